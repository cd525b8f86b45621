/*
 * Applet that fills a text area with random 0 and 1 digits, twenty per line, and redraws them when
 * the button is pressed. The constructor lays out the components through jbInit, which also draws
 * a first sequence. Each press then calls tirage again. tirage reads the count from the text
 * field, builds the whole string and writes both the digits and the count it used back to the
 * screen.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class suite_aleatoire extends Applet
{public suite_aleatoire() {
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }}
public void actionPerformed(ActionEvent e) {
    }
  boolean fComponentsAdjusted = false;
  Panel panel1 = new Panel();
  BorderLayout borderLayout1 = new BorderLayout();
  Panel panel2 = new Panel();
  Label label1 = new Label();
  FlowLayout flowLayout1 = new FlowLayout();
  FlowLayout flowLayout2 = new FlowLayout();
  Panel panel3 = new Panel();
  Panel panel4 = new Panel();
  TextArea _ta = new TextArea();
  Label label2 = new Label();
  TextField _tf = new TextField();
  Button button_generer = new Button();
  BorderLayout borderLayout2 = new BorderLayout();
  FlowLayout flowLayout3 = new FlowLayout();
  //...end variables

  // Component initialization
  private void jbInit() throws Exception {   
    setLayout(borderLayout1);
    label1.setAlignment(1);
    label1.setText("Copyright ACME");
    panel1.setLayout(flowLayout1);
    panel2.setLayout(flowLayout2);
    label2.setText("Taille de la suite al\u00e9atoire :");
    _tf.setText("100");
    button_generer.setLabel("G\u00e9n\u00e9rer");
    button_generer.addActionListener(new ActionListener()
      {public void actionPerformed(ActionEvent e)
        {button_generer_actionPerformed(e);}});
    panel4.setLayout(borderLayout2);
    panel3.setLayout(flowLayout3);
    add(panel1, "Center");
    panel1.add(panel4, null);
    panel4.add(_ta, "Center");
    panel1.add(panel3, null);
    panel3.add(label2, null);
    panel3.add(_tf, null);
    panel3.add(button_generer, null);
    add(panel2, "North");
    panel2.add(label1, null);
    Panel p2 = new Panel(new BorderLayout()); // Assigne un layout manager
    p2.add(this, "Center");
    label1.setBounds(250,24,100,40);;
    // Runs after the field was set to 100, so the first sequence has 100 digits.
    tirage();
    _ta.setBounds(130, 150, 340, 100);
    label2.setBounds(50, 300, 180, 25);
    _tf.setBounds(250, 300, 80, 25);
    button_generer.setBounds(400, 300, 80, 25);
  }
  void button_generer_actionPerformed(ActionEvent e)
  {
  tirage();
  }
  // Tire une suite de 0 et de 1, 20 valeurs par ligne
  public void tirage(){
  int n,m,i,compt,d; 
  float f;
  String res;
  // Text that is not an integer makes parseInt throw NumberFormatException, which leaves both
  // fields unchanged.
  n= Integer.parseInt ( _tf.getText() );
  // A zero or negative count falls back to 100; entering -5 gives 100 digits, and the field then
  // shows 100.
  if(n>0)
  m=n;
  else
  m=100;
  compt=0; d=0;
  res="";
  for (i=0; i<m; i++)
  {f=(float)Math.random();
  // Math.random lies in [0,1), so exactly one of these two tests matches and 0 and 1 are equally
  // likely.
  if (f<0.5) d=0;
  if (f>=0.5) d=1;
  res= res+d+"   ";
  compt++;
  // Adds a line break after every twentieth digit; 45 digits give two full lines and a line of 5.
  if(compt==20){
  res= res+"\n";
  compt=0;
  }
  _ta.setText(res);
  _tf.setText(m+"");
  }
  }
  }
