/*
 * Builds the applet's interface: a MiCanvas in the center that draws the simulation, and a control
 * strip along the bottom with two mass fields, a scrollbar tied to the intermediate mass, and the
 * Empieza, Pausa and Paso buttons. A Hilo created with the applet is started once, at the end of
 * setup. After that, the button handlers talk to it only through putMsg with the codes 0, 1 and 2,
 * and keep bPausa and the Pausa label in step. Masses that are typed or set with the scrollbar
 * take effect only when Empieza passes them to the canvas.
 */
package colision12;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class ColisionApplet12 extends Applet {
  Panel Panel1=new Panel();
  Panel Panel3=new Panel();
  Button btnEmpieza=new Button();
  Button btnPausa=new Button();
  Button btnPaso=new Button();
  FlowLayout flowLayout2 = new FlowLayout();
  Panel bevelPanel5=new Panel();
  FlowLayout flowLayout4 = new FlowLayout();
  CheckboxGroup grupo=new CheckboxGroup();
  Label label1 = new Label();
  TextField textSegunda = new TextField();
  Scrollbar sbSegunda = new Scrollbar();
  Panel bevelPanel2=new Panel();
  Panel bevelPanel3=new Panel();
  Panel bevelPanel4=new Panel();
  Label label2 = new Label();
  TextField textPrimera = new TextField();
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2= new BorderLayout();
  BorderLayout borderLayout3=new BorderLayout();
  BorderLayout borderLayout4=new BorderLayout();
  MiCanvas canvas;
  Hilo hilo;
  /**
   * True after Empieza or Continua sends putMsg(2), while the button label reads Pausa; the Pausa
   * handler branches on it, and both Paso and the canvas set it back to false.
   */
  boolean bPausa=false;

  public ColisionApplet12() {
  }
  public void init() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    // The WIDTH and HEIGHT applet parameters must be present and must be integers; otherwise
    // parseInt throws, init prints the trace, and none of the later setup runs, so no controls are
    // added and the thread is not started.
    int ancho=Integer.parseInt(getParameter("WIDTH"));
    int alto=Integer.parseInt(getParameter("HEIGHT"));
    setSize(new Dimension(ancho, alto));
    // Hilo and the canvas both receive the applet; the canvas later reaches back through
    // parent.hilo and the button fields when the run ends.
    hilo=new Hilo(this);
    canvas=new MiCanvas(this);
	Panel1.setBackground(Color.lightGray);
    Panel1.setLayout(borderLayout3);
    Panel3.setLayout(flowLayout2);
    Panel3.setBackground(Color.gray);
    // A single Accion instance receives the action events of all three buttons.
    Accion accion=new Accion(this);
    btnEmpieza.setLabel("Empieza");
    btnEmpieza.addActionListener(accion);
    btnPausa.setLabel("  Pausa  ");
    btnPausa.addActionListener(accion);
    btnPaso.setLabel("Paso");
    btnPaso.addActionListener(accion);
    flowLayout2.setVgap(1);
    bevelPanel5.setLayout(flowLayout4);
    label1.setText("Masa intermedia");
    ValidaDouble valDouble=new ValidaDouble();
    textSegunda.addFocusListener(valDouble);
    textPrimera.addFocusListener(valDouble);
    textSegunda.setText("5");
    textSegunda.setColumns(4);
    sbSegunda.setValue(5);
    sbSegunda.setOrientation(Scrollbar.HORIZONTAL);
    sbSegunda.setMinimum(1);
    bevelPanel2.setLayout(borderLayout2);
    bevelPanel3.setLayout(borderLayout1);
    bevelPanel4.setLayout(flowLayout1);
    label2.setText("Masa primera");
    textPrimera.setText("25");
    textPrimera.setColumns(4);
    flowLayout1.setAlignment(FlowLayout.RIGHT);
    flowLayout1.setVgap(1);
    // Moving the scrollbar only rewrites textSegunda; the canvas keeps its old m2 until Empieza is
    // pressed.
    sbSegunda.addAdjustmentListener(new ColisionApplet12_sbSegunda_adjustmentAdapter(this));
    flowLayout4.setAlignment(FlowLayout.RIGHT);
    flowLayout4.setVgap(1);
    this.setLayout(borderLayout4);
    this.add(Panel1, BorderLayout.SOUTH);
    this.add(canvas, BorderLayout.CENTER);
    Panel1.add(bevelPanel2,BorderLayout.WEST);
    bevelPanel2.add(bevelPanel5, BorderLayout.CENTER);
    bevelPanel5.add(label1, null);
    bevelPanel5.add(textSegunda, null);
    bevelPanel2.add(sbSegunda,  BorderLayout.SOUTH);
    Panel1.add(bevelPanel3,  BorderLayout.EAST);
    bevelPanel3.add(Panel3, BorderLayout.CENTER);
    Panel3.add(btnEmpieza, null);
    Panel3.add(btnPausa, null);
    Panel3.add(btnPaso, null);
    bevelPanel3.add(bevelPanel4,  BorderLayout.NORTH);
    bevelPanel4.add(label2, null);
    bevelPanel4.add(textPrimera, null);
    // Pausa and Paso stay disabled until Empieza is pressed, and the canvas disables them again
    // once the third body passes 50 cm.
    btnPausa.setEnabled(false);
    btnPaso.setEnabled(false);
    // The thread is started once here, after every component exists; from then on the handlers
    // only send it messages.
    hilo.start();
  }
  void btnEmpieza_actionPerformed(ActionEvent e) {
    btnPausa.setEnabled(true);
    btnPaso.setEnabled(true);
    bPausa=true;
    btnPausa.setLabel("  Pausa  ");
    // Non-numeric text makes Double.valueOf throw before the canvas is reset. The scrollbar
    // receives the truncated mass, so 7.8 becomes 7.
    double masa2=Double.valueOf(textSegunda.getText()).doubleValue();
    double masa1=Double.valueOf(textPrimera.getText()).doubleValue();
    sbSegunda.setValue((int)masa2);
    // Positions, times and the collision stage are reset before the message is sent, so the thread
    // works on the starting layout.
    canvas.setNuevo(masa1,masa2);
    hilo.putMsg(2);
  }

  void btnPausa_actionPerformed(ActionEvent e) {
    // A true flag means the run is going: send 0 and offer Continua. Otherwise send 2 and restore
    // the Pausa label.
    if (bPausa) {
      hilo.putMsg(0);
      btnPausa.setLabel("Continua");
      bPausa=false;
    } else {
      btnPausa.setLabel("  Pausa  ");
      hilo.putMsg(2);
      bPausa=true;
    }
  }

  void btnPaso_actionPerformed(ActionEvent e) {
    // After a single step the interface shows the paused state, so the next Pausa press sends 2 to
    // continue.
    hilo.putMsg(1);
    btnPausa.setLabel("Continua");
    bPausa=false;
  }

  public String getAppletInfo() {
    return "(C) Autor Ejemplo. Centro Ejemplo";
  }

  void sbSegunda_adjustmentValueChanged(AdjustmentEvent e) {
    int valor=sbSegunda.getValue();
    textSegunda.setText(String.valueOf(valor));
  }

}

/**
 * Forwards scrollbar adjustment events to the applet's handler.
 */
class ColisionApplet12_sbSegunda_adjustmentAdapter implements AdjustmentListener {
  ColisionApplet12 adaptee;

  ColisionApplet12_sbSegunda_adjustmentAdapter(ColisionApplet12 adaptee) {
    this.adaptee = adaptee;
  }
  public void adjustmentValueChanged(AdjustmentEvent e) {
    adaptee.sbSegunda_adjustmentValueChanged(e);
  }
}
