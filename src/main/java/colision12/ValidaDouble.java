package colision12;

import java.awt.TextField;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Checks, as the user leaves a mass field, that its text is a number; if not, the field takes
 * the focus back with all its text selected.
 */
class ValidaDouble extends FocusAdapter {
  public void focusLost(FocusEvent e) {
    TextField campo=(TextField)e.getComponent();
    try {
      Double.valueOf(campo.getText());
    }
    catch(NumberFormatException ex) {
      campo.requestFocus();
      campo.selectAll();
    }
  }
}
