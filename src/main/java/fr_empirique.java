/*
 * Applet that lays out a graph canvas above a readout and nmin/nmax controls and keeps three
 * draggable cursors on it. Cursors 0 and 1 (canvas.cursX_X[0] and [1], on the X scale) bound a
 * range. An accepted typed bound or the button draws a new curve, passes canvas.courbe and the
 * truncated bounds to StatDOrdre.TrieTableauEntreIminEtImax to get tTrie, turns tTrie into tRepart
 * with TableauDeLafdr, and repaints. Cursor 2 (cursX_X[2], on the xc2Xr scale) is a probe whose
 * int value fills label_absv. A press on a handle grabs one cursor by a drag flag, drags move it,
 * and release lets go.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class fr_empirique extends Applet
{
  boolean isStandalone = false;
    Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label lespace = new Label("");
  /**
   * Built in jbInit; handlers use its cursX_X array, and the resampling ones replace its tTrie and
   * tRepart.
   */
  graph2dfr_empirique canvas;
  /**
   * Drag flags: deplaced is cursor 0, deplaceg is cursor 1 and deplace3 is cursor 2; a press sets
   * at most one and a release clears all three.
   */
  boolean deplaceg=false;
  boolean deplaced=false;
  boolean deplace3=false;
  public float NBCHIFFRES=10;
  Label label_cpy = new Label();
  /**
   * Offset added to Y2yc(Ym), or to Y2yc(Ym + 0.1F) for cursor 2, to place each handle row; a
   * mouse y within deltayc = 3 of that row counts as on it.
   */
  public int DistAxes1Et2=30;
  Panel panel4 = new Panel();
  Panel panel5 = new Panel();
  Label label_abs = new Label("Au point");
  Label label_ord = new Label(" la f. r. vaut");
  Label label_ordv = new Label("000000");
  Label label_absv = new Label("000000");
  TextField textField_nmax = new TextField(5);
  Label label_nmax = new Label("   nmax");
  TextField textField_nmin = new TextField(5);
  Button button_tirage = new Button("M\u00e9langer");
  Label label_nmin = new Label("   nmin");
  GridLayout gridLayout1 = new GridLayout();



  //Initialiser l'applet
  public void init()
  {
    try  {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Initialiser les composants
  private void jbInit() throws Exception
  {
    setLayout(new BorderLayout());
    label_cpy.setFont(new java.awt.Font("Dialog", 0, 8));
    label_cpy.setText("Copyright Lorvane");
    // The canvas is given this applet; the two adapters registered next route its mouse events to
    // the canvas_ handlers below.
    canvas = new graph2dfr_empirique(this);
    canvas.addMouseListener(new fr_empirique_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new fr_empirique_canvas_mouseMotionAdapter(this));
    panel1.setLayout(new BorderLayout());
    textField_nmax.setText("125");
    textField_nmax.addTextListener(new java.awt.event.TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_nmax_textValueChanged(e);
      }
    });
    textField_nmin.setText("85");
    textField_nmin.addTextListener(new TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_nmin_textValueChanged(e);
      }
    });
     gridLayout1.setColumns(1);
    gridLayout1.setRows(2);
    button_tirage.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button_tirage_actionPerformed(e);
      }
    });
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel1, BorderLayout.CENTER);
     panel3.setLayout(new FlowLayout());
    panel3.add(label_cpy, null);
    this.add(panel3, BorderLayout.NORTH);






    panel2.setLayout(gridLayout1);
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(panel5, null);
    panel5.add(label_abs, null);
    panel5.add(label_absv, null);
    panel5.add(label_ord, null);
    panel5.add(label_ordv, null);
    panel2.add(panel4, null);
    panel4.add(label_nmin, null);
    panel4.add(textField_nmin, null);
    panel4.add(label_nmax, null);
    panel4.add(textField_nmax, null);
    panel4.add(button_tirage, null);
    label_absv.setText("0.0");
    label_ordv.setText("0.00");
  }





/**
 * A valid nmax moves cursor 1 and draws a new sample. Text that is not a number is ignored
 * until it parses. Rejected values neither repaint nor redraw.
 */
void textField_nmax_textValueChanged(TextEvent e)
    {
      try {
      if (   (Float.valueOf(textField_nmax.getText()).floatValue()>= Float.valueOf(textField_nmin.getText()).floatValue()) &&  (Float.valueOf(textField_nmax.getText()).floatValue()<= canvas.XM)   )
        {
        canvas.setCurseurX_X(Float.valueOf(textField_nmax.getText()).floatValue(),1);
          // Order matters: the curve is redrawn before its range is sorted into tTrie, and tRepart
          // is built from that tTrie, so the repaint sees all three in step. The bounds are
          // truncated, so cursors at 85.6 and 125 pass 85 and 125.
          canvas.setCourbe();
          //et on effectue un nouveauTirage
          canvas.tTrie = StatDOrdre.TrieTableauEntreIminEtImax(canvas.courbe,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1]);
          canvas.tRepart = StatDOrdre.TableauDeLafdr(canvas.tTrie);
          canvas.repaint();


        }

      } catch (NumberFormatException ex) {
      }
     }
  void textField_nmin_textValueChanged(TextEvent e)
    {
      try {
      // Accepts nmin in [1, nmax], compared with the parsed nmax field rather than cursor 1:
      // against 125, typing 90 moves cursor 0 and resamples, while 0 or 130 does nothing, not even
      // a repaint.
      if (   (Float.valueOf(textField_nmin.getText()).floatValue()>=1  ) &&  (Float.valueOf(textField_nmin.getText()).floatValue()<= Float.valueOf(textField_nmax.getText()).floatValue())   )
        {
          canvas.setCurseurX_X(Float.valueOf(textField_nmin.getText()).floatValue(),0);
          canvas.setCourbe();
          //et on effectue un nouveauTirage
          canvas.tTrie = StatDOrdre.TrieTableauEntreIminEtImax(canvas.courbe,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1]);
          canvas.tRepart = StatDOrdre.TableauDeLafdr(canvas.tTrie);

          canvas.repaint();
        }

      } catch (NumberFormatException ex) {
      }
    }
  /**
   * Shows a hand within delta = 6 of any handle on its row, on the X scale for cursors 0 and 1 and
   * on the xc2Xr scale for cursor 2. No range checks apply here, and cursor 1 is not excluded near
   * cursor 0, so the hand may appear where canvas_mousePressed grabs a different cursor or none.
   */
  void canvas_mouseMoved(MouseEvent e)
    {
     float X=1;
     float delta=6;
     float deltayc=3;
     float xc=e.getX(), yc =e.getY();
     X =canvas.xc2X(xc);
     float Xr=canvas.xc2Xr(xc);

     canvas.yc2Y(yc);
     if ((( X>canvas.cursX_X [0] -delta )&&( X<canvas.cursX_X [0] +delta ) &&( yc>canvas.Y2yc(canvas.Ym)-deltayc+DistAxes1Et2)&&(yc<canvas.Y2yc(canvas.Ym)+deltayc+DistAxes1Et2))
          ||
         ((  X>canvas.cursX_X [1] -delta )&&( X<canvas.cursX_X [1] +delta )&& (yc>canvas.Y2yc(canvas.Ym)-deltayc+DistAxes1Et2)   &&( yc<canvas.Y2yc(canvas.Ym)+deltayc+DistAxes1Et2))
          ||
         (  (  Xr>canvas.cursX_X [2] -delta )&&( Xr<canvas.cursX_X [2] +delta )&& (   yc>canvas.Y2yc(canvas.Ym+0.1F)-deltayc+DistAxes1Et2)  &&( yc<canvas.Y2yc(canvas.Ym+0.1F)+deltayc+DistAxes1Et2)   )
      )
          canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      else
        canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  /**
   * Takes the first hit among cursors 0, 1 and 2; cursor 1 also needs X beyond cursor 0 + 6, so
   * within 6 of cursor 0 a press takes cursor 0. A grab snaps the cursor to the pointer and
   * rewrites only its own field. Cursor 2 has no range test on press, unlike when dragged, and no
   * branch draws a new curve.
   */
  void canvas_mousePressed(MouseEvent e)
    {
     float X=1;
     float delta=6 ;  //ecart de X sur le graphique qui considere que l'on souhaire intervenir sur la valeur
     float deltayc=3;
     float xc=e.getX(), yc =e.getY();
     X =canvas.xc2X(xc);
     float Xr=canvas.xc2Xr(xc);
     canvas.yc2Y(yc);

      if ((((  X>canvas.cursX_X [0] -delta )&&( X<canvas.cursX_X [0] +delta )&& (   yc>canvas.Y2yc(canvas.Ym)-deltayc+DistAxes1Et2)  &&( yc<canvas.Y2yc(canvas.Ym)+deltayc+DistAxes1Et2))&&(X>=1)&&(X<=canvas.cursX_X[1]) )
        )
      {
      canvas.setCurseurX_X(X,0);
      deplaced=true;
      textField_nmin.setText(new Integer( (int) canvas.cursX_X[0]).toString());
     }
     else
     if ((((  X>canvas.cursX_X [1] -delta )&&( X<canvas.cursX_X [1] +delta )&&( X>canvas.cursX_X [0] +delta )&& (   yc>canvas.Y2yc(canvas.Ym)-deltayc+DistAxes1Et2)  &&( yc<canvas.Y2yc(canvas.Ym)+deltayc+DistAxes1Et2))&&(X>=canvas.cursX_X[0])&&(X<=canvas.XM) )
      )
      {
       canvas.setCurseurX_X(X,1);
       deplaceg=true;
       textField_nmax.setText(new Integer( (int) canvas.cursX_X[1]).toString());
      }
      else
        if ((  (  Xr>canvas.cursX_X [2] -delta )&&( Xr<canvas.cursX_X [2] +delta )&& (   yc>canvas.Y2yc(canvas.Ym+0.1F)-deltayc+DistAxes1Et2)  &&( yc<canvas.Y2yc(canvas.Ym+0.1F)+deltayc+DistAxes1Et2) )
        )
        {
          canvas.setCurseurX_Xr(Xr,2);
          deplace3=true;
        }
     canvas.repaint();
     // Shows cursor 2, the abscissa that the next paint reads, truncated to int, whether or not a
     // handle was hit.
     label_absv.setText("".concat( String.valueOf((int)canvas.cursX_X[2] )));
    }
    /**
     * Clearing all three flags ends the drag, so motion after release moves no cursor until a new
     * press hits a handle.
     */
    void canvas_mouseReleased(MouseEvent e)
      {
       float X=1;
       float delta=0.3F;
       float deltayc=3;
       deplaceg=false;
       deplaced=false;
       deplace3=false;
       }
  /**
   * Moves only the cursor flagged at press: cursor 0 within [1, cursor 1], cursor 1 within [cursor
   * 0, XM], and cursor 2 strictly inside (Xmr, XMr); elsewhere the cursor keeps its last position.
   * Only that cursor's field is rewritten, and no curve or table is recomputed here.
   */
  void canvas_mouseDragged(MouseEvent e)
   {
    float X=1;
    float delta=6;
    float deltayc=3;
    float xc=e.getX(), yc =e.getY();
    X =canvas.xc2X(xc);
    float Xr=canvas.xc2Xr(xc);
    canvas.yc2Y(yc);

    if (((deplaced) && (X>=1)&&(X<= canvas.cursX_X[1]))    )
    {      canvas.setCurseurX_X(X,0);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      textField_nmin.setText(new Integer( (int) canvas.cursX_X[0]).toString());
    }
      else
      if(  ((deplaceg)&& (X>=canvas.cursX_X[0])&&(X<=canvas.XM))  )
      {
       canvas.setCurseurX_X(X,1);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      textField_nmax.setText(new Integer( (int) canvas.cursX_X[1]).toString());
      }
      else
        if(  ((deplace3)&&(  (Xr > canvas.Xmr) &&  (Xr<canvas.XMr  ) )  )

        ) {
        canvas.setCurseurX_Xr(Xr,2);
      canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
     }
    canvas.repaint();
    // Refreshed on every drag event, even when no cursor moved; cursor 2 at 12.9 shows as 12.
    label_absv.setText("".concat( String.valueOf((int)canvas.cursX_X[2])));
  }
  /**
   * Draws a new curve and rebuilds tTrie and tRepart for the current cursors, in the same order as
   * the text handlers; this method moves no cursor.
   */
  void button_tirage_actionPerformed(ActionEvent e)
    {
   canvas.setCourbe();
   //et on effectue un nouveauTirage
   canvas.tTrie = StatDOrdre.TrieTableauEntreIminEtImax(canvas.courbe,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1]);
   canvas.tRepart = StatDOrdre.TableauDeLafdr(canvas.tTrie);
   canvas.repaint();
   }

}
