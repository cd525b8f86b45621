/*
 * Plots a fixed series of weekly case counts as blue dots and overlays a red centred moving
 * average whose half-width the user types in. jbInit puts the order field and the "Lisser" button
 * at the bottom, the drawing canvas in the centre and a small label at the top. The canvas reads
 * the data from tirage, maps week and count values to pixels through X2xc and Y2yc, and recomputes
 * the average during paint. The button handler checks the typed order, stores it as cursor 0 on
 * the canvas and requests a repaint, so cursor 0 is the state the two parts share.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class moy_mobile extends Applet
{
  /**
   * Only getParameter reads this flag; when it is true, parameters come from system properties
   * instead of applet tags.
   */
  boolean isStandalone = false;
    
  BorderLayout borderLayout1 = new BorderLayout();
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  Label label_ordre = new Label();
  /**
   * The default text "5" matches the order that paint sets on its first pass.
   */
  TextField textField_ordre = new TextField("5",5);
  FlowLayout flowLayout1 = new FlowLayout();
  graph2dmoy_mobile canvas;
  boolean deplaceg = false;
  boolean deplaced = false;

    
  // Get a parameter value
  public String getParameter(String key, String def)
    {return isStandalone ? System.getProperty(key, def) : (getParameter(key) != null ? getParameter(key) : def); }

    /**
   * Construct the applet
     */
  public moy_mobile(){}
    
  // Initialize the applet
  public void init()
  {try  { jbInit();  }catch(Exception e) { e.printStackTrace(); }}

  // Component initialization
  private void jbInit() throws Exception
    {
    this.setLayout(borderLayout1); 
    label_ordre.setText("Ordre ");
    // label_cpy, bok and panel3 are fields declared near the end of the class, but field
    // initializers run at construction, before init calls jbInit, so they already exist here.
    label_cpy.setFont(new Font("Dialog", 0, 8));
    label_cpy.setText("Copyright ACME");
    canvas = new graph2dmoy_mobile(this);
    bok.addActionListener(new moy_mobile_bok_actionListener(this));
    panel2.setLayout(flowLayout1); 
    panel1.setLayout(borderLayout2); 
    this.add(panel2, BorderLayout.SOUTH);
    panel2.add(label_ordre, null);
    panel2.add(textField_ordre, null);
    panel2.add(bok);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    }

    /**
   * Get Applet information
   * @return an Applet information string
     */
  public String getAppletInfo()
  {
  return "Applet Information";
  }

    /**
     * Get parameter info
     */
  public String[][] getParameterInfo()
  {
  return null;
  }

  /***************
   * Class graph2dmoy_mobile
   *
   ***************/
  class graph2dmoy_mobile extends Canvas
  {moy_mobile containedBy;

//Mis en variables globales :
    int ordre,NBPTS,NBCURSX=2,xc,yc,relief;
    /**
     * Index 0 holds the moving-average order that moymob and paint read; index 1 is set to 200 on
     * the first paint. alpha holds the position as a fraction of Xm..XM and xc holds it as a pixel
     * column.
     */
    public float[] cursX_alpha=new float[NBCURSX], 
                   cursX_xc   =new float[NBCURSX],
                   cursX_X    =new float[NBCURSX];
    public float  cursY_alpha,cursY_xc,
                  cursY_yc,   cursY_Y;
    // Zone affichee :
    public float Xm=0,XM;//XM est mis dans setCourbe
    /**
     * YM equals the largest count in the list, so the peak reaches the top of the plot; it is
     * fixed and not computed from the data.
     */
    public float Ym=0,YM=898348;
    // Echelles horizontales (en pixel) :
    float cWidth, cHeight,MargeG, MargeD, MargeH,MargeB;

    int premiere_iteration=1;//passera a 0 apres le premier affichage
    /**
     * NBPTS is still 0 when this initializer runs, so courbe starts empty until setCourbe assigns
     * the data list.
     */
    double courbe[]=new double[NBPTS];
    double moymob[]=new double[NBPTS];    //moyenne mobile

   graph2dmoy_mobile( moy_mobile containedByIn)
   { containedBy=containedByIn;  }

  /**
   * The margins are a tenth of the width on each side, a tenth of the height and a fifteenth of
   * the height; a 600x300 canvas gives 60, 60, 30 and 20. This runs only on the first paint, so a
   * later resize keeps the old scale.
   */
  void setEchelle()
  { Dimension d = getSize();
    cWidth = d.width;  cHeight = d.height;
    MargeG =cWidth/10;  MargeD = cWidth/10;
    MargeH=cHeight/10;  MargeB=cHeight/15; }
  /**
   * setCourbe runs first so that XM is the data length before the division. With a width of 600
   * the plot is 480 pixels wide, and X = XM/2 maps to 60 + 240 = 300.
   */
  public float X2xc(float X){setCourbe();  return MargeG+(X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm); }
  /**
   * The axis is flipped, so Ym maps to cHeight-MargeH and YM maps to MargeB; with a height of 300,
   * Ym gives 270 and YM gives 20.
   */
  public float Y2yc(float Y){return cHeight-(MargeH+(Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym)); }
  /**
   * These invert X2xc and Y2yc, but xc2X does not reload the data, so XM must already be set.
   */
  public float xc2X(float xc) { return (xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD)+Xm; }
  public float yc2Y(float yc) { return (cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB)+Ym; }

  /**
   * Stores the value, its fraction of the Xm..XM range and its pixel column.
   */
  public void setCurseurX_X(float X, int n){ cursX_X[n]=X; cursX_alpha[n]=(cursX_X[n]-Xm)/(XM-Xm); cursX_xc[n]=X2xc(cursX_X[n]); }

  //*******************************************************************************
  // Fonctions de dessin de la courbe et des curseurs :
  // Courbe :
  public void AfficheAxes2d(Graphics g)
  { int i;
    // dx and dy are pixel offsets of the tick labels from the axes.
    int  dx = 23, dy = 12, nblabelx = 3,  nblabely = 3;
    // Draws the x axis along Y=Ym, then the y axis along X=Xm.
    g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(XM), (int)Y2yc(Ym));
    g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym), (int)X2xc(Xm), (int)Y2yc(YM));
    g.drawString("Semaine",(int)X2xc(XM),(int)Y2yc(Ym)-3);
    g.drawString("Nombre de cas",(int)X2xc(Xm-40),(int)Y2yc(YM)-13);
    g.setColor(Color.blue);
    // Both legends start 75 weeks to the right of the middle of the range, and the second sits 15
    // pixels lower.
    g.drawString("Donn\u00e9es initiales",(int)X2xc(Xm+(XM-Xm)/2+75),(int)Y2yc(YM));
    g.setColor(Color.red);
    g.drawString("Moyennes mobiles",(int)X2xc(Xm+(XM-Xm)/2+75),(int)Y2yc(YM)+15);
    g.setColor(Color.black);
    // Draws four labels at 0, 1/3, 2/3 and the end of the range; the text is 175*i, which is fixed
    // and does not follow XM.
    for(i = 0; i <= nblabelx; i++)
      {         g.drawString("".concat(String.valueOf(175*i)), (int)X2xc(Xm+(XM-Xm)*i/nblabelx), (int)Y2yc(Ym)+dy+5);      }
    // Labels 0 to 900000 in steps of 300000 go at thirds of Ym..YM, so the top label sits at
    // YM=898348.
    for(i = 0; i <=nblabely; i++)
      {     g.drawString("".concat(String.valueOf(300000*i)), (int)X2xc(Xm)-dx, (int)Y2yc(Ym+(YM-Ym)*i/nblabely));    }
  }
  /**
   * moymob declares its own local ordre taken from cursX_X[0], so this field does not set the
   * window width.
   */
  public void setOrdre(int ord){ordre=ord;}
  /**
   * Each call rebuilds the list; NBPTS and XM both become its length, which gives the drawn week
   * range 1..XM.
   */
  public void setCourbe()
  { courbe=tirage(); NBPTS=courbe.length;   XM=courbe.length; }

  public void paint(Graphics g)
  { int i;
    // Setup runs once; premiere_iteration then stays 0, so later paints keep the scale and the
    // cursors.
    if(premiere_iteration==1)
    {
      setEchelle();
      setOrdre(5);
      // Order 5 gives an 11-week window.
      setCurseurX_X(5, 0);    setCurseurX_X(200, 1);
      setCourbe();  //Remplace courbe par les valeurs de la courbe de départ
      premiere_iteration=0;
    }
    // This result is discarded; the red dots below call moymob again for each point. They run i
    // from cursor+1 up to just below NBPTS-cursor, which are the indexes moymob fills; for order 5
    // that is weeks 6 to NBPTS-6.
    moymob();
    g.setColor(Color.black); AfficheAxes2d(g); g.setColor(Color.black);
    // Data index i is drawn at week i+1 as a one-pixel oval.
    for(i=0;i<NBPTS;i++){g.setColor(Color.blue);    g.drawOval((int)X2xc(i+1), (int)Y2yc((float)courbe[i]), 1, 1);  }    //Affichage de la courbe

    // Affichage de la moyenne mobile
    for(i=(int)(cursX_X[0]+1);i<(NBPTS-cursX_X[0]);i++) { g.setColor(Color.red);     g.drawOval((int)X2xc(i), (int)Y2yc((float)moymob()[i]), 1, 1); }
  }

  // Moyenne mobile centree d'ordre cursX_X[0] (indice i = semaine i, donnee liste[i-1])
  double[] moymob()
  {
    // tirage builds a new array on each call, so this is a fresh copy of the data.
    double[] liste=tirage();
    // Fractional orders are truncated, so 2.7 gives ordre 2 and a 5-week window.
    int i,n=liste.length,ordre=(int)cursX_X[0];
    double moy[]=new double[n]; //tableau de taille n
    double somme=0.0;
    // The window covers 2*ordre+1 weeks centred on week i; cte must not exceed n, or the first
    // loop runs past the end of the list.
    int cte=2*ordre+1;
    // Sums liste[0..cte-1], which are weeks 1..cte, centred on week ordre+1.
    for(i=0;i<(cte);i++){somme+=liste[i];    }
    moy[ordre+1]=somme/cte;
    // Moving from week i-1 to week i drops liste[i-ordre-2] and adds liste[i+ordre-1]. For ordre
    // 5, moy[7] takes the sum for moy[6], removes liste[0], adds liste[11] and divides by 11.
    // Entries below ordre+1 and from n-ordre onward stay 0.
    for(i=ordre+2;i<n-ordre;i++){somme=somme-liste[i-ordre-2]+liste[i+ordre-1]; moy[i]=somme/cte; };//Fenetre de taille impaire
    return moy;
  }

  // Donnees mesurees (liste fixe)
  double[] tirage()
  { int t[]=new int[NBPTS],v[]=new int[NBPTS];
    // Fixed measurements, where index i is week i+1.
    double valmes[]={484771,343846,315440,287765,161743,399980,61737,26104,21792,16290,20015,17030,21878,12856,10770,3539,2120,1413,5889,4509,1003,4193,3653,5722,7883,7236,2945,959,1076,424,881,1399,0,201,933,2541,4051,11140,15616,20432,19716,13010,17576,16177,17565,20255,23348,29563,38368,44112,46912,41257,42919,29750,29377,48248,73542,134746,208819,216354,139080,88726,46184,27863,32170,27855,15068,15664,15598,10857,7782,8633,6389,6049,6799,8219,8218,6376,3164,3297,3836,2381,2462,625,1654,2097,2376,2381,2430,7457,14367,26733,28180,27481,28837,21575,19565,23675,35680,45157,93886,198705,378410,349801,247684,185853,137889,147953,165459,112421,57310,37667,26624,19220,11683,11747,11584,11104,8640,5459,3611,3886,2983,4305,5057,4900,3911,5928,5303,5884,5566,4178,3586,3090,4231,4959,4044,2951,6381,5152,7477,9837,13531,17588,24088,29968,24964,27615,22022,22753,26270,32380,39135,40093,41155,49580,56610,75310,90302,147898,193277,256335,287022,248564,222971,184205,127957,80585,63515,63017,38268,22173,24935,8110,5028,4592,5136,5945,3434,7426,6628,8354,3048,2584,1786,3726,4080,4037,3676,3219,2985,5589,4363,7021,10493,14787,13806,18251,19191,15101,17834,32293,76051,241398,527754,898348,627850,377585,233189,117264,47108,29692,23559,18353,17182,14528,9450,5605,4515,5353,4272,3321,4646,6907,5106,2264,3679,1470,2193,2181,840,6365,6247,5398,985,710,1568,1176,2083,4984,4754,4250,3438,4529,2786,5901,15261,15777,15849,13975,14324,11170,11220,12052,14146,15095,18359,21008,28622,26718,21918,26173,23128,24489,27259,27482,36867,30148,37506,39128,48632,80435,120439,206589,245214,178545,138416,87464,38705,25867,18543,11728,13960,13628,7927,4500,4896,4777,3259,2123,1879,1918,690,888,1870,2465,3606,4835,12913,18255,16011,14738,14908,15905,12918,29279,61248,118183,202797,369491,595320,738267,391632,219670,103536,53625,42540,24752,21376,22599,18692,19232,20458,23931,31191,30081,43590,50820,28716,24485,18033,11677,10418,6914,3919,2747,2425,2210,2730,4387,3053,1533,2940,2951,1425,538,1244,1643,1092,2872,9292,8211,10559,9718,11688,12698,10557,25048,31468,70488,191278,403167,524545,627846,380406,275365,208090,141286,94784,93849,75101,69196,54020,29219,21436,19573,16930,17773,13334,9340,12154,14091,5128,4547,3202,2082,2244,4651,4640,3958,5541,2506,1527,1949,2121,1378,3925,1796,3229,1797,5001,4436,3171,10044,13120,16663,15119,16418,19363,17826,7909,10807,11235,15659,32960,34464,28616,24483,30748,23642,29643,44632,87249,187417,267191,223453,198255,215406,257169,291565,311991,167988,120741,59833,30975,23621,11916,4658,5081,8443,16032,17888,10250,12126,9415,6369,5204,12119,1286,2934,3801,2462,2959,6845,10687,16819,19833,23862,18668,12057,12459,12877,13634,14214,22188,32865,53970,77033,71393,106363,115645,143320,216378,325687,426813,450023,481746,277656,183022,133934,83961,54391,34929,14984,9590,7140,2729,2731,5644,5560,3606,3804,4861,3913,4860,3046,4428,3476,3796,1451,2672,6733,9393,7292,3286,8003,6266,11166,22705,22680,22999,18083,17472,16754,16910,7444,33708,56102,106717,168756,254321,340840
    };
    double valperm[]=new double[NBPTS];
    // valperm now refers to the literal array, so the array allocated just above is dropped.
    valperm=valmes;

    return valperm;
  }
} //graph2dmoy_mobile

  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Label labelmoy = new Label();
  Label labelres = new Label();
  /**
   * Its listener is attached in jbInit.
   */
  Button bok = new Button("Lisser");

  /**
   * The listener calls this on each press of the button; a valid order becomes canvas cursor 0,
   * and the new average appears on the repaint.
   */
  void moy_mobile_bok_actionListener(ActionEvent e) {
    // Accepts orders from Xm while the window of 2*order+1 weeks fits in the XM weeks. Float.valueOf
    // throws on non-numeric text, and the exception is not caught here. Both tests re-parse the text.
    if(Float.valueOf(textField_ordre.getText()) >= canvas.Xm && 2*Float.valueOf(textField_ordre.getText())+1 <= canvas.XM)
    {
      float Xm=0,XM=0;
      //La moyenne mobile s'actualise dans paint
      canvas.setCurseurX_X(Float.valueOf(textField_ordre.getText()), 0);

      canvas.repaint();
    }
    // Non-positive orders are reset to 1. For 0 the first block has already set cursor 0, so the
    // final cursor is 1 after two repaint requests; for a negative value the first test fails
    // because Xm is 0, so only this block runs.
    if(Float.valueOf(textField_ordre.getText()) <= 0)
      {
        float Xm=0,XM=0;
        //La moyenne mobile s'actualise dans paint
        canvas.setCurseurX_X(1, 0);

        canvas.repaint();
      // Shows the corrected order so that the field matches cursor 0.
      textField_ordre.setText("1");
      }
  }

/**
 * As an inner class, each instance also holds the enclosing applet; it forwards button presses to
 * moy_mobile_bok_actionListener on adaptee.
 */
class moy_mobile_bok_actionListener implements ActionListener{
moy_mobile adaptee;
moy_mobile_bok_actionListener(moy_mobile adaptee) {
this.adaptee = adaptee;}
public void actionPerformed(ActionEvent e) {
adaptee.moy_mobile_bok_actionListener(e);}}
}
