/*
 * Interactive applet that shows a chosen probability law as a curve on a graph2d canvas, next to
 * an empirical curve and a text listing of a sample drawn from it. jbInit builds the layout and an
 * initial law with parameters 0 and 1. After that, the law menu, mouse presses and drags on the
 * canvas, and edits to the sample-size field drive everything. Each of them replaces or updates
 * the shared lprobx, reads the size from textField1, regenerates the sample and its empirical
 * density, then pushes both curves to canvas2 and the listing to textArea1. Presses set the drag
 * flags that drags require, and a release clears them.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class echantillon extends simulation implements graph2dOwner {
  boolean isStandalone = false;
  /**
   * Point count passed to every loi built here; after a law change it also becomes the canvas
   * point count for laws numbered below 6.
   */
  int NBPTS = 300;
  /**
   * Passed as the first loi argument for laws 6 and 7, in place of a cursor value.
   */
  int NBPTSDISC = 50;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  FlowLayout flowLayout1 = new FlowLayout();
  graph2d canvas2;
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Only deplaced2 and deplaceg2 are read or written below: deplaced2 marks that a press grabbed
   * cursor 0, deplaceg2 that it grabbed cursor 1, and a drag moves a cursor only while its flag is
   * set.
   */
  boolean deplaceg1 = false;
  boolean deplaced1 = false;
  boolean deplaceg2 = false;
  boolean deplaced2 = false;
  boolean deplaceg3 = false;
  boolean deplaced3 = false;
  boolean deplaceg4 = false;
  boolean deplaced4 = false;
  public int i;
  public float NBCHIFFRES = 100;
  boolean graphtype = true;
  /**
   * Exposes the flag, which stays true because nothing in this class assigns it.
   */
  public boolean graphtype() { return graphtype; }
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Panel panel4 = new Panel();
  Panel panel7 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Panel panel12 = new Panel();
  Label label4 = new Label();
  Panel panel13 = new Panel();
  Label label5 = new Label();
  /**
   * Current law; replaced by a new loi whenever a cursor moves or the menu changes. It holds the
   * sample, its empirical density and the listing shown in textArea1.
   */
  loi lprobx;
  calcul calc = new calcul();
  Panel panel15 = new Panel();
  Choice choiceLoi = new Choice();
  TextArea textArea1 = new TextArea();
  Panel panel14 = new Panel();
  Label label6 = new Label();
  TextField textField1 = new TextField();
  //Construire l'applet

    public void init() {
		// Any exception from jbInit is only printed, so the applet keeps whatever components were
		// added before the failure.
		try { jbInit(); }
		catch (Exception e) { e.printStackTrace(); }
	}
	

  //Initialiser l'applet

  private void jbInit() throws Exception {
	// Starting law number 1 with parameters 0 and 1, which matches the first menu entry through
	// tableloi in choiceLoi_itemStateChanged; the two cursors below are placed at those same
	// values.
	lprobx = new loi(0.0f,1.0f,NBPTS,1);
	// The canvas is given lprobx's Xm and XM, the value 1.2 and both the theoretical and the
	// empirical arrays, so it can draw before any handler runs.
	canvas2 = new graph2d( this, 0, lprobx.Xm, lprobx.XM, 0, 1.2f, NBPTS, lprobx.NBPTSHIST, lprobx.densite, lprobx.densiteemp, 0 );
	canvas2.NBCURSX = 2;
	canvas2.cx0[0] = 0;
	canvas2.cx0[1] = 1;
    this.setLayout(borderLayout1);
    // Moves only update the pointer shape, while drags edit cursors; both are forwarded to the
    // handlers further down.
    canvas2.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        canvas2_mouseMoved(e);
      }
      public void mouseDragged(MouseEvent e) {
        canvas2_mouseDragged(e);
      }
    });
    canvas2.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        canvas2_mouseReleased(e);
      }
      public void mousePressed(MouseEvent e) {
        canvas2_mousePressed(e);
      }
    });
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Exemple Labo");
    // Two rows stack the law panel (panel4) above the sample panel (panel7) inside panel1.
    gridLayout1.setRows(2);
    label4.setFont(new java.awt.Font("Helvetica", 1, 14));
    label4.setText("Echantillon");
    label5.setFont(new java.awt.Font("Helvetica", 1, 14));
    label5.setText("Loi");
    textArea1.setText(lprobx.ChaineDonnees());
    label6.setText("Nombre de donn\u00e9es");
    // Default sample size; every handler parses this field before regenerating a sample.
    textField1.setText("50");
    textField1.setColumns(3);
    textField1.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField1_textValueChanged(e);
      }
    });
    label6.setFont(new java.awt.Font("Helvetica", 0, 12));
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
    panel4.setLayout(borderLayout4);
    panel7.setLayout(borderLayout2);
    panel2.setLayout(flowLayout1);
    panel1.setLayout(gridLayout1);
    this.add(panel2, BorderLayout.SOUTH);
    this.add(panel1, BorderLayout.CENTER);
    panel7.add(panel12, BorderLayout.NORTH);
    panel12.add(label4, null);
    panel7.add(textArea1, BorderLayout.CENTER);
    panel7.add(panel14, BorderLayout.SOUTH);
    panel14.add(label6, null);
    panel14.add(textField1, null);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel4.add(canvas2, BorderLayout.CENTER);
    panel4.add(panel13, BorderLayout.NORTH);
    panel13.add(label5, null);
    panel4.add(panel15, BorderLayout.SOUTH);
    panel15.add(choiceLoi, null);
    panel1.add(panel4, null);
    panel1.add(panel7, null);
    // Menu order differs from the law numbers; choiceLoi_itemStateChanged maps each index through
    // tableloi, so adding or reordering entries requires editing that table too.
    choiceLoi.add( "Loi normale" );
    choiceLoi.add( "Loi log normale" );
    choiceLoi.add( "Loi exponentielle" );
    choiceLoi.add( "Loi de Weibull" );
    choiceLoi.add( "Loi uniforme" );
    choiceLoi.add( "Loi binomiale" );
    choiceLoi.add( "Loi de Poisson" );
    choiceLoi.add( "Loi g\u00e9om\u00e9trique" );

  }
  //Obtenir des informations  sur l'applet

  public String getAppletInfo() {
    return "Applet Information";
  }
  //Obtenir les informations sur les paramètres

  public String[][] getParameterInfo() {
    return null;
  }

//Échantillon

  void canvas2_mouseReleased(MouseEvent e) {
  	// Releasing ends any drag, so later drag events change nothing until a new press grabs a
  	// cursor.
  	deplaced2 = false;
  	deplaceg2 = false;
  }

  /**
   * Decides whether the press grabs a cursor for the current lprobx.NumLoi, moves that cursor to
   * the pointer, rebuilds the loi from the cursor values, then always resamples and redraws.
   */
  void canvas2_mousePressed(MouseEvent e) {
  	try {
  	float X=1, Y;
  	float delta=0.3f, deltayc=3;
  	float xc=e.getX(), yc=e.getY();
  	// delta is a tolerance in cursor units; deltayc is a tolerance in pixels around the baseline,
  	// which is the pixel row of Ym.
  	X = canvas2.xc2Xcurs(xc); Y = canvas2.yc2Ycurs(yc);
  	switch( lprobx.NumLoi ) {
  		case 0:
	  		// A cursor is grabbed when the pointer is within 0.3 of its value horizontally and
	  		// within 3 pixels of the baseline. Cursor 0 is tested first, so when both are in reach
	  		// cursor 0 wins.
	  		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc 	) {
		  		canvas2.setCurseurX_X(X,0);
		  		deplaced2 = true;
		  		lprobx = new loi( X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi ); 
			}
	  		else if (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc 	) {
		  		canvas2.setCurseurX_X(X,1);
		  		deplaceg2 = true;
		  		lprobx = new loi( canvas2.cursX_X[0], X, NBPTS, lprobx.NumLoi ); 
	  		}
	  		break;
  		case 1:
	  		// Grabbing cursor 0 shifts both cursors and keeps their gap, but only if the shifted
	  		// cursor 1 stays between Xm and 0.95·XM. Example: cursors at 0 and 1 with a press at
	  		// 0.2 give cursor 1 = 0.2+1−0 = 1.2 and cursor 0 = 0.2.
	  		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95 	) {
		  		// Cursor 1 is set first because its new value uses the old cursor 0; reversing the
		  		// two calls would make the gap zero.
		  		canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
		  		canvas2.setCurseurX_X(X,0);
		  		deplaced2 = true;
		  		lprobx = new loi( X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi ); 
			}
	  		else if (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc 	) {
		  		canvas2.setCurseurX_X(X,1);
		  		deplaceg2 = true;
		  		lprobx = new loi( canvas2.cursX_X[0], X, NBPTS, lprobx.NumLoi ); 
	  		}
	  		break;
  		case 2:
	  		// Laws 2 and 3 use one cursor whose X and Y are both parameters. The hit test is done
	  		// in both cursor coordinates, and the point must lie inside Xmcurs..XMcurs and
	  		// Ymcurs..YMcurs; the loi takes X and Y directly.
	  		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta && X>canvas2.Xmcurs && X<canvas2.XMcurs && Y>canvas2.Ymcurs && Y<canvas2.YMcurs 	) {
		  		canvas2.setCurseurX_X(X,0);
		  		canvas2.setCurseurX_Y(Y,0);
		  		deplaced2 = true;
		  		lprobx = new loi( X, Y, NBPTS, lprobx.NumLoi ); 
			}
	  		break;
  		case 3:
	  		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta && X>canvas2.Xmcurs && X<canvas2.XMcurs && Y>canvas2.Ymcurs && Y<canvas2.YMcurs 	) {
		  		canvas2.setCurseurX_X(X,0);
		  		canvas2.setCurseurX_Y(Y,0);
		  		deplaced2 = true;
		  		lprobx = new loi( X, Y, NBPTS, lprobx.NumLoi ); 
			}
	  		break;
	  	case 4:
	  		// Each cursor can be grabbed only on its own side of the other, which keeps cursor 0
	  		// below cursor 1 in the loi's two parameters.
	  		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc && X<canvas2.cursX_X[1] 	) {
		  		canvas2.setCurseurX_X(X,0);
		  		deplaced2 = true;
		  		lprobx = new loi( X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi ); 
			}
	  		else if (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc && X>canvas2.cursX_X[0] 	) {
		  		canvas2.setCurseurX_X(X,1);
		  		deplaceg2 = true;
		  		lprobx = new loi( canvas2.cursX_X[0], X, NBPTS, lprobx.NumLoi ); 
	  		}
	  		break;
	  	case 5:
	  		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc && X<canvas2.cursX_X[1] 	) {
		  		canvas2.setCurseurX_X(X,0);
		  		deplaced2 = true;
		  		lprobx = new loi( X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi ); 
			}
	  		else if (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc 	) {
		  		// Cursor 1 snaps to floor(X) and cursor 0 is rescaled by the same factor, computed
		  		// with cursor 1's old value before it changes. Example: cursors 10 and 20 with a
		  		// press at 14.7 give cursor 1 = 14 and cursor 0 = 10/20·14 = 7.
		  		canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
		  		canvas2.setCurseurX_X( (float)Math.floor(X),1);
		  		deplaceg2 = true;
		  		lprobx = new loi( canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, lprobx.NumLoi ); 
	  		}
	  		break;
	  	case 6:
	  		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc 	) {
		  		canvas2.setCurseurX_X(X,0);
		  		deplaced2 = true;
		  		// Laws 6 and 7 build the loi from NBPTSDISC and cursor 0's X; only cursor 0 can be
		  		// grabbed.
		  		lprobx = new loi( NBPTSDISC, X, NBPTS, lprobx.NumLoi ); 
			}
	  		break;
	  	case 7:
	  		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc && X>canvas2.Xmcurs && X<canvas2.XMcurs	) {
		  		canvas2.setCurseurX_X(X,0);
		  		deplaced2 = true;
		  		lprobx = new loi( NBPTSDISC, X, NBPTS, lprobx.NumLoi ); 
			}
	  		break;
  	}
  	// The sample size is read again from the text field on every press. Text that is not an
  	// integer is ignored (left as typed) until it parses.
  	lprobx.NBECH = Integer.valueOf(textField1.getText()).intValue();
    	// This runs after every press that gets this far, even one that grabbed no cursor, so any
    	// click on the canvas regenerates the sample from the current lprobx. When the field does
    	// not parse, the cursor and lprobx have already changed, but the curves and listing keep
    	// their previous contents.
    	lprobx.echantillons = lprobx.genere();
    	lprobx.densiteemp = lprobx.CalculDensiteEmpirique();
    	// NBPTS2 takes the current lprobx's histogram point count before the empirical curve is
    	// handed to the canvas.
    	canvas2.NBPTS2 = lprobx.NBPTSHIST;
    	canvas2.setCourbe( lprobx.densite );
    	canvas2.setCourbe2( lprobx.densiteemp );
    	canvas2.repaint();
    	textArea1.setText( lprobx.ChaineDonnees() );
  	} catch (NumberFormatException ex) {
  	}
  }

  /**
   * Changes only the pointer shape: a hand within the proximity part of the press tests, the
   * default cursor otherwise. It leaves out the press tests' range and ordering conditions and
   * touches no law or flag.
   */
  void canvas2_mouseMoved(MouseEvent e) {
  	float X=1, Y;
  	float delta=0.3f, deltayc=3;
  	float xc=e.getX(), yc=e.getY();
  	X = canvas2.xc2Xcurs(xc); Y = canvas2.yc2Ycurs(yc);
  	switch( lprobx.NumLoi ) {
  		case 0:
	  		if ((X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc 	) 
	  		   || (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
	  			canvas2.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
	  		}
   			else {
   				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   			}
	  		break;
  		case 1:
	  		if ((X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc 	) 
	  		   || (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
	  			canvas2.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
	  		}
   			else {
   				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   			}
	  		break;
  		case 2:
	  		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta 	) {
	  			canvas2.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
	  		}
   			else {
   				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   			}
	  		break;
  		case 3:
	  		if (X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& Y>canvas2.cursX_Y[0]-delta && Y<canvas2.cursX_Y[0]+delta 	) {
	  			canvas2.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
	  		}
   			else {
   				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   			}
	  		break;
	  	case 4:
	  		if ((X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc 	) 
	  		   || (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
	  			canvas2.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
	  		}
   			else {
   				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   			}
	  		break;
	  	case 5:
	  		if ((X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc 	) 
	  		   || (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
	  			canvas2.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
	  		}
   			else {
   				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   			}
	  		break;
	  	case 6:
	  		if ((X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc 	) 
	  		   || (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
	  			canvas2.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
	  		}
   			else {
   				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   			}
	  		break;
	  	case 7:
	  		if ((X>canvas2.cursX_X[0]-delta && X<canvas2.cursX_X[0]+delta 	&& yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc 	) 
	  		   || (X>canvas2.cursX_X[1]-delta && X<canvas2.cursX_X[1]+delta && yc>canvas2.Y2yc(canvas2.Ym)-deltayc && yc<canvas2.Y2yc(canvas2.Ym)+deltayc)) {
	  			canvas2.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
	  		}
   			else {
   				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
   			}
	  		break;
  	}
  }

  /**
   * Runs on each drag event. It moves the cursor grabbed at press time while the pointer stays in
   * range, rebuilds the loi, then resamples and redraws the same way a press does.
   */
  void canvas2_mouseDragged(MouseEvent e) {
  	try {
  	float X=1, Y;
  	float delta=0.3f, deltayc=3;
  	float xc=e.getX(), yc=e.getY();
  	X = canvas2.xc2Xcurs(xc); Y = canvas2.yc2Ycurs(yc);
  	switch( lprobx.NumLoi ) {
  		case 0:
	  		// X must stay strictly inside the canvas's Xm..XM; outside it the cursor stays at its
	  		// last position, but the sample below is still regenerated.
	  		if (deplaced2 && X>canvas2.Xm && X<canvas2.XM 	) {
		  		canvas2.setCurseurX_X(X,0);
		  		lprobx = new loi( X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi ); 
			}
	  		else if (deplaceg2 && X>canvas2.Xm && X<canvas2.XM 	) {
		  		canvas2.setCurseurX_X(X,1);
		  		lprobx = new loi( canvas2.cursX_X[0], X, NBPTS, lprobx.NumLoi ); 
	  		}
	  		break;
  		case 1:
	  		// Same gap-preserving shift as on a press, repeated on every drag event, with cursor 1
	  		// again set before cursor 0.
	  		if (deplaced2 && X>canvas2.Xm && X<canvas2.XM && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]>canvas2.Xm && X+canvas2.cursX_X[1]-canvas2.cursX_X[0]<canvas2.XM*0.95 	) {
		  		canvas2.setCurseurX_X(X+canvas2.cursX_X[1]-canvas2.cursX_X[0],1);
		  		canvas2.setCurseurX_X(X,0);
		  		lprobx = new loi(  X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi ); 
			}
	  		else if (deplaceg2 && X>canvas2.Xm && X<canvas2.XM 	) {
		  		canvas2.setCurseurX_X(X,1);
		  		lprobx = new loi( canvas2.cursX_X[0], X, NBPTS, lprobx.NumLoi ); 
	  		}
	  		break;
  		case 2:
	  		// The single two-parameter cursor follows the pointer only inside the Xmcurs..XMcurs
	  		// and Ymcurs..YMcurs box.
	  		if (deplaced2 && X>canvas2.Xmcurs && X<canvas2.XMcurs && Y>canvas2.Ymcurs && Y<canvas2.YMcurs 	) {
		  		canvas2.setCurseurX_X(X,0);
		  		canvas2.setCurseurX_Y(Y,0);
		  		lprobx = new loi( X, Y, NBPTS, lprobx.NumLoi ); 
			}
	  		break;
  		case 3:
	  		if (deplaced2 && X>canvas2.Xmcurs && X<canvas2.XMcurs && Y>canvas2.Ymcurs && Y<canvas2.YMcurs 	) {
		  		canvas2.setCurseurX_X(X,0);
		  		canvas2.setCurseurX_Y(Y,0);
		  		lprobx = new loi( X, Y, NBPTS, lprobx.NumLoi ); 
			}
	  		break;
	  	case 4:
	  		// The side checks keep cursor 0 strictly below cursor 1 during the drag as well.
	  		if (deplaced2 && X>canvas2.Xm && X<canvas2.XM && X<canvas2.cursX_X[1] 	) {
		  		canvas2.setCurseurX_X(X,0);
		  		lprobx = new loi( X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi ); 
			}
	  		else if (deplaceg2 && X>canvas2.Xm && X<canvas2.XM && X>canvas2.cursX_X[0] 	) {
		  		canvas2.setCurseurX_X(X,1);
		  		lprobx = new loi( canvas2.cursX_X[0], X, NBPTS, lprobx.NumLoi ); 
	  		}
	  		break;
	  	case 5:
	  		// Cursor 0 is bounded by Xm and by cursor 1, with no check against XM.
	  		if (deplaced2 && X>canvas2.Xm && X<canvas2.cursX_X[1] 	) {
		  		canvas2.setCurseurX_X(X,0);
		  		lprobx = new loi( X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi ); 
			}
	  		else if (deplaceg2 && X>canvas2.Xm+1 && X<canvas2.XM+1 	) {
		  		canvas2.setCurseurX_X(canvas2.cursX_X[0]/canvas2.cursX_X[1]*(float)Math.floor(X),0);
		  		canvas2.setCurseurX_X( (float)Math.floor(X),1);
		  		lprobx = new loi( canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, lprobx.NumLoi ); 
	  		}
	  		break;
	  	case 6:
	  		// Laws 6 and 7 move only cursor 0: law 6 within the canvas's Xm..XM, law 7 within
	  		// Xmcurs..XMcurs.
	  		if (deplaced2 && X>canvas2.Xm && X<canvas2.XM 	) {
		  		canvas2.setCurseurX_X(X,0);
		  		lprobx = new loi( NBPTSDISC, X, NBPTS, lprobx.NumLoi ); 
			}
	  		break;
	  	case 7:
	  		if (deplaced2 && X>canvas2.Xmcurs && X<canvas2.XMcurs 	) {
		  		canvas2.setCurseurX_X(X,0);
		  		lprobx = new loi( NBPTSDISC, X, NBPTS, lprobx.NumLoi ); 
			}
	  		break;
  	}
  	// Regeneration happens on every drag event, in or out of range, so each step redraws with a
  	// new call to genere() on lprobx.
  	lprobx.NBECH = Integer.valueOf(textField1.getText()).intValue();
    	lprobx.echantillons = lprobx.genere();
    	lprobx.densiteemp = lprobx.CalculDensiteEmpirique();
    	canvas2.NBPTS2 = lprobx.NBPTSHIST;
    	canvas2.setCourbe( lprobx.densite );
    	canvas2.setCourbe2( lprobx.densiteemp );
    	textArea1.setText( lprobx.ChaineDonnees() );
    	canvas2.repaint();
  	} catch (NumberFormatException ex) {
  	}
  }
  
  /**
   * Resets canvas2's cursor count, bounds, labels and starting cursor values for the selected law,
   * builds a loi from those cursor values, then resamples and redraws the curves, the listing and
   * the layout.
   */
  void choiceLoi_itemStateChanged(ItemEvent e) {
  	try {
  	int k;
  	// numéro de loi correspondant à chaque entrée du menu
  	int tableloi[] = { 1, 3, 0, 2, 4, 5, 6, 7 };
  	// Example: index 1, "Loi log normale", gives k = 3, the case marked log normale below.
  	k = tableloi[choiceLoi.getSelectedIndex()];
  	
  	label5.setText("Loi");
  	switch( k ) {
  		case 0:		// Loi exponentielle
  			// Each case sets the cursor count, whether the cursor's Y is a separate parameter
  			// (cursIndep), the bounds and their Lim counterparts, then the starting cursor values
  			// that feed the new loi.
  			canvas2.NBCURSX = 1;
  			canvas2.cursIndep = 0;
  			canvas2.Xmcurs = 0.0f; canvas2.XMcurs = 5.0f;
  			canvas2.Ymcurs = 0.0f; canvas2.YMcurs = 1.0f;
  			canvas2.XmcursLim = 0.0f; canvas2.XMcursLim = 5.0f;
  			canvas2.YmcursLim = 0.0f; canvas2.YMcursLim = 1.0f;
  			canvas2.setCurseurX_X(1.0f,0); canvas2.setCurseurX_Y(0.0f,0);
		  	canvas2.topocd = 0;
  			lprobx = new loi( canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, k ); 
  			break;
  		case 1:		// Loi normale
  			canvas2.NBCURSX = 2;
  			canvas2.cursIndep = 0;
  			canvas2.Xmcurs = -3; canvas2.XMcurs = 3;
  			canvas2.Ymcurs = 0.0f; canvas2.YMcurs = 1.0f;
  			canvas2.XmcursLim = -3; canvas2.XMcursLim = 3;
  			canvas2.YmcursLim = 0.0f; canvas2.YMcursLim = 1.0f;
  			canvas2.setCurseurX_X(0.0f,0); canvas2.setCurseurX_X(1.0f,1);
  			canvas2.setCurseurX_Y(0.0f,0); canvas2.setCurseurX_Y(0.0f,1);
		  	canvas2.topocd = 0;
  			lprobx = new loi( canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, k ); 
  			break;
  		case 2:		// Loi de Weibull
  			canvas2.NBCURSX = 1;
  			canvas2.cursIndep = 1;
  			canvas2.labelcursx = "a";
  			canvas2.labelcursy = "l";
  			canvas2.Xmcurs = 0.5f; canvas2.XMcurs = 2.0f;
  			canvas2.Ymcurs = 0.5f; canvas2.YMcurs = 2.0f;
  			canvas2.XmcursLim = 3.0f; canvas2.XMcursLim = 5.0f;
  			canvas2.YmcursLim = 0.6f; canvas2.YMcursLim = 1.0f;
  			canvas2.setCurseurX_X(1.0f,0); canvas2.setCurseurX_Y(1.0f,0);
		  	canvas2.topocd = 0;
  			// The loi takes cursor 0's X and Y, which is why press and drag handle laws 2 and 3 in
  			// two dimensions.
  			lprobx = new loi( canvas2.cursX_X[0], canvas2.cursX_Y[0], NBPTS, k ); 
  			break;
  		case 3:		// Loi log normale
  			canvas2.NBCURSX = 1;
  			canvas2.cursIndep = 1;
  			canvas2.labelcursx = "m";
  			canvas2.labelcursy = "s";
  			canvas2.Xmcurs = -1.0f; canvas2.XMcurs = 1.0f;
  			canvas2.Ymcurs = 0.0f; canvas2.YMcurs = 1.0f;
  			canvas2.XmcursLim = 3.0f; canvas2.XMcursLim = 5.0f;
  			canvas2.YmcursLim = 0.6f; canvas2.YMcursLim = 1.0f;
  			canvas2.setCurseurX_X(0.0f,0); canvas2.setCurseurX_Y(0.5f,0);
		  	canvas2.topocd = 0;
  			lprobx = new loi( canvas2.cursX_X[0], canvas2.cursX_Y[0], NBPTS, k ); 
  			break;
  		case 4:		// Loi uniforme
  			canvas2.NBCURSX = 2;
  			canvas2.cursIndep = 0;
  			canvas2.Xmcurs = 0.0f; canvas2.XMcurs = 5.0f;
  			canvas2.Ymcurs = 0.0f; canvas2.YMcurs = 1.0f;
  			canvas2.XmcursLim = 0.0f; canvas2.XMcursLim = 5.0f;
  			canvas2.YmcursLim = 0.0f; canvas2.YMcursLim = 1.0f;
  			canvas2.setCurseurX_X(1.0f,0); canvas2.setCurseurX_X(2.0f,1);
  			canvas2.setCurseurX_Y(0.0f,0); canvas2.setCurseurX_Y(0.0f,1);
		  	canvas2.topocd = 0;
  			lprobx = new loi( canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, k ); 
  			break;
  		case 5:		// Loi binomiale
  			label5.setText("Probabilités");
  			canvas2.NBCURSX = 2;
  			canvas2.cursIndep = 0;
  			canvas2.Xmcurs = 0.0f; canvas2.XMcurs = 20.0f;
  			canvas2.Ymcurs = 0.0f; canvas2.YMcurs = 1.0f;
  			canvas2.XmcursLim = 0.0f; canvas2.XMcursLim = 20.0f;
  			canvas2.YmcursLim = 0.0f; canvas2.YMcursLim = 1.0f;
  			// A 10 to 20 start gives the 0.5 ratio that the cursor 1 snapping in the press and
  			// drag handlers then preserves.
  			canvas2.setCurseurX_X(10.0f,0); canvas2.setCurseurX_X(20.0f,1);
  			canvas2.setCurseurX_Y(0.0f,0); canvas2.setCurseurX_Y(0.0f,1);
  			lprobx = new loi( canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, k );
  			break;
  		case 6:		// Loi de Poisson
  			label5.setText("Probabilités");
  			canvas2.NBCURSX = 1;
  			canvas2.cursIndep = 0;
  			canvas2.labelcursx = "l";
  			// Poisson and geometric set only X bounds, so the Y bounds and Y limits stay as the
  			// previously selected law left them.
  			canvas2.Xmcurs = 0.0f; canvas2.XMcurs = 10.0f;
  			canvas2.XmcursLim = 0.0f; canvas2.XMcursLim = 10.0f;
  			canvas2.setCurseurX_X(5.0f,0); 
  			lprobx = new loi( NBPTSDISC, canvas2.cursX_X[0], NBPTS, k ); 
  			break;
  		case 7:		// Loi géométrique
  			label5.setText("Probabilités");
  			canvas2.NBCURSX = 1;
  			canvas2.cursIndep = 0;
  			canvas2.labelcursx = "p";
  			canvas2.Xmcurs = 1; canvas2.XMcurs = 10.0f;
  			canvas2.XmcursLim = 1; canvas2.XMcursLim = 10.0f;
  			canvas2.setCurseurX_X(5.0f,0); 
  			lprobx = new loi( NBPTSDISC, canvas2.cursX_X[0], NBPTS, k ); 
  			break;
  	}
	// After the switch the canvas takes its topo value and horizontal range from the new loi,
	// whatever the cases assigned to topocd.
	canvas2.topocd = lprobx.topo;
	canvas2.Xm = lprobx.Xm; canvas2.XM = lprobx.XM;
	// Laws 0 to 5 draw the theoretical curve with lprobx.NBPTS points; laws 6 and 7 use NBPTSHIST,
	// the same count as the empirical curve.
	if( k < 6 ) canvas2.NBPTS = lprobx.NBPTS;
	else canvas2.NBPTS = lprobx.NBPTSHIST;
	canvas2.NBPTS2 = lprobx.NBPTSHIST;
    	// If the field does not parse, the canvas settings and lprobx are already replaced, but
    	// the curves, the listing and validate() are skipped.
    	lprobx.NBECH = Integer.valueOf(textField1.getText()).intValue();
    	lprobx.echantillons = lprobx.genere();
    	lprobx.densiteemp = lprobx.CalculDensiteEmpirique();
    	canvas2.setCourbe( lprobx.densite );
    	canvas2.setCourbe2( lprobx.densiteemp );
    	textArea1.setText( lprobx.ChaineDonnees() );
	canvas2.repaint();
	// Re-lays out the applet, since label5 may have switched between "Loi" and "Probabilités".
	validate();
  	} catch (NumberFormatException ex) {
  	}
  }

  /**
   * Runs on each change of textField1's text and keeps lprobx's law and parameters as they are.
   */
  void textField1_textValueChanged(TextEvent e) {
     	try {
     	// Changing the size redraws only the empirical curve, since the theoretical density does
     	// not depend on the sample count. Any non-integer text, including an empty field, is
     	// ignored (left as typed) until it parses.
     	lprobx.NBECH = Integer.valueOf(textField1.getText()).intValue();
    	lprobx.echantillons = lprobx.genere();
    	lprobx.densiteemp = lprobx.CalculDensiteEmpirique();
    	canvas2.NBPTS2 = lprobx.NBPTSHIST;
    	canvas2.setCourbe2( lprobx.densiteemp );
    	canvas2.repaint();
    	textArea1.setText( lprobx.ChaineDonnees() );
     	} catch (NumberFormatException ex) {
     	}
  }
}
