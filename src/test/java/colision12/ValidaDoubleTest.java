/*
 * Checks the mass fields. A non-numeric entry stays selected after losing focus, a numeric one is
 * left unselected, and moving the second scrollbar writes its value into the second field.
 */
package colision12;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.TextField;
import java.awt.event.AdjustmentEvent;
import java.awt.event.FocusEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ValidaDoubleTest {
  ColisionApplet12 applet;

  @BeforeEach
  void arranca() {
    applet=Visor.arranca(new String[] {"WIDTH=600","HEIGHT=400"});
  }
  @AfterEach
  void cierra() {
    ((Frame)applet.getParent()).dispose();
  }
  void dejaCampo(TextField campo, String texto) {
    campo.setText(texto);
    // Sending the FOCUS_LOST event through the focus manager runs the field's focus listeners
    // before the assertions read the field.
    KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(campo,
        new FocusEvent(campo,FocusEvent.FOCUS_LOST));
  }

  @Test
  void textoNoNumericoQuedaSeleccionado() {
    dejaCampo(applet.textPrimera,"abc");
    assertEquals("abc",applet.textPrimera.getText());
    assertEquals("abc",applet.textPrimera.getSelectedText());
    dejaCampo(applet.textSegunda,"12.5");
    assertEquals("",applet.textSegunda.getSelectedText());
  }

  @Test
  void barraPoneSuValorEnElCampo() {
    applet.sbSegunda.setValue(30);
    // Setting the value by code fires no adjustment listeners in AWT, so the event is dispatched
    // by hand.
    applet.sbSegunda.dispatchEvent(new AdjustmentEvent(applet.sbSegunda,
        AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,AdjustmentEvent.TRACK,30));
    assertEquals("30",applet.textSegunda.getText());
  }
}
