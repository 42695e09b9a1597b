/*
 * Starts the applet through Visor.arranca and presses its buttons by dispatching action events. It
 * checks that the worker thread runs, pauses, takes a single step and stops at the end, and that
 * the collisions keep kinetic energy.
 */
package colision12;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HiloTest {
  ColisionApplet12 applet;
  MiCanvas canvas;

  @BeforeEach
  void arranca() {
    applet=Visor.arranca(new String[] {"WIDTH=600","HEIGHT=400"});
    canvas=applet.canvas;
  }
  @AfterEach
  void cierra() {
    ((Frame)applet.getParent()).dispose();
  }
  void pulsa(Button boton) throws InterruptedException {
    boton.dispatchEvent(new ActionEvent(boton,ActionEvent.ACTION_PERFORMED,boton.getLabel()));
    // The sleep gives the worker thread time to act on the message before the test reads the
    // canvas.
    Thread.sleep(300);
  }

  @Test
  void empiezaCorreConLasMasasEscritas() throws Exception {
    pulsa(applet.btnEmpieza);
    assertEquals(25,canvas.m1);
    assertEquals(5,canvas.m2);
    double t=canvas.t;
    assertTrue(t>0);
    Thread.sleep(300);
    assertTrue(canvas.t>t);
    assertTrue(applet.btnPausa.isEnabled());
    assertTrue(applet.btnPaso.isEnabled());
  }

  @Test
  void pausaParaYContinuaSigue() throws Exception {
    pulsa(applet.btnEmpieza);
    pulsa(applet.btnPausa);
    assertEquals("Continua",applet.btnPausa.getLabel());
    double t=canvas.t;
    Thread.sleep(300);
    assertEquals(t,canvas.t);
    pulsa(applet.btnPausa);
    assertTrue(canvas.t>t);
  }

  @Test
  void pasoAvanzaUnSoloPaso() throws Exception {
    pulsa(applet.btnEmpieza);
    pulsa(applet.btnPausa);
    double t=canvas.t;
    pulsa(applet.btnPaso);
    Thread.sleep(300);
    // One step adds dt, so time moves 0.05 s past the paused value. The delta absorbs
    // floating-point rounding.
    assertEquals(t+0.05,canvas.t,1e-9);
  }

  @Test
  void paraSoloAlLlegarAlFinal() throws Exception {
    pulsa(applet.btnEmpieza);
    pulsa(applet.btnPausa);
    // The canvas state is set by hand while paused, so that after resuming the test can check that
    // motion halts once posX3 reaches 50.
    canvas.caso=2;
    canvas.v3=10;
    canvas.t2=2.9;
    pulsa(applet.btnPausa);
    assertTrue(canvas.posX3>=50);
    double t=canvas.t;
    Thread.sleep(300);
    assertEquals(t,canvas.t);
  }

  @Test
  void choquesElasticosConservanLaEnergia() {
    canvas.setNuevo(25,5);
    // mover is called directly, with no thread, until caso reaches 2.
    while (canvas.caso<2) {
      canvas.mover();
    }
    assertEquals(0.667,canvas.v1,1e-3);
    assertEquals(1.111,canvas.v2,1e-3);
    assertEquals(2.778,canvas.v3,1e-3);
    double energia=0.5*(canvas.m1*canvas.v1*canvas.v1+canvas.m2*canvas.v2*canvas.v2+canvas.m3*canvas.v3*canvas.v3);
    // Elastic collisions keep the total kinetic energy, so it must equal 0.5*25, the starting
    // value the test expects.
    assertEquals(0.5*25,energia,1e-9);
  }
}
