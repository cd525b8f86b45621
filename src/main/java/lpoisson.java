/*
 * Runs an applet in which a value labelled Lambda can be set by typing in a text field or by
 * dragging a handle on the canvas. Moving the mouse shows a hand cursor near the handle. A press
 * on the handle starts a drag by setting deplaced, drags move the handle while it is set, and a
 * release clears it. Each change ends with setCourbe and then repaint on the shared canvas, and
 * the handle position is written back to the field rounded to two decimals.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class lpoisson extends Applet {

  static dessin_lpoisson canvas;//le canvas ci-joint
  boolean isStandalone = false;

  Panel panel1 = new Panel();//un panneau en sud
  Panel panel2 = new Panel() ;//le panneau du canvas
  Panel panel3 = new Panel();//un label
  Label label_cpy = new Label("Copyright EXEMPLE");
  Label label_l = new Label("Lambda");
  TextField textField_l = new TextField("1",5);
  boolean deplaceg=false;
  boolean deplaced=false;
   public float NBCHIFFRES=100;

  BorderLayout borderLayout1 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();

//Initialiser l'applet *

public void init() {
try {
jbInit();
}
catch(Exception e) {
e.printStackTrace();
}
}
//Initialisation du composant//

private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    this.add(panel1,BorderLayout.SOUTH);
    panel1.add(label_l,null);
    panel1.add(textField_l,null);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    this.add(panel3,BorderLayout.NORTH);
    panel3.add(label_cpy,null);
    panel2.setLayout(gridLayout1);
    canvas =new dessin_lpoisson(this);
    textField_l.addTextListener(
           new TextListener()
           {public void textValueChanged(TextEvent e)
              {textField_l_textValueChanged(e);}
           });
   canvas.addMouseListener(new MouseAdapter() {
   public void mouseReleased(MouseEvent e) {
     canvas_mouseReleased(e);
      }
     public void mousePressed(MouseEvent e) {
       canvas_mousePressed(e);
       }
       });
       canvas.addMouseMotionListener(new MouseMotionAdapter() {
        public void mouseMoved(MouseEvent e) {
        canvas_mouseMoved(e);
        }
        public void mouseDragged(MouseEvent e) {
        canvas_mouseDragged(e);
        }
        });
    panel2.add(canvas,BorderLayout.CENTER);
    this.add(panel2,BorderLayout.CENTER);
  }
  void canvas_mouseMoved(MouseEvent e) {
    float X=1;
    float delta=0.3F;
    float deltayc=3;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas.xc2X(xc);
    canvas.yc2Y(yc);
    // The handle counts as hit when the pointer is within 0.3 canvas units of cursX_X[0]
    // horizontally and within 3 pixels of the screen row of Ym vertically.
    if  (((X>(canvas.cursX_X[0]-delta))&&(X<(canvas.cursX_X[0]+delta))&&(yc>(canvas.Y2yc(canvas.Ym)-deltayc))&&(yc<(canvas.Y2yc(canvas.Ym)+deltayc))))
       canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    else
       canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

   }
   void canvas_mousePressed(MouseEvent e) {
    float X=1;
    float delta=0.3F;
    float deltayc=3;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas.xc2X(xc);
    canvas.yc2Y(yc);
    // Uses the same hit test as on mouse move, but X must also lie in 0..20, the range the text
    // field accepts; only then does a drag start.
    if  (((X>(canvas.cursX_X[0]-delta))&&(X<(canvas.cursX_X[0]+delta))&&(yc>(canvas.Y2yc(canvas.Ym)-deltayc))&&(yc<(canvas.Y2yc(canvas.Ym)+deltayc))&&(X>=0)&&(X<=20)))
    {
     canvas.setCurseurX_X(X,0);
     deplaced=true;
     }
    // Rounds to two decimals, so 1.237 gives round(123.7)=124 and then 1.24. This runs on every
    // press, even one away from the handle.
    textField_l.setText(""+String.valueOf(Math.round(100*canvas.cursX_X[0])/100.0f));
     canvas.setCourbe();
     canvas.repaint();
   }
  void canvas_mouseReleased(MouseEvent e) {
    deplaceg=false;
    deplaced=false;
    canvas.setCourbe();
    canvas.repaint();

  }
   void canvas_mouseDragged(MouseEvent e) {
   float X=1;
   float delta=0.3F;
   float deltayc=3;
    float xc=e.getX();
    X=canvas.xc2X(xc);
    // Dragging moves the handle only after a press that hit it, and only while X stays within
    // Xm..XM.
    if (deplaced&(X>=canvas.Xm)&(X<=canvas.XM))
    {
    canvas.setCurseurX_X(X,0);
    canvas.setCourbe();
    canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    canvas.repaint();
     textField_l.setText(""+String.valueOf((Math.round(canvas.cursX_X[0]*100)/100.0f)));
    }

   }
  void textField_l_textValueChanged(TextEvent e) {
   try {
   // Non-numeric text such as an empty field while typing is ignored until it parses.
   if ((Float.valueOf(textField_l.getText())>=canvas.Xm)&(Float.valueOf(textField_l.getText())<=20))
   {canvas.setCurseurX_X((Float.valueOf(textField_l.getText())),0);
   }
   else
   {
   	// Out-of-range input is clamped: a value below Xm gives 0 and any other value gives 20, and
   	// the field text is replaced to match.
   	if (Float.valueOf(textField_l.getText())<canvas.Xm)
   	{
   		canvas.setCurseurX_X((0),0);
   		textField_l.setText("0");
   	}
   	else
   	{
   		canvas.setCurseurX_X((20),0);
    	textField_l.setText("20");
   	}
   }

   canvas.setCourbe();
   canvas.repaint();
   } catch (NumberFormatException ex) {
   }
  }

  }
