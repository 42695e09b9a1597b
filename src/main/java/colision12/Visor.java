package colision12;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;

/**
 * Stands in for a browser's applet host: it hands the applet the tag's attributes, given on the
 * command line as NAME=value (WIDTH=600 HEIGHT=400), shows it in a Frame and exits when the
 * window is closed.
 */
class Visor extends WindowAdapter implements AppletStub {
  HashMap<String,String> parametros=new HashMap<String,String>();
  ColisionApplet12 applet=new ColisionApplet12();

  public static void main(String[] args) {
    arranca(args);
  }
  /**
   * Does the host's part: parameters, init(), start() and the window. Returns the applet.
   */
  static ColisionApplet12 arranca(String[] args) {
    Visor visor=new Visor();
    for (int i=0; i<args.length; i++) {
      int igual=args[i].indexOf('=');
      if (igual>0) {
        visor.parametros.put(args[i].substring(0,igual),args[i].substring(igual+1));
      }
    }
    Frame marco=new Frame("ColisionApplet12");
    visor.applet.setStub(visor);
    marco.add(visor.applet);
    visor.applet.init();
    visor.applet.start();
    marco.addWindowListener(visor);
    marco.pack();
    marco.setVisible(true);
    return visor.applet;
  }
  public void windowClosing(WindowEvent e) {
    System.exit(0);
  }
  public boolean isActive() {
    return true;
  }
  public URL getDocumentBase() {
    return null;
  }
  public URL getCodeBase() {
    return null;
  }
  public String getParameter(String nombre) {
    return parametros.get(nombre);
  }
  public AppletContext getAppletContext() {
    return null;
  }
  /**
   * The frame is packed around the applet, so the size asked for becomes its preferred size.
   */
  public void appletResize(int ancho, int alto) {
    applet.setPreferredSize(new Dimension(ancho,alto));
  }
}
