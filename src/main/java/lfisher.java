/*
 * Lays out a graph2densitelfisher canvas with fields for n and m below it, and keeps two canvas
 * cursor values in step with them: index 0 with m and index 1 with n. Typed integers are clamped
 * to 1..20. A press within 2 units of both cursor values, inside 1..21, grabs the cursor and sets
 * deplaceg. While deplaceg is set, drags move both values to the truncated pointer coordinates and
 * write them to the fields. Parsed text edits and drags end with setCourbeDens and repaint.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class lfisher extends densiteExponen {
  boolean isStandalone = false;
  graph2densitelfisher canvas;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label label_m = new Label( "   m" );
  Label label_n = new Label( "n" );
  Label label_cpy = new Label();
  TextField textField_m = new TextField("3",4);
  TextField textField_n = new TextField("3",4);
  FlowLayout flowLayout1 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  boolean deplaceg = false;
  boolean deplaced = false;
  public float NBCHIFFRES = 10;

  //Construct the applet
  public lfisher() {
  }
  //Initialize the applet
  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    this.setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Example Lab");
    canvas = new graph2densitelfisher(this);
    canvas.addMouseListener(new densiteExponen_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new densiteExponen_canvas_mouseMotionAdapter(this));
    textField_m.addTextListener(new TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_m_textValueChanged(e);
      }
    });
    textField_n.addTextListener(new TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_n_textValueChanged(e);
      }
    });
    panel1.setLayout(borderLayout2);
    panel2.setLayout(new FlowLayout());
    this.add(panel2, BorderLayout.SOUTH);
    // The n field is placed before m in the panel, though m drives cursor index 0.
    panel2.add(label_n, null);
    panel2.add(textField_n, null);
    panel2.add(label_m, null);
    panel2.add(textField_m, null);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);

  }

  void textField_m_textValueChanged(TextEvent e) {
    try {
    // Out-of-range values are clamped to 1 or 20 and written back, which fires the listener again;
    // non-integer text is ignored and leaves the plot unchanged.
    if ((Integer.parseInt(textField_m.getText()) >=1) && (Integer.parseInt(textField_m.getText()) <=20)) {
      canvas.setCurseurX_Y(Integer.parseInt(textField_m.getText()),0);
    }
    else if (Integer.parseInt(textField_m.getText()) < 1) {
      canvas.setCurseurX_Y(1,0);
      textField_m.setText("1");
    }
    else if (Integer.parseInt(textField_m.getText()) > 20) {
      canvas.setCurseurX_Y(20,0);
      textField_m.setText("20");
    }

    canvas.setCourbeDens();
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }

  void textField_n_textValueChanged(TextEvent e) {
    try {
    if ((Integer.parseInt(textField_n.getText()) >=1) && (Integer.parseInt(textField_n.getText()) <=20)) {

      // Mirrors the m handler for index 1: "25" becomes 20 and "0" becomes 1, each written back to
      // the field.
      canvas.setCurseurX_Y(Integer.parseInt(textField_n.getText()),1);
    }
      else if (Integer.parseInt(textField_n.getText()) < 1) {
        canvas.setCurseurX_Y(1,1);
        textField_n.setText("1");
      }
      else if (Integer.parseInt(textField_n.getText()) > 20) {
        canvas.setCurseurX_Y(20,1);

        textField_n.setText("20");
      }
    canvas.setCourbeDens();
    canvas.repaint();
    } catch (NumberFormatException ex) {
    }
  }

  void canvas_mouseMoved(MouseEvent e) { //1.6 hauteur de l'axe des abcisses

    float deltax=2;
    float deltay=2;
    float xc = e.getX();
    float yc = e.getY();
    // Both coordinates are taken as pixel offsets from the canvas positions of Y = 1.6 and X = 3,
    // then converted by yc2Ycn and xc2Xcm, so they can be compared with cursX_Y in those units.
    float Y= canvas.yc2Ycn(yc-canvas.Y2yc((float) 1.6));
    float X= canvas.xc2Xcm(xc-canvas.X2xc((float)3));
    // The move cursor shows within 2 units of cursX_Y[1] in Y and of cursX_Y[0] in X. With m = n =
    // 3, that is the open square from 1 to 5 on each axis.
    if  ( ( Y < ( canvas.cursX_Y[1]+deltay) )
          && ( Y > ( canvas.cursX_Y[1]-deltay) )
          && (X< (canvas.cursX_Y[0]+deltax))
          && (X> (canvas.cursX_Y[0]-deltax))
          )

      canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
    else
      canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

  }

  void canvas_mousePressed(MouseEvent e) {
    float deltax=2;
    float deltay=2;
    float xc = e.getX();
    float yc = e.getY();
    float Y= canvas.yc2Ycn(yc-canvas.Y2yc((float) 1.6) );
    float X= canvas.xc2Xcm(xc-canvas.X2xc((float)3) );
    // A grab needs the same 2-unit box and both values in 1..21. Both are truncated, so X = 3.9
    // and Y = 2.2 set m = 3 and n = 2.
    if (  (X< (canvas.cursX_Y[0]+deltax))
          && (X> (canvas.cursX_Y[0]-deltax))
          && (X>=1 && X<=21)
          && (Y< (canvas.cursX_Y[1]+deltay))
          && (Y> (canvas.cursX_Y[1]-deltay))
          && (Y>=1 && Y<=21)
          ) {
      canvas.setCurseurX_Y((int)X,0);
      canvas.setCurseurX_Y((int)Y,1);
      textField_m.setText(    (String.valueOf( (int) X)) );
      textField_n.setText(    (String.valueOf( (int) Y)) );
      // deplaceg is what lets canvas_mouseDragged act, and it stays true until release.
      deplaceg = true;
      canvas.repaint();
    }

  }


  void canvas_mouseReleased(MouseEvent e) {
    deplaceg = false;
  }


  void canvas_mouseDragged(MouseEvent e) {
    float deltax=2;
    float deltay=2;
    float xc = e.getX();
    float yc = e.getY();
    float Y= canvas.yc2Ycn(yc-canvas.Y2yc((float) 1.6) );
    float X= canvas.xc2Xcm(xc-canvas.X2xc((float)3) );
    // Drags act only after a grab and check the range alone, not the 2-unit box, so a grabbed
    // cursor follows the pointer anywhere in 1..21. X = 21.0 truncates to 21, one above the typed
    // clamp of 20.
    if (deplaceg && (X>=1 && X<=21) && (Y>=1 && Y<=21)  ) {
      canvas.setCurseurX_Y((int)X,0);
      canvas.setCurseurX_Y((int)Y,1);

      textField_m.setText(    (String.valueOf( (int) X)) );
      textField_n.setText(    (String.valueOf( (int) Y)) );
      canvas.setCourbeDens();
      canvas.repaint();
    }


  }
}
