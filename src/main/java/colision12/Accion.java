/*
 * Routes button action events to the applet by comparing each event's source with its three button
 * fields.
 */
package colision12;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each button's event to the applet's handler for that button.
 */
class Accion implements ActionListener {
  ColisionApplet12 adaptee;

  Accion(ColisionApplet12 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    Object fuente=e.getSource();
    // The match is by identity against the applet's button fields, so an event from any other
    // component does nothing.
    if (fuente==adaptee.btnEmpieza) {
      adaptee.btnEmpieza_actionPerformed(e);
    } else if (fuente==adaptee.btnPausa) {
      adaptee.btnPausa_actionPerformed(e);
    } else if (fuente==adaptee.btnPaso) {
      adaptee.btnPaso_actionPerformed(e);
    }
  }
}
