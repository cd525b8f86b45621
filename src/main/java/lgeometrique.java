/*
 * Applet that lets the user set a probability p by typing it or by dragging a cursor on a drawn
 * canvas, where the cursor's horizontal position is 1/p. The mouse and text listeners registered
 * in jbInit route events into the handlers below. Both paths update canvas.cursX_X[1], then ask
 * the canvas to rebuild its curve with setCourbe and repaint. The deplaceg flag holds the drag
 * state: a press that lands on the cursor sets it, dragging reads it, and releasing clears it.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class lgeometrique extends Applet {
    boolean isStandalone = false;
	/**
	 * Static, so every instance of this applet shares one canvas, and each init replaces it with a
	 * fresh one bound to the newest applet.
	 */
	static dessin_lgeometrique canvas;
	Panel panel1 = new Panel();
	TextField textField_p= new TextField();
	Label label_p=new Label();
	Panel panel2 = new Panel();
	Panel panel3 = new Panel();
	Label label_cpy=new Label();
	
	boolean deplaceg=false;
	boolean deplaced=false;
	
	public float NBCHIFFRES=100f;
    BorderLayout borderLayout1 = new BorderLayout();
    GridLayout gridLayout1 = new GridLayout();
    //Construct the applet
    public lgeometrique() {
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
	
    textField_p.setText("0.2");
    textField_p.setColumns(4);
	label_p.setText("p");
	add(panel1, BorderLayout.SOUTH);
	panel1.add(label_p,null);
    panel1.add(textField_p, null);
    
	label_cpy.setFont(new Font("Dialog", 0, 8));
	label_cpy.setText("Copyright Demo Maths");	  
	add(panel3, BorderLayout.NORTH);
	panel3.add(label_cpy, null);	
	panel2.setLayout(gridLayout1);
	canvas = new dessin_lgeometrique(this);
    textField_p.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_p_textValueChanged(e);
      }
    });	
    
	canvas.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        canvas_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e) {
        canvas_mousePressed(e);
      }	  
    });
	
	canvas.addMouseMotionListener(new java.awt.event.MouseMotionAdapter(){
	      public void mouseMoved(MouseEvent e) {
            canvas_mouseMoved(e);
          }	  
	      public void mouseDragged(MouseEvent e) {
            canvas_mouseDragged(e);
          }	  
    });

    panel2.add(canvas, BorderLayout.CENTER);
    add(panel2, BorderLayout.CENTER);

    }
    //Get Applet information
    public String getAppletInfo() {
        return "Applet Information";
    }
    //Get parameter info
    public String[][] getParameterInfo() {
        return null;
    }
      
    void canvas_mouseMoved(MouseEvent e) {
	  	  	  
	  float X=1f;	
	  float delta=0.3f;
	  float deltayc=3.0f;
	  float xc=e.getX();
	  float yc=e.getY();
	  X=canvas.xc2X(xc);		  
	  canvas.yc2Y(yc);		  
	  canvas.Y2yc(canvas.Ym);		  
	  		  		  		  		  
	  // The hand cursor appears only within 0.3 graph units of the cursor's X and 3 pixels of the
	  // pixel row for canvas.Ym; with the cursor at X = 5 the zone spans 4.7 < X < 5.3.
	  if(X>(canvas.cursX_X[1]-delta) && X<(canvas.cursX_X[1]+delta) && yc>(canvas.Y2yc(canvas.Ym)-deltayc) && yc<(canvas.Y2yc(canvas.Ym)+deltayc)){		
		canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));		
	  }
	  else{
		canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));		  
	  }	  	    	  
	}    
 
    void canvas_mouseReleased(MouseEvent e) {
      deplaceg=false;
      deplaced=false;
      canvas.setCourbe();
      canvas.repaint();
    }	
	
    void canvas_mousePressed(MouseEvent e) {
	  float X=1;	
	  float delta=0.3f;
	  float deltayc=3.0f;
      
	  float xc=e.getX();
	  float yc=e.getY();
	  X=canvas.xc2X(xc);		  
	  canvas.yc2Y(yc);		  

	  // A press grabs the cursor only inside the same zone as the hover test and only for X in
	  // 1..20, which keeps p between 0.05 and 1. The field and curve are refreshed on every press,
	  // even one that misses.
	  if(X>(canvas.cursX_X[1]-delta) && X<(canvas.cursX_X[1]+delta) && yc>(canvas.Y2yc(canvas.Ym)-deltayc) && yc<(canvas.Y2yc(canvas.Ym)+deltayc)&& X>=1 && X<=20){		

        canvas.setCurseurX_X(X,1);
        deplaceg=true;
      }    
      // the cursor sits at X = 1/p
	  textField_p.setText(""+Math.round((1f/Math.abs(canvas.cursX_X[1]))*1000)/1000f);	    
      canvas.setCourbe();
      canvas.repaint();
    }	

    void canvas_mouseDragged(MouseEvent e) {
      
	  float X=1;	
	  float delta=0.3f;
	  float deltayc=3.0f;
	  float xc=e.getX();
	  float yc=e.getY();		  
	  X=canvas.xc2X(xc);		  
	  canvas.yc2Y(yc);		  

      // The cursor moves only after a press that grabbed it. Positions outside 1..20 are ignored
      // rather than clamped, so the cursor stays at its last valid place.
      if(deplaceg && X>=1 && X<=20){
        canvas.setCurseurX_X(X,1);
		textField_p.setText(""+Math.round((1f/Math.abs(canvas.cursX_X[1]))*1000)/1000f);	    
		canvas.setCourbe();  
		canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
		canvas.repaint();
      }		  
    }
 	
    

 void textField_p_textValueChanged(TextEvent e) {
	try {
	// An empty or partial entry such as "" or "-" is ignored (left as typed) until it parses. p
	// = 0 passes the test and puts the cursor at X = Infinity.
	if (Float.valueOf(textField_p.getText())>=0 && Float.valueOf(textField_p.getText())<=1){
	// Typed p maps back to the cursor position 1/p; for example 0.25 puts the cursor at X = 4.
	canvas.setCurseurX_X(1f/Float.valueOf(textField_p.getText()),1);		
	
	canvas.setCourbe();
	canvas.repaint();
	}
	} catch (NumberFormatException ex) {
	}
 }
  			  
  			  

}
