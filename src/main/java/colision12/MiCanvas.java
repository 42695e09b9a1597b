/*
 * Simulates and draws a one-dimensional chain of elastic collisions: body 1 of mass m1 starts at 0
 * cm with speed 1 and strikes body 2 of mass m2, resting at 10 cm, which then strikes body 3 of
 * mass 1 at 20 cm. Each mover call advances three clocks by dt and repaints, while caso records
 * which collision stage is active. paint sets the scale and draws the axis and the bodies. update
 * draws into an off-screen image the axis, the bodies, the numeric readouts and an energy bar.
 * When body 3 passes 50 cm, mover sends 0 to the applet's thread and disables Pausa and Paso.
 */
package colision12;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

public class MiCanvas extends Canvas {
	ColisionApplet12 parent;
	int wAncho,wAlto, cAlto,cAncho;
  	int orgX;
  	int orgY ;
	double escala;
	
	double m1=25,m2,m3=1,v1=1,v2=0,v3=0;
	int caso=0;
	/**
	 * t is the total time, t1 the time since the first collision and t2 the time since the second;
	 * all three advance together in mover and are reset only by setNuevo and at each collision.
	 */
	double dt=0.05,t=0,t1,t2;
	double posX1=0,posX2=10,posX3=20;
	Image imag;
  	Graphics gBuffer;
  	Dimension dim;
	
	public MiCanvas(ColisionApplet12 p) {
		parent=p;
		setBackground(Color.white);
	}
	/**
	 * Fixes the layout from the current size and font: the origin sits one text height from the
	 * left and two above the bottom. For a width of 520 and a text height of 20, escala is
	 * (520-20)/50 = 10 pixels per centimetre.
	 */
	void origenEscalas(Graphics g) {
		wAncho=getSize().width;
		wAlto=getSize().height;
		cAlto= g.getFontMetrics().getHeight();			
		cAncho=g.getFontMetrics().stringWidth("0");
		orgX=cAlto;									
		// Escala para las distancias: 50 cm ocupan el ancho
		// disponible a partir del origen.
		escala=(wAncho-orgX)/50.0;				
		orgY=wAlto-2*cAlto;											
	}
	void setNuevo(double masa1, double masa2) {
		m2=masa2;
		m1=masa1;
		t=t2=t1=0;
		caso=0;
		posicionInicial();
		repaint();
	}
	void posicionInicial() {
		posX1=0;
		posX2=10;
		posX3=20;
		v1=1;
		v2=v3=0;
	}
	void dibujaEjes(Graphics g) {
		g.setColor(Color.black);
		g.drawLine(0,orgY,wAncho,orgY);
		g.drawString("cm",wAncho-3*cAncho,orgY-2);
		// Draws major ticks and labels every 10 cm from 0 to 50, with nine minor ticks after each
		// and a longer one at the half-way mark.
		for (int i=0; i<=50; i+=10) {
			int x1=orgX+(int)(i*escala);
			g.drawLine(x1,orgY,x1,orgY+cAncho);
			int ancho=g.getFontMetrics().stringWidth(String.valueOf(i));
			g.drawString(String.valueOf(i),x1-ancho/2,orgY+cAlto+cAlto/4);
			for (int j=1; j<10; j++) {
				x1=orgX+(int)((i+j)*escala);
				g.drawLine(x1,orgY,x1,orgY+cAncho/2);
				if (j==5) g.drawLine(x1,orgY,x1,orgY+3*cAncho/4);
			}
		}
	}
	void posicion(Graphics g) {
		g.setColor(Color.blue);
		int x1=orgX+(int)(posX1*escala);
    	// Each body is a square 2*cAncho wide, centred on its position and resting on the axis.
    	g.fillRect(x1-cAncho,orgY-2*cAncho,2*cAncho,2*cAncho);
		g.setColor(Color.red);
		x1=orgX+(int)(posX2*escala);
    	g.fillRect(x1-cAncho,orgY-2*cAncho,2*cAncho,2*cAncho);
		g.setColor(Color.gray);
		x1=orgX+(int)(posX3*escala);
    	g.fillRect(x1-cAncho,orgY-2*cAncho,2*cAncho,2*cAncho);
	}
	void mover() {
		switch(caso) {
			// Before the first collision body 1 moves at unit speed, so its position equals t and
			// contact comes at t = 10.
			case 0: 
				posX1=1*t;
				posX2=10;
				posX3=20;
				if (posX1>=10) {
					// Elastic collision with body 2 at rest. With m1=25 and m2=5: v1=20/30≈0.667
					// and v2=50/30≈1.667.
					v1=(m1-m2)*1/(m1+m2);
					v2=2*m1*1/(m1+m2);
					t1=0;
					caso=1;
				}
			break;
			case 1:
				posX1=10+v1*t1;
				posX2=10+v2*t1;
				posX3=20;
				if (posX2>=20) {
					// v3 must be computed before v2 is overwritten, because it uses the
					// pre-collision v2. Continuing the example: v3=2*5*1.667/6≈2.778 and
					// v2=4*1.667/6≈1.111.
					v3=2*m2*v2/(m2+m3);
					v2=(m2-m3)*v2/(m2+m3);
					t2=0;
					caso=2;
				}
			break;
			case 2:
				// Body 1 keeps its post-collision speed, measured from 10 cm with t1, which keeps
				// running.
				posX1=10+v1*t1;
				posX2=20+v2*t2;
				posX3=20+v3*t2;
				if (posX3>=50) {
					parent.hilo.putMsg(0);
					// At the end the buttons go back to their state before the first "Empieza".
					parent.bPausa=false;
					parent.btnPausa.setEnabled(false);
					parent.btnPaso.setEnabled(false);
				}
		}
		t+=dt;
		t1+=dt;
		t2+=dt;
		repaint();
	}
	public void mensajes(Graphics g) {
		g.setColor(Color.black);
		// Rounds t to two decimals and pads a single decimal digit, so 1.5 is shown as 1.50.
		String numero=String.valueOf((double)Math.round(t*100)/100);
		if (numero.substring(numero.indexOf(".")).length()==2) {
			numero+="0";
		}
		String texto="tiempo: ".concat(numero);
		Font oldFont=g.getFont();
		Font fuente=new Font("Times",Font.BOLD,14);
		g.setFont(fuente);
		g.drawString(texto,cAlto,cAlto);
		g.setFont(oldFont);
		fuente=new Font("Times",Font.BOLD,12);
		g.setFont(fuente);
		g.drawString("masas",wAncho/2,cAlto);
		g.drawString("m3=1.0",wAncho/2,4*cAlto);
		g.drawString("velocidades",wAncho/2+20*cAncho,cAlto);
		texto=String.valueOf((double)Math.round(v3*1000)/1000);
		g.drawString("v3=".concat(texto),wAncho/2+20*cAncho,4*cAlto);
		g.setFont(oldFont);
		texto=String.valueOf((double)Math.round(m1*100)/100);
		g.setColor(Color.blue);
		g.drawString("m1=".concat(texto),wAncho/2,2*cAlto);
		texto=String.valueOf((double)Math.round(v1*1000)/1000);
		g.drawString("v1=".concat(texto),wAncho/2+20*cAncho,2*cAlto);
		g.setColor(Color.red);
		g.drawString("m2=".concat(String.valueOf(m2)),wAncho/2,3*cAlto);
		texto=String.valueOf((double)Math.round(v2*1000)/1000);
		g.drawString("v2=".concat(texto),wAncho/2+20*cAncho,3*cAlto);
		
	}
	void energias(Graphics g) {
		// Initial kinetic energy of body 1 at unit speed; escEnergia maps it to the full bar width
		// of wAncho-4*cAlto pixels.
		double eInicial=0.5*m1*1*1;
		double e1,e2,e3;
		e1=0.5*m1*v1*v1;
		e2=0.5*m2*v2*v2;
		e3=0.5*m3*v3*v3;
		double escEnergia=(wAncho-4*cAlto)/eInicial;
		g.setColor(Color.blue);
		int x1=(int)(escEnergia*eInicial);
		g.fillRect(2*cAlto,5*cAlto,x1,2*cAlto);
		// The blue bar is the total energy. Red and gray pieces for bodies 2 and 3 are painted
		// over it from the right end leftward, so when energy is conserved the blue that still
		// shows matches body 1's share.
		switch(caso) {
    		case 1:
				g.setColor(Color.red);
				int x2=(int)(escEnergia*e2);
				g.fillRect(2*cAlto+x1-x2,5*cAlto,x2,2*cAlto);
			break;
			case 2:
				x2=(int)(escEnergia*e3);
				g.setColor(Color.gray);
				g.fillRect(2*cAlto+x1-x2,5*cAlto,x2,2*cAlto);
				int x3=(int)(escEnergia*e2);
				g.setColor(Color.red);
				g.fillRect(2*cAlto+x1-x2-x3,5*cAlto,x3,2*cAlto);
		}
	}

  	public void paint(Graphics g) {
		origenEscalas(g);
		dibujaEjes(g);
		posicion(g);
  	}

	/**
	 * Repaints through an off-screen image sized to the canvas, which is rebuilt whenever the size
	 * changes. gBuffer is tested first, so the still-null dim is never read on the first call.
	 * update does not call origenEscalas, so it uses the scale last set by paint.
	 */
	public void update(Graphics g) {
    	Dimension d = getSize();
    	if ((gBuffer==null)||(d.width!=dim.width)||(d.height!=dim.height)) {
      		dim=d;
      		imag=createImage(d.width, d.height);
      		gBuffer=imag.getGraphics();
    	}
    	gBuffer.setColor(getBackground());
    	gBuffer.fillRect(0,0,d.width,d.height);
		dibujaEjes(gBuffer);
 		posicion(gBuffer);
		mensajes(gBuffer);
		energias(gBuffer);
    	g.drawImage(imag,0,0,null);
	}
 
}
