/*
 * Applet that sets two real parameters m and s, each in 0..3, through text fields or by dragging a
 * point on a canvas, then has the canvas redraw its density curve with setCourbeDens. The canvas
 * holds the point as cursX_Y[0] (m, horizontal) and cursX_Y[1] (s, vertical). The text handlers
 * clamp to 0..3 and write the clamped value back. The mouse handlers write the point's position,
 * rounded to two decimals, into both fields. Pressing on the point sets deplaceg, which dragging
 * requires and releasing clears.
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

public class llognormale extends densiteExponen {
    boolean isStandalone = false;
	
	graph2densitellognormale canvas;
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	Panel panel3 = new Panel();
	Label label_m = new Label("   m");
	Label label_s = new Label("s");
	Label label_cpy=new Label();
	TextField textField_m= new TextField("0.2",4);
	TextField textField_s= new TextField("0.6",4);
	
	
    FlowLayout flowLayout1 = new FlowLayout();
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
		

    boolean deplaceg=false;
    boolean deplaced=false;
    
    public float NBCHIFFRES=10f;

    //Construct the applet
    public llognormale() {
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
	
	canvas = new graph2densitellognormale(this);	
	canvas.addMouseListener(new densiteExponen_canvas_mouseAdapter(this));
	canvas.addMouseMotionListener(new densiteExponen_canvas_mouseMotionAdapter(this));
	
    textField_m.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_m_textValueChanged(e);
      }
    });
	
    textField_s.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_s_textValueChanged(e);
      }
    });

    panel1.setLayout(borderLayout2);	
	
    panel2.setLayout(new FlowLayout());
    add(panel2, BorderLayout.SOUTH);
    panel2.add(label_s, null);
    panel2.add(textField_s, null);	
    
	panel2.add(label_m, null);
    panel2.add(textField_m, null);	
	
    add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);		

    add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
  }	

 void textField_m_textValueChanged(TextEvent e) {		
	
		
	// Out-of-range input is clamped to 0 or 3 and written back, which fires this listener again.
	// Non-numeric or empty text is ignored until the field holds a number.
	try { Float.valueOf(textField_m.getText()); } catch (NumberFormatException ex) { return; }
	if (Float.valueOf(textField_m.getText())>=0 && Float.valueOf(textField_m.getText())<=3){
		canvas.setCurseurX_Y(Float.valueOf(textField_m.getText()),0);
	}	
	else if(Float.valueOf(textField_m.getText())>3){
		canvas.setCurseurX_Y(3f,0);
		textField_m.setText("3");
	}
	else if(Float.valueOf(textField_m.getText())<0){
		canvas.setCurseurX_Y(0f,0);
		textField_m.setText("0");
	}		
	
	
	
	canvas.setCourbeDens();

    canvas.repaint();
 }

 void textField_s_textValueChanged(TextEvent e) {		
	

	// Mirrors the m handler for s at cursor index 1: "3.7" sets s to 3 and the field to "3", and
	// "-0.5" sets both to 0.
	try { Float.valueOf(textField_s.getText()); } catch (NumberFormatException ex) { return; }
	if (Float.valueOf(textField_s.getText())>=0 && Float.valueOf(textField_s.getText())<=3){
		canvas.setCurseurX_Y(Float.valueOf(textField_s.getText()),1);
	}	
	else if(Float.valueOf(textField_s.getText())>3){
		canvas.setCurseurX_Y(3f,1);
		textField_s.setText("3");
	}
	else if(Float.valueOf(textField_s.getText())<0){
		canvas.setCurseurX_Y(0f,1);
		textField_s.setText("0");
	}		
	
	
	
	canvas.setCourbeDens();

    canvas.repaint();
 }
  
  
  void canvas_mouseMoved(MouseEvent e) {
  	  	  	  
	  float deltax=0.5f;
	  float deltay=0.3f;
	  float xc=e.getX();
	  float yc=e.getY();	  
	  // Mouse pixels are taken relative to the pixel position of graph value 2.6 vertically and 6
	  // horizontally, then converted by the canvas into s and m units so they can be compared with
	  // the point.
	  float Y=canvas.yc2Ycs(yc-canvas.Y2yc(2.6f));
	  float X=canvas.xc2Xcm(xc-canvas.X2xc(6f));		  
	  
	  // The grab zone is a box of ±0.5 in m and ±0.3 in s around the point; a point at m = 1, s =
	  // 0.6 accepts 0.5 < X < 1.5 and 0.3 < Y < 0.9.
	  if(Y<(canvas.cursX_Y[1]+deltay) && Y>(canvas.cursX_Y[1]-deltay) && X<(canvas.cursX_Y[0]+deltax) && X>(canvas.cursX_Y[0]-deltax)){		
		canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));		
	  }
	  else{
		canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));		  
	  }	  	    	  
	}    

	
    void canvas_mousePressed(MouseEvent e) {

	  float deltax=0.5f;
	  float deltay=0.3f;
	  
	  float xc=e.getX();
	  float yc=e.getY();	  
	  float Y=canvas.yc2Ycs(yc-canvas.Y2yc(2.6f));
	  float X=canvas.xc2Xcm(xc-canvas.X2xc(6f));	
	  

	  // A press must hit the same box as the hover test and also fall inside 0..3 on both axes
	  // before it moves the point and starts a drag.
	  if(X<(canvas.cursX_Y[0]+deltax) && X>(canvas.cursX_Y[0]-deltax) && X>=0 && X<=3 && Y<(canvas.cursX_Y[1]+deltay) && Y>(canvas.cursX_Y[1]-deltay)&& Y>=0 && Y<=3){
	  	  

        canvas.setCurseurX_Y(X,0);
        canvas.setCurseurX_Y(Y,1);
		// Rounded to two decimals: X = 1.237 gives 123.7, rounded to 124, shown as 1.24.
		textField_m.setText(""+Math.round(Math.abs(X*100))/100f);
	    textField_s.setText(""+Math.round(Math.abs(Y*100))/100f);	    		
        deplaceg=true;
		canvas.repaint();
		
      }    
    }

    void canvas_mouseReleased(MouseEvent e) {		
		deplaceg=false;
	}	
	
    void canvas_mouseDragged(MouseEvent e){
      
	  float deltax=0.5f;
	  float deltay=0.3f;
	  float xc=e.getX();
	  float yc=e.getY();		  
	  float X=canvas.xc2Xcm(xc-canvas.X2xc(6f));	
	  float Y=canvas.yc2Ycs(yc-canvas.Y2yc(2.6f));

      // Positions outside 0..3 on either axis are ignored, so the point stays where it was instead
      // of being clamped. Inside that range it follows the mouse continuously, and the density is
      // recomputed on each move.
      if(deplaceg && X>=0 && X<=3 && Y>=0 && Y<=3){
        canvas.setCurseurX_Y(X,0);
        canvas.setCurseurX_Y(Y,1);		
		canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
		textField_m.setText(""+Math.round(Math.abs(X*100))/100f);
	    textField_s.setText(""+Math.round(Math.abs(Y*100))/100f);	    				
		canvas.setCourbeDens();  
		canvas.repaint();
      }		  
    }	
 
}
