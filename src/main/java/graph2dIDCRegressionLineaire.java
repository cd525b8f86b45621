/*
 * Draws on an AWT canvas a scatter plot of the first NbP rows of a fixed 100-point data set, their
 * least-squares line in red, and a blue band of half-width courbeidc around that line. Four
 * cursors keep their values in cursX_X/cursX_Y and their canvas positions in cursX_xc/cursX_yc.
 * Cursor 2 sets the confidence level on a small vertical scale, and cursor 3 sets the sample size
 * on a 1..NBPTS scale. On its first call paint sets up the scale, the data and the cursor
 * positions. On every call it refits with optimaux, whose amin, bmin, moyx, varx and varreg feed
 * courbeIDC before anything is drawn. trie sets NbP from cursor 3 and returns the rows in shuffled
 * order.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

class graph2dIDCRegressionLineaire extends Canvas {  
  /*----------------------------------------------------------------
    GRAPH2DIDCRegressionLineaire, affiche les nuages de points et les 
    droite de regression lineaire.
    ------------------------------------------------------------------
	*/

  IDCRegressionLineaire containedBy;

  // Parametres initiaux a choisir
  /*----------------------------------------------------------------*/
  int NBPTS=100;
  /**
   * Cursor slots 0 to 3; in the setters below, cursor 2 uses the level scale and cursor 3 the
   * sample-size scale.
   */
  int NBCURSX = 4;
  /**
   * Number of leading rows of courbe used by the fit, by carres and by the scatter plot; trie
   * overwrites it from cursor 3.
   */
  int NbP=20;                 
  int xc,yc;                  // variables temporaires
  int relief;
  
  float PI=3.1415193f;

  // (1-)Facteur multiplicatif pour les abscisses de la loupe
  float fact_loupe_age = 1.0f, fact_loupe_taille = 1.0f, fact_loupe_dens = 1.0f;  
  
  /*----------------------------------------------------------------*/

  // programmees
  /*----------------------------------------------------------------*/
  public float[] cursX_alpha = new float[NBCURSX];   //alpha
  /**
   * Canvas x of each cursor, derived from cursX_X by setCurseurX_X; cursX_yc below is derived the
   * same way from cursX_Y.
   */
  public float[] cursX_xc = new float[NBCURSX];      //xc
  public float[] cursX_X = new float[NBCURSX];       //X
  public float[] cursX_yc = new float[NBCURSX];      //yc
  public float[] cursX_Y = new float[NBCURSX];       //Y

  // Dimensions :
  public float Xm = 90;
  /**
   * Data window: abscissas Xm..XM and ordinates Ym..YM map onto the drawing area between the
   * margins.
   */
  public float XM = 140;
  public float Ym = 10;
  public float YM = 40;
  /**
   * Range of the confidence-level scale, used by TH2thc for cursor 2.
   */
  public float Ymth = (float)0.8;  
  public float YMth = 1;  
  /**
   * Range of the sample-size scale, used by ECH2echc for cursor 3; XMec takes NBPTS, which is
   * already 100 because field initializers run in textual order.
   */
  public float Xmec = 1;
  public float XMec = NBPTS;

  public float m = 114;
  float cWidth, cHeight;           // Dimensions du canvas
  float MargeG,MargeD,MargeH,MargeB; 
  float R2=(float) Math.sqrt(2);  
  /**
   * Set to 0 once the first paint has laid out the scale and the cursors.
   */
  int premiere_iteration=1;
  // Tableau des nuages
  double [][] courbe=new double[NBPTS][2];
  // Tableau intervalle de confiance:                
  double [] courbeidc=new double[NBPTS]; 
  
  /**
   * Results of optimaux: slope, intercept, mean and variance of x, and varreg; courbeIDC reads the
   * last three.
   */
  float amin, bmin, moyx, varx, varreg;

  
  // Pour zoommer au tour des valeurs moyennes
  float coefdilatx = (float)0.7;
  
  // nuage, affine, les 2
  public int genre = 0;  
  // Calcul de la droite moindres carres :
  /*----------------------------------------------------------------*/
  public float carres(){
    // amin, bmin : pt. du graph = f(curseurX)
    float s=0;
    // Line through cursors 0 and 1; equal abscissas make the float division give Infinity or NaN
    // rather than throw.
    float a=(cursX_Y[1]-cursX_Y[0])/(cursX_X[1]-cursX_X[0]);
    float b=cursX_Y[0]-a*cursX_X[0];

    // Mean squared vertical gap between the first NbP points and that line; it reaches its
    // smallest value when both cursors lie on the least-squares line.
    for (int i=0;i<NbP;i++)
      s+=Math.pow(courbe[i][1]-a*courbe[i][0]-b,2);
    return s/(NbP);
  }
  /*----------------------------------------------------------------*/

  // Constructeur
  /*----------------------------------------------------------------*/
  graph2dIDCRegressionLineaire(IDCRegressionLineaire $containedBy) {
    containedBy=$containedBy;
  }
  /*----------------------------------------------------------------*/
  
  // Echelle, coordonnees
  /*----------------------------------------------------------------*/
  
  void setEchelle(){
    // Margins are fractions of the size at the time of the call: at 500 by 400, MargeG=100,
    // MargeD=50, MargeH=80 and MargeB=40. paint calls this only on its first pass, so later
    // resizes keep these values.
    Dimension d=getSize();
    cWidth=d.width;
    cHeight=d.height;
    MargeG=cWidth/5;
    MargeD=cWidth/10;

    MargeH=cHeight/5;
    MargeB=cHeight/10;
  }

  // Changement des coord. Ecran  -->  coord. Dessin
  /*----------------------------------------------------------------*/
  public float X2xc(float X) {
    // Maps Xm..XM linearly onto MargeG..cWidth-MargeD; with the margins above, X=115 gives
    // 100+25*350/50=275.
    return MargeG+((X-Xm)*(cWidth-MargeG-MargeD)/(XM-Xm));
  }

  public float ECH2echc(float X) {
    // Same horizontal span but for sample sizes Xmec..XMec, so size 1 sits under Xm and size 100
    // under XM.
    return MargeG+((X-Xmec)*(cWidth-MargeG-MargeD)/(XMec-Xmec));
  }

  public float Y2yc(float Y) {
    // Screen y grows downward, hence the subtraction from cHeight: at a height of 400, Ym lands at
    // 320 and YM at 40.
    return (cHeight-(MargeH+((Y-Ym)*(cHeight-MargeH-MargeB)/(YM-Ym))));
  }
  public float TH2thc(float Y) {
    // Same vertical mapping for the confidence level, with Ymth at the bottom and YMth at the top.
    return (cHeight-(MargeH+((Y-Ymth)*(cHeight-MargeH-MargeB)/(YMth-Ymth))));
  }
  // Changement des coord .  Dessin  -->  Ecran
  /*----------------------------------------------------------------*/
  public float xc2X(float xc){
    // Inverse of X2xc; paint uses it to turn canvas x 18 into a value for cursor 2.
    return (((xc-MargeG)*(XM-Xm)/(cWidth-MargeG-MargeD))+Xm);
  }
  public float echc2ECH(float xc){
    return (((xc-MargeG)*(XMec-Xmec)/(cWidth-MargeG-MargeD))+Xmec);
  }

  public float yc2Y(float yc){
    return (((cHeight-yc-MargeH)*(YM-Ym)/(cHeight-MargeH-MargeB))+Ym);
  }
  public float thc2TH(float yc){
    return (((cHeight-yc-MargeH)*(YMth-Ymth)/(cHeight-MargeH-MargeB))+Ymth);
  }
    

  // Changement   d'un curseur X:
  /*----------------------------------------------------------------*/
  public void setCurseurX_X(float new_cursX_X, int n){
    // Stores the value and recomputes the canvas x on that cursor's scale; setEchelle must already
    // have run, because the width and margins are read here.
    cursX_X[n]=new_cursX_X;
    if (n == 3)
      cursX_xc[n] = ECH2echc(cursX_X[n]);
    else 
      cursX_xc[n] = X2xc(cursX_X[n]);
  } 

  // Changement  d'un curseur en Y
  /*----------------------------------------------------------------*/
  public void setCurseurX_Y(float new_cursX_Y, int n) {
    cursX_Y[n]=new_cursX_Y;
    
    // Cursor 2 holds a confidence level, so it uses the level scale; the others use the data
    // scale.
    if (n==2)
      cursX_yc[n]=TH2thc(cursX_Y[n]);
    else
      cursX_yc[n]=Y2yc(cursX_Y[n]);
  } 

  // Axes en valeurs reelles  ( a partir du curseur 1)
  /*----------------------------------------------------------------*/
  public void AfficheAxes2d(Graphics g) {
    int nbgradx = 3;
    int nbgrady = 3;
    // Both axes start at (Xm, Ym) in data coordinates.
    g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym),(int)X2xc(XM), (int)Y2yc(Ym));
    g.drawLine((int)X2xc(Xm), (int)Y2yc(Ym),(int)X2xc(Xm), (int)Y2yc(YM));
    g.drawString("x",(int)X2xc(XM), (int)Y2yc(Ym)-10);
    g.drawString("y",(int)X2xc(Xm)+10,(int)Y2yc(YM));
    
    int i;
    // With three labels per axis these are Xm, the midpoint and XM, that is 90, 115 and 140,
    // truncated to int.
    for (i=0; i< nbgradx; i++)
      g.drawString(new Integer((int)(Xm+i*(XM-Xm)/(nbgradx-1))).toString(), (int)X2xc(Xm+i*(XM-Xm)/(nbgradx-1)), (int)(Y2yc(Ym)+15));
    for (i=0; i< nbgrady; i++)
      g.drawString(new Integer((int)(Ym+i*(YM-Ym)/(nbgrady-1))).toString(), (int)X2xc(Xm)-15, (int)Y2yc(Ym+i*(YM-Ym)/(nbgrady-1)));
    // Third label row, for the sample-size scale, placed 15 pixels below cursor 3's level: 1, 50
    // (50.5 truncated) and 100.
    for (i=0; i< nbgradx; i++)
      g.drawString(new Integer((int)(Xmec+i*(XMec-Xmec)/(nbgradx-1))).toString(), (int)ECH2echc(Xmec+i*(XMec-Xmec)/(nbgradx-1)), (int)(Y2yc(cursX_Y[3])+15));
   
  }


  // Curseurs
  /*----------------------------------------------------------------*/
  public void AfficheCurseurs(Graphics g){
  Polygon p=new Polygon();
  int Dx=3;
  int Do=3;
  int Dxt=6 ;
  // Starts at 2, so cursors 2 and 3 are drawn, each as a filled square of side 2*Dx centred on its
  // canvas point.
  for (int n=2; n<NBCURSX; n++){
    if (n==0){
      p=new Polygon();
      p.addPoint((int)cursX_xc[n]-Dx, (int)cursX_yc[n]-Dx);
      p.addPoint((int)cursX_xc[n]-Dx, (int)cursX_yc[n]+Dx);
      p.addPoint((int)cursX_xc[n]+Dx, (int)cursX_yc[n]+Dx);
      p.addPoint((int)cursX_xc[n]+Dx, (int)cursX_yc[n]-Dx);
      g.setColor(Color.black);
      g.fillPolygon(p);
    }
	else if (n==1) 
  
      g.fillOval((int)cursX_xc[n]-Do, (int)cursX_yc[n]-Do, 2*Do, 2*Do);
    else {
      p=new Polygon();
      p.addPoint((int)cursX_xc[n]-Dx, (int)cursX_yc[n]-Dx);
      p.addPoint((int)cursX_xc[n]-Dx, (int)cursX_yc[n]+Dx);
      p.addPoint((int)cursX_xc[n]+Dx, (int)cursX_yc[n]+Dx);
      p.addPoint((int)cursX_xc[n]+Dx, (int)cursX_yc[n]-Dx);

      g.setColor(Color.black);
      g.fillPolygon(p);
    }
  }
  }

  // Affiche le thermometre :
  /*----------------------------------------------------------------*/
  public void Thermometre(Graphics g) {
  Polygon p=new Polygon();
  int Dx=3;
  // Height in pixels of the level scale, from YMth at the top down to Ymth.
  int h=(int)TH2thc(Ymth)-(int)TH2thc(YMth);
  int w=15;
  int cx=18;
  int cy=(int)TH2thc(YMth);

  int n=3;
  g.setColor(Color.black);
  // Vertical rail at canvas x 18, the x that paint gives cursor 2 on the first pass, so its square
  // sits on the rail.
  g.drawLine(cx,cy,cx,cy+h);
  p.addPoint((int)cursX_xc[2]-Dx, (int)cursX_yc[2]+Dx);
  p.addPoint((int)cursX_xc[2]-Dx, (int)cursX_yc[2]-Dx);
  p.addPoint((int)cursX_xc[2]+Dx, (int)cursX_yc[2]-Dx);
  p.addPoint((int)cursX_xc[2]+Dx, (int)cursX_yc[2]+Dx);
  g.fillPolygon(p);
  g.setColor(Color.black);
  // Two labels at the ends of the scale: 0.8 and 1.0.
  for (int i=0;i<2;i++)
    g.drawString(new Float(Ymth+(YMth-Ymth)*i).toString(), 0, (int)TH2thc(Ymth+(YMth-Ymth)*i));
  g.drawString("Niveau", 30,(int)TH2thc(Ymth));
  }

  // Nuage de points
  /*----------------------------------------------------------------*/
  public void setCourbe (){
    // Replaces the zero-filled initial table with the 100 data rows.
    courbe  = Nuage();
  }
  public void setCourbeIDC (){
    // Nuage builds a new table on each call; the band is computed from cursors 2 and 3, from NbP
    // and from the fields set by optimaux.
    courbeidc = courbeIDC(Nuage());    
  }

  // Dessine avec g
  /*----------------------------------------------------------------*/
  public void paint(Graphics g) {
    int x2=(int)XM-(int)Xm-1;

    // First pass: the scale must exist before any cursor is placed, and the fit must exist before
    // cursors 0 and 1 are put on the fitted line at X=15 and X=55.
    if (premiere_iteration==1){
      setEchelle();
      setCourbe();
      optimaux();
      // Positionne les curseurs
      setCurseurX_X(15,0);
      setCurseurX_Y(bmin+amin*15,0);
      setCurseurX_X(55,1);
      setCurseurX_Y(bmin+amin*55,1);
      // Cursor 2 starts on the level rail at level 0.9.
      setCurseurX_X(xc2X(18),2);
      setCurseurX_Y((float)0.9,2);   
      // Cursor 3 starts at sample size 20, matching the initial NbP, on a row 4 units below the x
      // axis.
      setCurseurX_X(20,3);
      setCurseurX_Y(Ym-4,3);   
      setCourbeIDC();
      premiere_iteration=0;
    }
    g.setColor(Color.black);
    // The fit and the band are recomputed on every paint, so a new NbP or a moved cursor 2 or 3
    // shows at once.
    optimaux();
    
    setCourbeIDC();
    AfficheAxes2d(g);
    AfficheCurseurs(g);
    Thermometre(g);

    g.setColor(Color.red);
    // Fitted line drawn across the whole data window.
    g.drawLine((int)X2xc(Xm), (int)Y2yc(amin*Xm+bmin),(int)X2xc(XM),(int)Y2yc(amin*XM+bmin));

    g.setColor(Color.black);
    // Slider line for cursor 3, spanning sample sizes 1 to 100.
    g.drawLine((int)ECH2echc(Xmec), (int)Y2yc(cursX_Y[3]),(int)ECH2echc(XMec),(int)Y2yc(cursX_Y[3]));
  
    // Only the first NbP rows appear, the same rows used by the fit.
    for (int i=0;i<NbP;i++) {
      g.drawOval((int)X2xc((float)courbe[i][0]),(int)Y2yc((float)courbe[i][1]),2,2);
    }

    g.setColor(Color.blue);
    // Band drawn as NBPTS-1 segments with xpas=0.5; segment i joins grid points i and i+1, so the
    // band runs from 90 to 139.5.
    float xpas= (XM-Xm)/NBPTS;
    for (int i=0;i<NBPTS-1;i++) {
      float x=Xm+i*(XM-Xm)/NBPTS;
      //tracer droite 
      g.drawLine((int)X2xc(x),(int)Y2yc((float)(amin*x+bmin+courbeidc[i])),(int)X2xc(x+xpas),(int)Y2yc((float)(amin*(x+xpas)+bmin+courbeidc[i+1])));
      //tracer droite
      g.drawLine((int)X2xc(x),(int)Y2yc((float)(amin*x+bmin-courbeidc[i])),(int)X2xc(x+xpas),(int)Y2yc((float)(amin*(x+xpas)+bmin-courbeidc[i+1])));
    }
  }

  /*----------------------------------------------------------------*/


  /*******************************************************************************/
  double [][] Nuage() {
/**************************************************************************************************************/
/*                donnees de base                                                                             */
/**************************************************************************************************************/
  double[][] courbe = {         
        {114.000000,17.000000},
        {121.000000,22.000000},
        {122.000000,20.500000},
        {117.000000,19.000000},
        {117.500000,19.500000},
        {114.000000,20.000000},
        {119.500000,25.000000},
        {119.500000,27.000000},
        {114.500000,20.000000},
        {107.000000,17.000000},
        
        {119.000000,27.000000},
        {108.000000,19.500000},
        {113.000000,26.000000},
        {114.500000,20.500000},
        {116.500000,23.000000},
        {107.500000,17.000000},
        {117.500000,27.000000},
        {117.000000,19.000000},
        {111.000000,21.000000},
        {123.000000,27.000000},
        {117.000000,21.000000},
        {115.000000,21.000000},
        {114.000000,22.000000},
        {117.000000,20.000000},
        {123.000000,28.000000},
        {108.000000,17.000000},
        {116.000000,22.500000},
        {120.000000,20.000000},
        {123.000000,22.000000},
        {101.500000,17.000000},
        {115.000000,19.000000},
        {111.000000,19.500000},
        {116.500000,19.500000},
        {120.000000,23.000000},
        {112.000000,22.000000},
        {119.000000,21.000000},
        {111.000000,22.000000},
        {120.000000,22.000000},
        {108.000000,15.000000},
        {112.000000,24.000000},
        {102.000000,17.000000},
        {115.000000,22.000000},
        {113.000000,19.000000},
        {110.500000,18.500000},
        {116.000000,20.500000},
        {117.000000,22.500000},
        {123.000000,25.500000},
        {107.000000,18.000000},
        {110.000000,20.000000},
        {115.500000,22.500000},
        {109.000000,19.000000},
        {107.000000,18.000000},
        {114.500000,22.000000},
        {116.000000,22.000000},
        {117.500000,29.000000},
        {122.000000,24.500000},
        {120.000000,24.000000},
        {116.000000,25.000000},
        {112.000000,17.500000},
        {115.000000,21.500000},
        {120.000000,24.500000},
        {119.000000,28.000000},
        {116.500000,25.000000},
        {127.500000,26.000000},
        {110.500000,22.000000},
        {114.000000,23.000000},
        {110.000000,22.000000},
        {114.000000,23.000000},
        {114.000000,20.000000},
        {116.500000,25.000000},
        {109.000000,22.000000},
        {114.000000,16.000000},
        {116.000000,20.000000},
        {118.000000,20.000000},
        {121.000000,20.000000},
        {119.000000,24.000000},
        {117.000000,19.000000},
        {119.000000,23.000000},
        {113.000000,20.000000},
        {121.000000,25.000000},
        {116.000000,21.000000},
        {118.000000,21.500000},
        {116.000000,21.000000},
        {113.000000,21.000000},
        {118.000000,25.000000},
        {104.500000,17.500000},
        {112.000000,20.000000},
        {115.000000,24.000000},
        {110.000000,19.000000},
        {123.000000,27.000000},
        {120.000000,25.000000},
        {112.000000,19.000000},
        {112.000000,22.000000},
        {120.000000,24.000000},
        {129.000000,25.000000},
        {113.000000,25.000000},
        {125.000000,25.000000},
        {111.000000,20.000000},
        {117.500000,22.000000},
        {128.500000,32.000000}
               };
  return courbe;
  }

  /*********************************************************************************/
  /* Calcule les coef de optimaux  */
  /*********************************************************************************/
public void optimaux() {
  // Sums run over the first NbP rows only; dividing by NbP below turns them into means.
  double sxy=0, sx2=0, sy2=0, sx=0, sy=0;
  for (int i=0;i<NbP;i++) {
    sxy += courbe[i][0]*courbe[i][1];
    sx2 += Math.pow(courbe[i][0],2);
    sy2 += Math.pow(courbe[i][1],2);
    sx  += courbe[i][0];
    sy  += courbe[i][1];
  }
  sxy/=NbP;
  sx2/=NbP;
  sy2/=NbP;
  sx/=NbP;
  sy/=NbP;
  // Moment identities turn the means into the variance of x, the variance of y and the covariance;
  // for example, var x is the mean of x^2 minus the squared mean.
  sx2-=sx*sx;
  sy2-=sy*sy;
  sxy-=sx*sy;
  // Slope is covariance over the variance of x, and the intercept makes the line pass through the
  // mean point; NbP of 0, or all x equal, gives NaN or Infinity.
  amin=(float)(sxy/sx2);   //  lissage de donnees
  bmin=(float)(sy-amin*sx);
  moyx = (float)sx;
  varx = (float)sx2;
  // n/(n-2) times varx*vary-cov^2, that is varx times the residual variance s^2; NbP must be at
  // least 3.
  varreg = (float)((double)NbP/(NbP-2)*(sx2*sy2-sxy*sxy));
}

  /*********************************************************************************/
  /* Permutation aleatoire des valeurs du nuage, NbP pris du curseur 3 */
  /*********************************************************************************/
  public double [][] trie(){
    // t holds the indices still unchosen in t[0..i]; v is filled from its end.
    int t[] = new int[NBPTS];
    int v[] = new int[NBPTS];
    // Changes the sample size used by every later optimaux, carres and paint.
    NbP=(int)cursX_X[3];
    double [][] valperm = new double[NBPTS][2];
    int i,k;

    for (i=0;i<NBPTS;i++)
      t[i]=i;
    // Each step moves one remaining index, picked at random, into v[i] and moves t[i] into the
    // freed slot, so v ends as a permutation of 0..NBPTS-1; at i=0 the product is 0 and v[0] takes
    // the last index left.
    for (i=NBPTS-1;i>=0;i--) {
      k=(int)(Math.random()*i);
      v[i]=t[k];
      t[k]=t[i];
    }
    // Rows are copied in permuted order; courbe itself is left unchanged.
    for (i=0;i<NBPTS;i++) {
      valperm[i][0]=courbe[v[i]][0];
      valperm[i][1]=courbe[v[i]][1];
    }
    return valperm;
  }

  /*********************************************************************************/
  /* Calcule Intervalle de confience pour la droite de regression */
  /*********************************************************************************/
  double[] courbeIDC(double[][] valeurs) {
    double[] courbe = new double[NBPTS];
    // q = valeur critique de l'intervalle de confiance
    float alphasur2 = (1 - cursX_Y[2])/2;
    // At level 0.9, alphasur2 is 0.05, so dinvt receives 0.95 and cursX_X[3]-2, read from cursor 3
    // rather than from NbP.
    calcul calc = new calcul();
    double q = calc.dinvt((1-alphasur2), cursX_X[3]-2);
    for(int i=0; i<NBPTS; i++) {
      // Same abscissa grid as the blue segments in paint, Xm+i*0.5; at x=moyx the half-width
      // reduces to q*sqrt(varreg/(NbP*varx)).
      float x=Xm+i*(XM-Xm)/NBPTS;
      // The half-width q*s*sqrt(1/n + (x-moyx)^2/(n*varx)), with s^2 = varreg/varx, grows with
      // (x-moyx)^2, so the band is narrowest at the mean of the first NbP abscissas and widens
      // toward Xm and XM.
      courbe[i] = q*Math.sqrt(varreg*(varx + (x-moyx)*(x-moyx))/(NbP*varx*varx));
    }
    return courbe;
  }
}
