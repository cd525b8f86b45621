/*
 * Applet that sets two integer parameters m and n, each in 0..20, through two text fields or by
 * dragging a single point on a canvas whose horizontal position is m and vertical position is n.
 * The canvas stores them as cursX_Y[0] (m) and cursX_Y[1] (n). After either input changes them,
 * the canvas recomputes its probabilities with setCourbeProbas and repaints. The text handlers
 * clamp out-of-range numbers and write the clamped value back, and the mouse handlers write the
 * truncated point position into both fields. The deplace flag holds the drag state between press,
 * drag and release.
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

public class lhypergeometrique extends densiteExponen {
    boolean isStandalone = false;
	
	graph2densitelhypergeometrique canvas;
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	Panel panel3 = new Panel();
	Label label_m = new Label("   m");
	Label label_n = new Label("n");
	Label label_cpy=new Label();
	TextField textField_m= new TextField("10",4);
	TextField textField_n= new TextField("10",4);
	
	
    FlowLayout flowLayout1 = new FlowLayout();
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
		

    boolean deplace=false;
    
    public float NBCHIFFRES=10f;

    //Construct the applet
    public lhypergeometrique() {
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
    setLayout(borderLayout1);			
    label_cpy.setFont(new Font("Dialog", 0, 8));
	label_cpy.setText("Copyright Demo Maths");
	
	canvas = new graph2densitelhypergeometrique(this);	
	canvas.NBCURSXY=1;
	canvas.addMouseListener(new densiteExponen_canvas_mouseAdapter(this));
	canvas.addMouseMotionListener(new densiteExponen_canvas_mouseMotionAdapter(this));
	
    textField_m.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_m_textValueChanged(e);
      }
    });
	
    textField_n.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_n_textValueChanged(e);
      }
    });

    panel1.setLayout(borderLayout2);	
	
    panel2.setLayout(new FlowLayout());
    add(panel2, BorderLayout.SOUTH);
    panel2.add(label_n, null);
    panel2.add(textField_n, null);	
    
	panel2.add(label_m, null);
    panel2.add(textField_m, null);	
	
    add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);		

    add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }	

 void textField_m_textValueChanged(TextEvent e) {		
	
		
	// Values outside 0..20 are clamped and written back, which fires this listener again with the
	// clamped value. Non-numeric text is ignored until it becomes a number.
	try { Integer.parseInt(textField_m.getText()); } catch (NumberFormatException ex) { return; }
	if (Integer.parseInt(textField_m.getText())>=0 && Integer.parseInt(textField_m.getText())<=20){
		canvas.setCurseurX_Y(Integer.parseInt(textField_m.getText()),0);
	}	
	else if(Integer.parseInt(textField_m.getText())<0){
		canvas.setCurseurX_Y(0,0);
		textField_m.setText("0");
	}
	else if(Integer.parseInt(textField_m.getText())>20){
		canvas.setCurseurX_Y(20,0);
		textField_m.setText("20");
	}		
	
	
	
	canvas.setCourbeProbas();

    canvas.repaint();
 }

 void textField_n_textValueChanged(TextEvent e) {
	try { Integer.parseInt(textField_n.getText()); } catch (NumberFormatException ex) { return; }
	// Same rule as for m, applied to n at cursor index 1; typing 25 sets n to 20 and rewrites the
	// field as "20".
	if (Integer.parseInt(textField_n.getText())>=0 && Integer.parseInt(textField_n.getText())<=20){
		canvas.setCurseurX_Y(Integer.parseInt(textField_n.getText()),1);
	}	
	else if(Integer.parseInt(textField_n.getText())<0){
		canvas.setCurseurX_Y(0,1);
		textField_n.setText("0");
	}
	else if(Integer.parseInt(textField_n.getText())>20){
		canvas.setCurseurX_Y(20,1);
		textField_n.setText("20");
	}		
	
	
	
	canvas.setCourbeProbas();

    canvas.repaint();
 }
  
  void canvas_mouseMoved(MouseEvent e) {
  	  	  	  
	  float deltax=1f;
	  float deltay=1f;
	  float xc=e.getX();
	  float yc=e.getY();	  
	  // Mouse pixels are taken relative to the pixel position of graph value 1.6 vertically and 20
	  // horizontally, then converted by the canvas into n and m units, so X and Y compare directly
	  // with the stored m and n.
	  float Y=canvas.yc2Ycn(yc-canvas.Y2yc(1.6f));
	  float X=canvas.xc2Xcm(xc-canvas.X2xc(20f));		  
	  
	  // The hand cursor shows within one unit of the point in both m and n.
	  if(Y<(canvas.cursX_Y[1]+deltay) && Y>(canvas.cursX_Y[1]-deltay) && X<(canvas.cursX_Y[0]+deltax) && X>(canvas.cursX_Y[0]-deltax)){		
		canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));		
	  }
	  else{
		canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));		  
	  }	  	    	  
	}    

	
    void canvas_mousePressed(MouseEvent e) {
	  float deltax=1f;
	  float deltay=1f;
	  
	  float xc=e.getX();
	  float yc=e.getY();	  
	  float Y=canvas.yc2Ycn(yc-canvas.Y2yc(1.6f));
	  float X=canvas.xc2Xcm(xc-canvas.X2xc(20f));	

	  // Unlike the hover test, a press only needs to be within one unit of the current m, while n
	  // just has to lie in 0..20. Clicking anywhere in the point's column therefore grabs it and
	  // moves n to the click.
	  if(X<(canvas.cursX_Y[0]+deltax) && X>(canvas.cursX_Y[0]-deltax) && X>=0 && X<=20 && Y>=0 && Y<=20){
	  	  

        // Casting truncates toward zero: a press at X = 7.8, Y = 3.2 sets m = 7 and n = 3.
        canvas.setCurseurX_Y((int)X,0);
        canvas.setCurseurX_Y((int)Y,1);
		textField_m.setText(""+(int)X);
		textField_n.setText(""+(int)Y);
        deplace=true;		
		canvas.repaint();
		
      }    
    }

    void canvas_mouseReleased(MouseEvent e) {		
      deplace=false;
    }
	
    void canvas_mouseDragged(MouseEvent e){
      
	  float deltax=1f;
	  float deltay=1f;
	  float xc=e.getX();
	  float yc=e.getY();		  
	  float X=canvas.xc2Xcm(xc-canvas.X2xc(20f));	
	  float Y=canvas.yc2Ycn(yc-canvas.Y2yc(1.6f));

      // Drags outside 0..20 on either axis are ignored rather than clamped; inside that range the
      // point follows the mouse in whole steps.
      if(deplace && X>=0 && X<=20 && Y>=0 && Y<=20){
        canvas.setCurseurX_Y((int)X,0);
        canvas.setCurseurX_Y((int)Y,1);
		textField_m.setText(""+(int)X);	
		textField_n.setText(""+(int)Y);	
		canvas.setCourbeProbas();  
		canvas.repaint();
      }		  
    }	
	

 
}
