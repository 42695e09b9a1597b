/*
 * Starts the applet through Visor.arranca with and without the WIDTH parameter. It checks the
 * layout, the button labels and states, the default masses and the worker thread.
 */
package colision12;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.awt.Frame;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class VisorTest {
  ColisionApplet12 applet;

  @AfterEach
  void cierra() {
    ((Frame)applet.getParent()).dispose();
  }

  @Test
  void arrancaConLosParametrosDeLaEtiqueta() {
    applet=Visor.arranca(new String[] {"WIDTH=600","HEIGHT=400"});
    // The 600 by 400 size comes from the WIDTH and HEIGHT parameters on the command line.
    assertEquals(600,applet.getWidth());
    assertEquals(400,applet.getHeight());
    assertSame(applet.canvas,applet.borderLayout4.getLayoutComponent(BorderLayout.CENTER));
    assertEquals("Empieza",applet.btnEmpieza.getLabel());
    // The label is compared after trim, so surrounding spaces do not matter.
    assertEquals("Pausa",applet.btnPausa.getLabel().trim());
    assertEquals("Paso",applet.btnPaso.getLabel());
    assertFalse(applet.btnPausa.isEnabled());
    assertFalse(applet.btnPaso.isEnabled());
    assertEquals("25",applet.textPrimera.getText());
    assertEquals("5",applet.textSegunda.getText());
    assertTrue(applet.hilo.isAlive());
  }

  @Test
  void sinWidthSeSaltaElRestoSinMorir() {
    // Without WIDTH no canvas, components or thread are created, yet startup still finishes
    // without an exception.
    applet=Visor.arranca(new String[] {"HEIGHT=400"});
    assertNull(applet.canvas);
    assertEquals(0,applet.getComponentCount());
    assertNull(applet.hilo);
  }
}
