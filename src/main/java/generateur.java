/*
 * Displays a grid of pseudo-random numbers in an applet: jbInit, run from the constructor, builds
 * the panels, wires the button and fills the text area once. Each button click reads a count from
 * the text field into N and calls generer, which rewrites the whole area with that many values.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;

public class generateur extends Applet {
	Panel panel1 = new Panel();
  	BorderLayout borderLayout1 = new BorderLayout();
  	BorderLayout borderLayout2 = new BorderLayout();
  	Panel panel2 = new Panel();
  	Label label1 = new Label();
  	Panel panel3 = new Panel();
  	Panel panel4 = new Panel();
  	TextArea _ta = new TextArea();
  	Button button_generer = new Button();
  	Label label2 = new Label();
  	TextField textField1 = new TextField();
  	/**
  	 * Count of values generer writes; its start value matches the field's initial text, and only a
  	 * parse that succeeds changes it.
  	 */
  	int N = 30;

  	public generateur() {
    	try {
      		jbInit();
    	} catch(Exception e) {
        	e.printStackTrace();
    	}
  	}

	void generer() {
		int compt = 0;
		String res = "";
		for (int i = 0; i < N; i++) {
			// random value truncated to three decimals
			float f= (int)Math.floor((float)Math.random()*1000)/1000.0F;
			res += String.valueOf(f) + "    ";
      		// A line break follows every fifth value, so 30 values give six full lines and 7 give
      		// one full line plus two values.
      		if (++compt == 5) {
        		res += "\n";
        		compt = 0;
			};
		};
		_ta.setText(res);
	};

  	private void jbInit() throws Exception {
    	this.setLayout(borderLayout1);
    	panel1.setLayout(borderLayout2);
	label1.setAlignment(1);
    	label1.setText("Copyright Demo Labs");
    	button_generer.setLabel("Générer");
    	button_generer.addActionListener(new java.awt.event.ActionListener() {
      		public void actionPerformed(ActionEvent e) {
        		button_generer_actionPerformed(e);
      		}
    	});
    	label2.setText("Nombre d'appels de Random ");
    	textField1.setText("30");
    	this.add(panel1, BorderLayout.CENTER);
    	panel1.add(panel3, BorderLayout.CENTER);
    	panel3.add(_ta, null);
    	panel1.add(panel4, BorderLayout.SOUTH);
    	panel4.add(label2, null);
    	panel4.add(textField1, null);
    	panel4.add(button_generer, null);
    	this.add(panel2,  BorderLayout.NORTH);
    	panel2.add(label1, null);
        // Fills the area at startup with the default 30 values.
        generer();
        label1.setBounds(250, 24, 100, 40);
        _ta.setBounds(160, 150, 280, 100);
        button_generer.setBounds(260, 300, 80, 30);
  	}

  	void button_generer_actionPerformed(ActionEvent e) {
		try {
		// A blank or non-numeric field is ignored until it parses, which leaves N and the text
		// area unchanged; zero or a negative number gives an empty area.
		N = Integer.valueOf(textField1.getText()).intValue();
		generer();
		} catch (NumberFormatException ex) {
		}
	}
}
