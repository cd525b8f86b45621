/*
 * Builds an applet with a canvas in the centre, a small label at the top and two buttons, Tirage
 * and + 100, at the bottom. Each button is wired through an adapter object, and the two handler
 * methods below change the canvas state and then repaint it so the new draws show.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;

public class loidesgrandsnombres extends simulation {
/**
 * Static, so every instance of this applet shares one canvas, and each run of jbInit replaces it.
 */
static dessin_loidesgrandsnombres canvas;//le canvas ci-joint
  Panel panel1 = new Panel();//un panneau en sud
  Panel panel2 = new Panel() ;//le panneau du canvas
  Panel panel3 = new Panel();//un label
  Button button_tirage = new Button("Tirage");
  Button buttonplus= new Button(" + 100");
  Label label_cpy = new Label();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();

/**Initialiser l'applet*/
public void init() {
try {
jbInit();}
catch(Exception e) {
e.printStackTrace();
}
}
/**Initialisation du composant*/
private void jbInit() throws Exception {
canvas =new dessin_loidesgrandsnombres(this);

    this.setLayout(borderLayout1);
    this.add(panel1,BorderLayout.SOUTH);
    panel1.add(button_tirage,null);
    panel1.add(buttonplus,null);
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright EXEMPLE");
    this.add(panel3,BorderLayout.NORTH);
    panel3.add(label_cpy,null);
    panel2.setLayout(borderLayout2);
    panel2.add(canvas,BorderLayout.CENTER);
    this.add(panel2,BorderLayout.CENTER);
   buttonplus.addActionListener(new simulation_buttonplus_actionAdapter(this));
   button_tirage.addActionListener(new simulation_button_tirage_actionAdapter(this));
  }

 /**
  * Both handlers first change the canvas state and only then repaint, so the frame drawn reflects
  * the latest draw.
  */
 void button_tirage_actionPerformed(ActionEvent e)
 {
    canvas.tirage();
    canvas.repaint();
 }

 void buttonplus_actionPerformed(ActionEvent e)
 {
    canvas.tirageplus();
    canvas.repaint();
 }

  }
