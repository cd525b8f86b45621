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

public class histogramme extends Applet {
	
	/**
	 * Static, so every applet instance in the same JVM shares one drawing.
	 */
	static dessin_histogramme D;
	boolean isStandalone = false;
	int NBCLASSES=8;
	/**
	 * Index 0 and index NBCLASSES-1 are fixed Labels; only inner boundaries 1..6 are editable
	 * TextFields, so those two array slots stay null.
	 */
	TextField[] classes=new TextField[NBCLASSES];
	Label[] frequences=new Label[NBCLASSES];
	Label label_classes = new Label();
	Label classes0;
	Label classesN;
	Label label_frequences = new Label();
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	Panel panel11 = new Panel();
	Panel panel12 = new Panel();
	BorderLayout boxLayout21 = new BorderLayout();
	boolean [] deplace  = new boolean[NBCLASSES];
	public float NBCHIFFRES=100;	
	BorderLayout borderLayout1 = new BorderLayout();
	GridLayout gridLayout1 = new GridLayout();
	Panel panel3 = new Panel();
	Label label1 = new Label();

//	L'histogramme est compose d'une zone d'affichage (panel2) et d'un panel (panel1) qui
//	contient les textfields permettant de fixer la position des classes et les labels permettant
//	 d'afficher les probabilites associees a chaque classe
	
	//Recupere le parametre 'key' de l'applet html. S'il n'existe pas, renvoit la valeur
	//passe en parametre (def)
	public String getParameter(String key, String def) {
		// As a standalone program, system properties stand in for HTML parameters.
		return isStandalone ? System.getProperty(key, def) :
			(getParameter(key) != null ? getParameter(key) : def);
	}

	public void init() {
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	//Composant initialization
	private void jbInit() throws Exception  {
		label_classes.setText("Bornes ");
		label_frequences.setText("Frequences ");
		setLayout(borderLayout1);
		panel1.setLayout(gridLayout1);
		gridLayout1.setColumns(1);
		gridLayout1.setRows(2);
		label1.setFont(new java.awt.Font("Dialog", 0, 8));
		label1.setAlignment(Label.CENTER);
		label1.setText("Copyright Atelier Demo");
		add(panel1, BorderLayout.SOUTH);
		panel1.add(panel11, BorderLayout.NORTH);
		panel1.add(panel12, BorderLayout.SOUTH);
		panel11.add(label_classes, null);
		panel12.add(label_frequences, null);

		D = new dessin_histogramme(this);
		classes0 = new Label((new Integer((int)D.Xm)).toString());
		panel11.add(classes0);
		for (int i=1;i<NBCLASSES-1;i++) {
			// The initial boundaries are evenly spaced: boundary i is Xm + i*(XM-Xm)/7, truncated
			// to an int, as the canvas places its cursors.
			classes[i] = new TextField((new Integer((int)(D.Xm+i*(D.XM-D.Xm)/(NBCLASSES-1)))).toString(),2);
			panel11.add(classes[i]);
		}
		classesN = new Label((new Integer((int)(D.Xm+(NBCLASSES-1)*(D.XM-D.Xm)/(NBCLASSES-1)))).toString());
		panel11.add(classesN);
		// frequences[0] is never created; aff_frequences reads only 1..7 to match.
		for (int i=1;i<NBCLASSES;i++) {
			frequences[i] = new Label("010");
			panel12.add(frequences[i]);
		}
		panel2.setLayout(boxLayout21);
		for (int i=1;i<NBCLASSES-1;i++) {
			classes[i].addTextListener(new TextListener(){
			public void textValueChanged(TextEvent e){classes_textValueChanged(e);}});
		}
		D.addMouseListener(new MouseAdapter(){
			public void mouseReleased(MouseEvent e) {D_mouseReleased(e);}
			public void mousePressed(MouseEvent e) {D_mousePressed(e);}});
		D.addMouseMotionListener(new MouseMotionAdapter(){
			public void mouseMoved(MouseEvent e) {D_mouseMoved(e);}
			public void mouseDragged(MouseEvent e) {D_mouseDragged(e);}});
		panel2.add(D, null);
		add(panel3, BorderLayout.NORTH);
		panel3.add(label1, null);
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
	
	//
	//action lorsque la souris se deplace
	//gere la reaction lorsque la souris se deplace au dessus de l'applette.
	// il permet de changer le type de curseur lorsqu'un marqueur
	//de classe se trouve a proximite du pointeur.
	void D_mouseMoved(MouseEvent e) {
 		float X=(float)1.0;	
 		float delta=3;
 		float deltayc=3;
  		boolean cursorYes=false;
 		float xc=(float)e.getX();
 		float yc=(float)e.getY();
 		X=D.xc2X(xc);
 		float y=D.yc2Y(yc);
 		float old_yc;
 		
 		old_yc=D.Y2yc(D.Ym);
 		//on itere sur les frontieres
 		for (int i=1;i<NBCLASSES-1;i++){
		// A boundary counts as hit within 3 pixels of its marker on the baseline at Y=Ym.
		if ((xc>D.cursX_xc[i]-delta)&&(xc<D.cursX_xc[i]+delta)&&(yc>D.Y2yc(D.Ym)-delta)&&(yc<D.Y2yc(D.Ym)+delta))
 			cursorYes=true;
 		}
 		if (cursorYes){
			this.D.setCursor(new Cursor(Cursor.HAND_CURSOR));
		}
 		else
 			this.D.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
 	}
	
	//action lorsque le bouton de souris est relache
	//appelle le calcul et l'affichage de l'histogramme
	void D_mouseReleased(MouseEvent e) {
		// Releasing the button ends every drag, so nothing keeps following the pointer.
		for (int i=0;i<NBCLASSES;i++) deplace[i]=false;
		D.setCourbe();
		D.repaint();
	}
	
	//action lorsque l'on clique sur un marqueur. Actualise le texte dans le 
	//textefields
	void D_mousePressed(MouseEvent e) {
		try {
			float X=(float)1.0;	
			float delta=3;
			float deltayc=3;
			float xc=(float)e.getX();
			float yc=(float)e.getY();	
			X=D.xc2X(xc);
			float y=D.yc2Y(yc);
			for (int i=1;i<NBCLASSES-1;i++){
				if ((xc>D.cursX_xc[i]-delta)&&(xc<D.cursX_xc[i]+delta)&&(yc>D.Y2yc(D.Ym)-delta)&&(yc<D.Y2yc(D.Ym)+delta)){
					float alpha=(X-D.Xm)/(D.XM-D.Xm);	
					D.setCurseurX_a(alpha,i);
					deplace[i]=true;
				}
				// This runs for every inner boundary, not only a hit one; the setText fires
				// textValueChanged, which pushes the value back through setCurseurX_X.
				classes[i].setText(new Integer((int)(D.cursX_X[i])).toString());
			}
			D.setCourbe();
			D.repaint();
		}
		catch(NumberFormatException e1) {
			System.out.println(e1);
		}
	}
	
	
	void D_mouseDragged(MouseEvent e) {
		float X=(float)1.0;	
		float delta=(float)0.3;
		float deltayc=3;
		float xc=(float)e.getX();
		float yc=(float)e.getY();
		X=D.xc2X(xc);
		float y=D.yc2Y(yc);
		for (int i=1;i<NBCLASSES-1;i++){
			// A dragged boundary stays strictly inside (Xm, XM), above its left neighbour plus 1
			// and below its right neighbour, so the classes keep their order.
			if (deplace[i]&&(X>D.Xm)&&(X<D.XM)&&(X>D.cursX_X[i-1]+1)&&(X<D.cursX_X[i+1])){
				float alpha=(X-D.Xm)/(D.XM-D.Xm);	
				D.setCurseurX_a(alpha,i);
				D.setCourbe();
				D.repaint();
				classes[i].setText(new Integer((int)(D.cursX_X[i])).toString());			
			}
			
		}
		
		}


	//action appelee si les text fields sont modifies.
	//entraine l'affichage de l'histogramme
	void classes_textValueChanged(TextEvent e) {
		for (int i=1;i<NBCLASSES-1;i++){
			// The bounds test and the call both parse as a float, the call truncating to an int;
			// an empty or partly typed field is skipped until it holds a number.
			try {
			if ((e.getSource().equals(this.classes[i]))&&(Float.valueOf(classes[i].getText()).floatValue()>=D.Xm)&&(Float.valueOf(classes[i].getText()).floatValue()<=D.XM)){
				D.setCurseurX_X((int)(Float.valueOf(classes[i].getText()).floatValue()),i);
				D.setCourbe();
				D.repaint();
			}
			}
			catch(NumberFormatException e1) {
			}
		}
	}	
	
	//permet l'affichage des frequences associees aux classes
	void aff_frequences() {
		
		for (int j=1;j<NBCLASSES;j++)  {
			// Rounds to 1/NBCHIFFRES; with 100, 0.1234 shows as 0.12.
			frequences[j].setText(new Float(Math.round(D.courbe[j]*NBCHIFFRES)/NBCHIFFRES).toString());
		}
	}

}
