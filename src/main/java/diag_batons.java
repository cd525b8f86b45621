/*
 * An applet for choosing a range of integers by typing the n min and n max fields or by dragging
 * two cursors along the bottom axis of a graph2diag_batons canvas. Three pieces of state are kept
 * in step: the field texts, the canvas cursors cursX_X[0] (lower) and cursX_X[1] (upper), and
 * canvas.caseMin/caseMax, which are the field values minus one. The text handlers and the drag
 * handler finish by passing caseMin and caseMax to effclass.effectclasse, storing its result in
 * canvas.tab, and repainting.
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

public class diag_batons extends Applet {
	  boolean isStandalone = false;
	  Panel panel1 = new Panel();
	  Panel panel2 = new Panel();
	  BorderLayout borderLayout2 = new BorderLayout();
	  Label label_xmin = new Label();
	  TextField textField_xmin = new TextField("100",6);
	  Label label_xmax = new Label();
	  TextField textField_xmax = new TextField("300",7);
	  FlowLayout flowLayout1 = new FlowLayout();
	  graph2diag_batons canvas;
	  BorderLayout borderLayout1 = new BorderLayout();
	  /**
	   * Set while the upper cursor (index 1) is held; mousePressed sets it and mouseReleased
	   * clears it.
	   */
	  boolean deplaceg = false;
	  /**
	   * Set while the lower cursor (index 0) is held.
	   */
	  boolean deplaced = false;
	  Panel panel3 = new Panel();
	  Label label_cpy = new Label();
	  Label lespace = new Label("");

	  //Initialisation de l'applet
	  public void init() {
		    // An exception while building the interface is only printed, so the applet can come up
		    // partly built.
		    try  {
			      jbInit();
			    } catch(Exception e) {
		      e.printStackTrace();
			    }
	  }

	  //Composant d'initialisation
	  private void jbInit() throws Exception  {
		    setLayout(borderLayout1);
		    label_xmin.setText("n min");
		    textField_xmin.addTextListener(new diag_batons_textField_xmin_textAdapter(this));
		    textField_xmax.addTextListener(new diag_batons_textField_xmax_textAdapter(this));
		    label_xmax.setText("n max");
		    label_cpy.setFont(new Font("Dialog", 0, 8));
		    label_cpy.setText("Copyright Example Lab");
		    canvas = new graph2diag_batons(this);
		    canvas.addMouseListener(new diag_batons_canvas_mouseAdapter(this));
		    canvas.addMouseMotionListener(new diag_batons_canvas_mouseMotionAdapter(this));
		    textField_xmax.addTextListener(new diag_batons_textField_xmax_textAdapter(this));
		    panel2.setLayout(flowLayout1);
		    panel1.setLayout(borderLayout2);
		    add(panel2, BorderLayout.SOUTH);
		    panel2.add(label_xmin, null);
		    panel2.add(textField_xmin, null);
		    panel2.add(lespace, null);
		    panel2.add(label_xmax, null);
		    panel2.add(textField_xmax, null);
		    add(panel1, BorderLayout.CENTER);
		    panel1.add(canvas, BorderLayout.CENTER);
		    add(panel3, BorderLayout.NORTH);
		    panel3.add(label_cpy, null);
		    // The case bounds start one below the field defaults 100 and 300, the same minus-one
		    // rule the handlers apply to the texts.
		    canvas.caseMax = 299;
		    canvas.caseMin = 99;
		    canvas.tab = effclass.effectclasse(canvas.caseMin,canvas.caseMax) ;
		    canvas.repaint();
		  }

	  // Action lorsque on modifie les bornes
	  // -------------------------
	  public void textValueChanged(TextEvent e) {
		    // Runs both bound checks, so a change to either field revalidates both cursors;
		    // neither handler reads the event.
		    textField_xmin_textValueChanged( e);
		    textField_xmax_textValueChanged(e);
	  }

	  //Get parametres Info
	  public String getAppletInfo() {
		    return "Applet Information";
		  }

	  //Get parametre
	  public String[][] getParameterInfo() {
		    return null;
		  }

	  // gere les bornes
	  //  ---------
	  void textField_xmax_textValueChanged(TextEvent e) {
		    // A field that does not parse, an empty one included, throws NumberFormatException,
		    // which is swallowed: every step after the failing parse is skipped, so canvas.tab is
		    // not recomputed.
		    try {
		       // les bornes ne doivent pas se depasser

		    if(Float.valueOf(textField_xmax.getText()).floatValue() > 0 && Float.valueOf(textField_xmax.getText()).floatValue() > Float.valueOf(textField_xmin.getText()).floatValue() && Float.valueOf(textField_xmax.getText()).floatValue() < 401)  {
			      canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue(),1);
			    } else  {
				      // A rejected value above canvas.XM is reset to 400; any other rejected value
				      // leaves cursor 1 where it was while the text stays as typed.
				      if(Float.valueOf(textField_xmax.getText()).floatValue() > canvas.XM)  {
					        textField_xmax.setText("400");
					        canvas.setCurseurX_X((float) 400,1);
					      }
			    }
		    canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue(),0);
		    // The case bounds are the field texts truncated to int minus one, e.g. "250" gives
		    // caseMax 249; they come from the texts, so a rejected text still reaches caseMax.
		    canvas.caseMax = Float.valueOf(textField_xmax.getText()).intValue();
		    canvas.caseMax -=1;
		    canvas.caseMin = Float.valueOf(textField_xmin.getText()).intValue();
		    canvas.caseMin -=1;
		    canvas.tab = effclass.effectclasse(canvas.caseMin,canvas.caseMax) ;
	 	    canvas.repaint();
		    } catch (NumberFormatException ex) {
		    }
	  }

	  // gere les bornes
	  // ---------
	  void textField_xmin_textValueChanged(TextEvent e) {
	    try {

	    // n min is accepted when positive and not above n max; zero or a negative value is reset
	    // to 1, while a value above n max leaves cursor 0 unmoved but still flows into caseMin
	    // below.
	    if(Float.valueOf(textField_xmin.getText()).floatValue() > 0 && Float.valueOf(textField_xmin.getText()).floatValue() <= Float.valueOf(textField_xmax.getText()).floatValue() ) {
		      canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue(),0);
		    } else {
		    	if(Float.valueOf(textField_xmin.getText()).floatValue() <= 0)  {
			        textField_xmin.setText("1");
			        canvas.setCurseurX_X(1,0);
			      }

	    }
			
	    canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue(),1);
	    canvas.caseMax = Float.valueOf(textField_xmax.getText()).intValue();
      canvas.caseMax -=1;
	    canvas.caseMin = Float.valueOf(textField_xmin.getText()).intValue();
	    canvas.caseMin -=1;
			
	    canvas.tab = effclass.effectclasse(canvas.caseMin,canvas.caseMax) ;
	    canvas.repaint();
	    } catch (NumberFormatException ex) {
	    }
	  }

	  // gere la souris lorsqu elle bouge les bornes
	  // ------------
	  void canvas_mouseMoved(MouseEvent e)  {
		    // The hand cursor shows when the pointer is within 2 data units horizontally of either
		    // bound cursor and within 3 pixels vertically of the axis line at Y2yc(Ym).
		    float X = 1,y =1,delta = 2,deltayc = 3,xc,yc;
			
		    xc = (float) e.getX();
		    yc = (float) e.getY();
		    X = canvas.xc2X(xc);
		    y = canvas.yc2Y (yc);
		    if ((X > canvas.cursX_X[0]-delta && X < canvas.cursX_X[0]+delta && yc > canvas.Y2yc(canvas.Ym)-deltayc && yc < canvas.Y2yc(canvas.Ym)+deltayc ) || (X > canvas.cursX_X[1]-delta && X < canvas.cursX_X[1]+delta && yc > canvas.Y2yc(canvas.Ym)-deltayc && yc < canvas.Y2yc(canvas.Ym)+deltayc))  {
        			 canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
			    } else {
				      canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			    }

	  }

	  // Gere la souris pour deplacer les deux bornes
	  // ---------------------
	  void canvas_mousePressed(MouseEvent e) {
		    float X = 1,y =1,delta = 2,deltayc = 3,xc,yc;
			
		    xc = (float) e.getX();
		    yc = (float) e.getY();
		    X = canvas.xc2X(xc);
		    y = canvas.yc2Y (yc);
		    // The lower cursor is tested first, so when both grab zones overlap a press takes it;
		    // it may be placed above Xm and not past the upper cursor.
		    if (X > canvas.cursX_X[0]-delta && X < canvas.cursX_X[0]+delta && yc > canvas.Y2yc(canvas.Ym)-deltayc && yc < canvas.Y2yc(canvas.Ym)+deltayc && X > canvas.Xm && X <= canvas.cursX_X[1]) {
			      canvas.setCurseurX_X(X,0);
			      deplaced = true;
					}
					else {
			      // The upper cursor may be placed from the lower cursor up to XM.
			      if (X > canvas.cursX_X[1]-delta && X < canvas.cursX_X[1]+delta && yc > canvas.Y2yc(canvas.Ym)-deltayc && yc < canvas.Y2yc(canvas.Ym)+deltayc && X >= canvas.cursX_X[0] && X <= canvas.XM ) {
				      canvas.setCurseurX_X(X,1);
				      deplaceg = true;
				    }
			}
	    // A press moves a cursor but leaves the fields, case bounds and tab as they were until the
	    // next drag.
	    canvas.repaint();

	  }

	  // gere la souris lorsqu elle relache les bornes
	  // -----------
	  void canvas_mouseReleased(MouseEvent e) {
		    float X = 1,y =1,delta = 2,deltayc = 3;
			
		    // Clearing both flags ends the drag, so later motion no longer moves a cursor.
		    deplaceg = false;
		    deplaced = false;
	    canvas.repaint();
		}

	  // gere la souris lorsqu elle deplace les bornes
	  // -----------
	  void canvas_mouseDragged(MouseEvent e)  {
		    float X = 1,y =1,delta = 2,deltayc = 3,xc,yc;
			
		    xc = (float) e.getX();
		    yc = (float) e.getY();
		    X = canvas.xc2X(xc);
		    y = canvas.yc2Y (yc);
		    // Only the cursor grabbed in mousePressed follows the pointer; the upper one must also
		    // stay more than 2 units above the lower one.
		    if (deplaced && X > canvas.Xm && X <= canvas.cursX_X[1]) {
			      canvas.setCurseurX_X(X,0);
			      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
				  }
		     else if (deplaceg && X >= canvas.cursX_X[0] && X <= canvas.XM && X > canvas.cursX_X[0]+delta) {
			      canvas.setCurseurX_X(X,1);
			      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
			    }
					
					// The fields are rewritten from the truncated cursor positions and the case
					// bounds read back from them, e.g. a lower cursor at 150.7 shows "150" and
					// gives caseMin 149.
					textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
		    textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
	    canvas.caseMax = Float.valueOf(textField_xmax.getText()).intValue();
	    canvas.caseMax -=1;
	    canvas.caseMin = Float.valueOf(textField_xmin.getText()).intValue();
	    canvas.caseMin -=1;
	
	   canvas.tab = effclass.effectclasse(canvas.caseMin,canvas.caseMax) ;	    
       canvas.repaint();
	  }

	}
