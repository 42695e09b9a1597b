package colision12;

/**
 * Moves the canvas on messages from the buttons: 0 stops, 1 takes one step, 2 runs.
 */
class Hilo extends Thread {
  ColisionApplet12 parent;
  int msg=0;

  Hilo(ColisionApplet12 p) {
    parent=p;
  }
  synchronized void putMsg(int m) {
    msg=m;
    notify();
  }
  public void run() {
    try {
      while (true) {
        int m;
        synchronized (this) {
          while (msg==0) {
            wait();
          }
          m=msg;
          if (m==1) {
            msg=0;
          }
        }
        parent.canvas.mover();
        // dt is 0.05 s, so a step every 50 ms runs in real time.
        if (m==2) {
          sleep(50);
        }
      }
    }
    catch(InterruptedException e) {
    }
  }
}
