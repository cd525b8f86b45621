/*
 * Runs an applet that shows a chosen probability law next to the running means of a sample drawn
 * from it. The law lives in lprobx, a loi that the code replaces whenever a parameter changes.
 * canvas2 plots lprobx.densite with lprobx.densiteemp. canvas3 plots lprobx.cmoyenne with
 * lprobx.cmoyenneemp against the sample size. Picking an entry in choiceLoi, or pressing and
 * dragging a cursor on canvas2, builds a new loi, calls genereexacte, resets NBECH to 100 and
 * pushes the new arrays and axis ranges into both graphs. TIRAGE draws a new sample and "+ 100"
 * extends it; both refresh only canvas3. A press must set deplaced2 or deplaceg2 before a drag can
 * move anything, and the release clears both flags.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class lgn extends simulation implements graph2dOwner {
	boolean isStandalone = false;
	/**
	 * Number of points in the exact density curve; every loi built here receives it.
	 */
	int NBPTS = 300;
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	FlowLayout flowLayout1 = new FlowLayout();
	BorderLayout borderLayout1 = new BorderLayout();
	// drag state of the density cursors
	boolean deplaceg1 = false;
	boolean deplaced1 = false;
	boolean deplaceg2 = false;
	boolean deplaced2 = false;
	boolean deplaceg3 = false;
	boolean deplaced3 = false;
	boolean deplaceg4 = false;
	boolean deplaced4 = false;
	public int i;
	public float NBCHIFFRES = 100.0F;
	/**
	 * Returned by graphtype(); this class never sets it, so it stays false.
	 */
	boolean graphtype = false;
	public boolean graphtype() { return graphtype; }
	Panel panel3 = new Panel();
	Label label_cpy = new Label();
	Panel panel7 = new Panel();
	/**
	 * Current law and its sample; each handler reads its arrays after rebuilding or updating it,
	 * so it must never be left null.
	 */
	loi lprobx;
	calcul calc = new calcul();
	Label label6 = new Label();
	FlowLayout flowLayout2 = new FlowLayout();
	BorderLayout borderLayout2 = new BorderLayout();
	Panel panel14 = new Panel();
	Label label7 = new Label();
	Choice choiceLoi = new Choice();
	Panel panel6 = new Panel();
	Panel panel13 = new Panel();
	Panel panel4 = new Panel();
	BorderLayout borderLayout4 = new BorderLayout();
	/**
	 * Graph of running means versus n; its axes are reset from lprobx after every change.
	 */
	graph2d canvas3;
	/**
	 * Density graph whose cursors carry the law parameters; the press and drag handlers turn
	 * cursor positions into loi arguments.
	 */
	graph2d canvas2;
	Label label5 = new Label();
	Panel panel15 = new Panel();
	Panel panel5 = new Panel();
	BorderLayout borderLayout5 = new BorderLayout();
	GridLayout gridLayout1 = new GridLayout();
	Button plus = new Button();
	Button tirage = new Button();
	Label nbdonnees = new Label();

	/**
	 * Applet entry point; an exception thrown during setup is only printed, so the applet can be
	 * left partly built.
	 */
	public void init() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts with law 1, the one choiceLoi maps its first entry "Loi normale" to, with parameters
	 * 0 and 1. genereexacte runs before the graphs are built so that the arrays handed to their
	 * constructors exist.
	 */
	private void jbInit() throws Exception {
		lprobx = new loi(0.0F, 1.0F, NBPTS, 1);
		lprobx.genereexacte();
		// running means graph
		canvas3 = new graph2d(this, 0, 0.0F, lprobx.NBECH, lprobx.Xm, lprobx.XM, lprobx.NBECH, lprobx.NBECH,
				lprobx.cmoyenne, lprobx.cmoyenneemp, 0);
		// The means graph carries no draggable cursors.
		canvas3.NBCURSX = 0;
		canvas3.dualgraph = true;
		canvas3.labelx = "n";
		canvas3.labely = " ";
		canvas3.gradx_type = true;
		// density graph
		canvas2 = new graph2d(this, 0, lprobx.Xm, lprobx.XM, 0.0F, 1.2F, NBPTS, lprobx.NBPTSHIST, lprobx.densite,
				lprobx.densiteemp, 0);
		// Two cursors at 0 and 1, matching the two parameters given to the first loi.
		canvas2.NBCURSX = 2;
		canvas2.cx0[0] = 0.0F;
		canvas2.cx0[1] = 1.0F;
		canvas2.dualgraph = false;
		setLayout(borderLayout1);
		label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
		label_cpy.setText("Copyright Studio Exemple");
		label6.setFont(new Font("Helvetica", Font.PLAIN, 12));
		label6.setText("Nombre de donn\u00e9es :");
		label7.setFont(new Font("Helvetica", Font.BOLD, 14));
		label7.setText("Densit\u00e9        ");
		choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
		panel6.setLayout(gridLayout1);
		panel4.setLayout(borderLayout4);
		label5.setText("Moyennes empiriques et esp\u00e9rance");
		gridLayout1.setColumns(1);
		plus.setLabel(" + 100");
		plus.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				plus_actionPerformed(e);
			}
		});
		nbdonnees.setText("100");
		tirage.setLabel("TIRAGE");
		tirage.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				tirage_actionPerformed(e);
			}
		});
		gridLayout1.setRows(2);
		panel5.setLayout(borderLayout5);
		canvas2.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				canvas2_mouseMoved(e);
			}

			public void mouseDragged(MouseEvent e) {
				canvas2_mouseDragged(e);
			}
		});
		canvas2.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				canvas2_mouseReleased(e);
			}

			public void mousePressed(MouseEvent e) {
				canvas2_mousePressed(e);
			}
		});
		label5.setFont(new Font("Helvetica", Font.BOLD, 14));
		choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
		choiceLoi.addItemListener(new simulation_choiceLoi_itemAdapter(this));
		panel7.setLayout(flowLayout2);
		panel2.setLayout(flowLayout1);
		panel1.setLayout(borderLayout2);
		add(panel2, "South");
		add(panel1, "Center");
		add(panel3, "North");
		panel3.add(label_cpy, null);
		panel1.add(panel7, "South");
		panel7.add(tirage, null);
		panel7.add(plus, null);
		panel7.add(label6, null);
		panel7.add(nbdonnees, null);
		panel14.add(label7, null);
		// panel6 is a two-row, one-column grid, so the add order puts the means graph (panel4) on
		// top and the density graph (panel5) below it.
		panel1.add(panel6, "Center");
		panel6.add(panel4, null);
		// The order of these entries must match tableloi in choiceLoi_itemStateChanged, which
		// turns the selected index into a law number.
		choiceLoi.add("Loi normale");
		choiceLoi.add("Loi log normale");
		choiceLoi.add("Loi exponentielle");
		choiceLoi.add("Loi de Weibull");
		choiceLoi.add("Loi uniforme");
		choiceLoi.add("Loi de Student");
		choiceLoi.add("Loi binomiale");
		choiceLoi.add("Loi de Poisson");
		choiceLoi.add("Loi g\u00e9om\u00e9trique");
		panel13.add(label5, null);
		panel4.add(canvas3, "Center");
		panel6.add(panel5, null);
		panel5.add(canvas2, "Center");
		panel4.add(panel13, "North");
		panel15.add(choiceLoi, null);
		panel5.add(panel15, "South");
		panel5.add(panel14, "North");
	}

	public String getAppletInfo() {
		return "Applet Information";
	}

	public String[][] getParameterInfo() {
		return null;
	}

	/**
	 * Clearing both flags means a later drag without a new press on a cursor changes nothing.
	 */
	void canvas2_mouseReleased(MouseEvent e) {
		deplaced2 = false;
		deplaceg2 = false;
	}

	/**
	 * Converts the press to cursor coordinates and tests it against the cursors of the current
	 * law. On a hit, the cursor jumps to the press point, the matching flag is set for dragging,
	 * and a new loi is built from the cursor values. The regeneration and graph refresh after the
	 * switch run on every press, hit or not, so any click resets the sample to 100 values.
	 */
	void canvas2_mousePressed(MouseEvent e) {
		float X = 1.0F;
		// Hit tolerances: delta is in cursor units along X, deltayc is in pixels around the axis
		// row at canvas2.Ym. Example: with a cursor at 1.0, a press at X=1.2 hits and one at
		// X=1.35 misses.
		float delta = 0.3F;
		float deltayc = 3.0F;
		float xc = e.getX();
		float yc = e.getY();
		X = canvas2.xc2Xcurs(xc);
		float Y = canvas2.yc2Ycurs(yc);
		switch (lprobx.NumLoi) {
			case 0:
				// The break after a hit on cursor 0 means cursor 0 wins when both cursors lie
				// within tolerance.
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc) {
					canvas2.setCurseurX_X(X, 0);
					deplaced2 = true;
					lprobx = new loi(X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi);
					break;
				}
				if (X > canvas2.cursX_X[1] - delta && X < canvas2.cursX_X[1] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc) {
					canvas2.setCurseurX_X(X, 1);
					deplaceg2 = true;
					lprobx = new loi(canvas2.cursX_X[0], X, NBPTS, lprobx.NumLoi);
				}
				break;
			case 1:
				// Cursor 0 moves both cursors and keeps their gap; the move is accepted only if
				// cursor 1's new position stays above Xm and below 0.95·XM.
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc
						&& X + canvas2.cursX_X[1] - canvas2.cursX_X[0] > canvas2.Xm
						&& X + canvas2.cursX_X[1] - canvas2.cursX_X[0] < canvas2.XM * 0.95) {
					// both cursors move together
					canvas2.setCurseurX_X(X + canvas2.cursX_X[1] - canvas2.cursX_X[0], 1);
					// Cursor 1 is set first because its new position uses the old cursX_X[0].
					// Example: cursors at 0 and 1 with a press at 0.2 give cursor 1 = 0.2+1-0 =
					// 1.2. Setting cursor 0 first would keep cursor 1 at 1.
					canvas2.setCurseurX_X(X, 0);
					deplaced2 = true;
					lprobx = new loi(X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi);
					break;
				}
				if (X > canvas2.cursX_X[1] - delta && X < canvas2.cursX_X[1] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc) {
					canvas2.setCurseurX_X(X, 1);
					deplaceg2 = true;
					lprobx = new loi(canvas2.cursX_X[0], X, NBPTS, lprobx.NumLoi);
				}
				break;
			case 2:
				// Laws 2 and 3 use a single point cursor. The press must fall within delta of it
				// in both X and Y and inside the Xmcurs..XMcurs by Ymcurs..YMcurs box. Its X and Y
				// become the two loi parameters.
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta && Y > canvas2.cursX_Y[0] - delta
						&& Y < canvas2.cursX_Y[0] + delta && X > canvas2.Xmcurs && X < canvas2.XMcurs
						&& Y > canvas2.Ymcurs && Y < canvas2.YMcurs) {
					canvas2.setCurseurX_X(X, 0);
					canvas2.setCurseurX_Y(Y, 0);
					deplaced2 = true;
					lprobx = new loi(X, Y, NBPTS, lprobx.NumLoi);
				}
				break;
			case 3:
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta && Y > canvas2.cursX_Y[0] - delta
						&& Y < canvas2.cursX_Y[0] + delta && X > canvas2.Xmcurs && X < canvas2.XMcurs
						&& Y > canvas2.Ymcurs && Y < canvas2.YMcurs) {
					canvas2.setCurseurX_X(X, 0);
					canvas2.setCurseurX_Y(Y, 0);
					deplaced2 = true;
					lprobx = new loi(X, Y, NBPTS, lprobx.NumLoi);
				}
				break;
			case 4:
				// The two cursors cannot cross: cursor 0 is taken only left of cursor 1, and
				// cursor 1 only right of cursor 0.
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc
						&& X < canvas2.cursX_X[1]) {
					canvas2.setCurseurX_X(X, 0);
					deplaced2 = true;
					lprobx = new loi(X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi);
					break;
				}
				if (X > canvas2.cursX_X[1] - delta && X < canvas2.cursX_X[1] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc
						&& X > canvas2.cursX_X[0]) {
					canvas2.setCurseurX_X(X, 1);
					deplaceg2 = true;
					lprobx = new loi(canvas2.cursX_X[0], X, NBPTS, lprobx.NumLoi);
				}
				break;
			case 5:
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc
						&& X < canvas2.cursX_X[1]) {
					canvas2.setCurseurX_X(X, 0);
					deplaced2 = true;
					lprobx = new loi(X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi);
					break;
				}
				if (X > canvas2.cursX_X[1] - delta && X < canvas2.cursX_X[1] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc) {
					// keep the ratio of the first cursor to the integer second one
					canvas2.setCurseurX_X(canvas2.cursX_X[0] / canvas2.cursX_X[1] * (float) Math.floor(X), 0);
					// Cursor 0 was already rescaled using the old cursor 1, so cursor 1 must
					// change after it. Example: cursors at 10 and 20 with a press at X=15.7 give
					// cursor 1 = 15 and cursor 0 = 10/20·15 = 7.5.
					canvas2.setCurseurX_X((float) Math.floor(X), 1);
					deplaceg2 = true;
					lprobx = new loi(canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, lprobx.NumLoi);
				}
				break;
			case 6:
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc) {
					canvas2.setCurseurX_X(X, 0);
					deplaced2 = true;
					// Laws 6 and 7 have one cursor, which supplies the second loi argument; the
					// first is fixed at 10.
					lprobx = new loi(10.0F, X, NBPTS, lprobx.NumLoi);
				}
				break;
			case 7:
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && (yc < canvas2.Y2yc(canvas2.Ym) + deltayc
						& X > canvas2.Xmcurs & X < canvas2.XMcurs)) {
					canvas2.setCurseurX_X(X, 0);
					deplaced2 = true;
					lprobx = new loi(10.0F, X, NBPTS, lprobx.NumLoi);
				}
				break;
			case 8:
				// Law 8 tests the hit in pixels around the cursor's drawn position. When the
				// rounded press value differs from the cursor's, the cursor jumps to that integer
				// and the break skips setting deplaced2. Dragging therefore starts only from a
				// press on the cursor's current integer.
				if (xc > canvas2.cursX_xc[0] - deltayc && xc < canvas2.cursX_xc[0] + deltayc
						&& yc > canvas2.cursX_yc[0] - deltayc && yc < canvas2.cursX_yc[0] + deltayc
						&& X > canvas2.Xmcurs && X <= canvas2.XMcurs) {
					if (Math.round(X) != Math.round(canvas2.cursX_X[0])) {
						canvas2.setCurseurX_X(Math.round(X), 0);
						lprobx = new loi(canvas2.cursX_X[0], 0.0F, NBPTS, lprobx.NumLoi);
						break;
					}
					deplaced2 = true;
				}
				break;
			default:
				break;
		}
		// The count is forced back to 100 after each regeneration and the label follows it.
		lprobx.genereexacte();
		lprobx.NBECH = 100;
		nbdonnees.setText(new Integer(lprobx.NBECH).toString());
		canvas2.NBPTS2 = lprobx.NBPTSHIST;
		canvas2.setCourbe(lprobx.densite);
		canvas2.setCourbe2(lprobx.densiteemp);
		canvas2.repaint();
		// The means graph's y range reuses the law's value range, and its x range and point counts
		// follow NBECH.
		canvas3.Xm = 0.0F;
		canvas3.XM = lprobx.NBECH;
		canvas3.Ym = lprobx.Xm;
		canvas3.YM = lprobx.XM;
		canvas3.NBPTS = lprobx.NBECH;
		canvas3.NBPTS2 = lprobx.NBECH;
		canvas3.setCourbe(lprobx.cmoyenne);
		canvas3.setCourbe2(lprobx.cmoyenneemp);
		canvas3.repaint();
	}

	/**
	 * Only changes the mouse pointer, to a hand over a cursor and back to default elsewhere, using
	 * the same tolerances as the press handler; no state is touched.
	 */
	void canvas2_mouseMoved(MouseEvent e) {
		float X = 1.0F;
		float delta = 0.3F;
		float deltayc = 3.0F;
		float xc = e.getX();
		float yc = e.getY();
		X = canvas2.xc2Xcurs(xc);
		float Y = canvas2.yc2Ycurs(yc);
		// hand cursor over a draggable cursor
		switch (lprobx.NumLoi) {
			case 0:
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc || X
						> canvas2.cursX_X[1] - delta && X < canvas2.cursX_X[1] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc) {
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
					break;
				}
				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 1:
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc || X
						> canvas2.cursX_X[1] - delta && X < canvas2.cursX_X[1] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc) {
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
					break;
				}
				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 2:
				// Point cursor: both X and Y must be within delta of it.
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta && Y > canvas2.cursX_Y[0] - delta
						&& Y < canvas2.cursX_Y[0] + delta) {
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
					break;
				}
				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 3:
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta && Y > canvas2.cursX_Y[0] - delta
						&& Y < canvas2.cursX_Y[0] + delta) {
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
					break;
				}
				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 4:
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc || X
						> canvas2.cursX_X[1] - delta && X < canvas2.cursX_X[1] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc) {
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
					break;
				}
				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 5:
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc || X
						> canvas2.cursX_X[1] - delta && X < canvas2.cursX_X[1] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc) {
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
					break;
				}
				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 6:
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc || X
						> canvas2.cursX_X[1] - delta && X < canvas2.cursX_X[1] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc) {
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
					break;
				}
				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 7:
				if (X > canvas2.cursX_X[0] - delta && X < canvas2.cursX_X[0] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc || X
						> canvas2.cursX_X[1] - delta && X < canvas2.cursX_X[1] + delta
						&& yc > canvas2.Y2yc(canvas2.Ym) - deltayc && yc < canvas2.Y2yc(canvas2.Ym) + deltayc) {
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
					break;
				}
				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			case 8:
				// Law 8 uses the pixel test around the cursor's drawn position, as in the press
				// handler.
				if (xc > canvas2.cursX_xc[0] - deltayc && xc < canvas2.cursX_xc[0] + deltayc
						&& yc > canvas2.cursX_yc[0] - deltayc && yc < canvas2.cursX_yc[0] + deltayc) {
					canvas2.setCursor(new Cursor(Cursor.HAND_CURSOR));
					break;
				}
				canvas2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				break;
			default:
				break;
		}
	}

	/**
	 * Moves whichever cursor the press selected, keeps the new position within the graph or cursor
	 * bounds, and rebuilds the loi. Like the press handler, it regenerates both graphs and resets
	 * the count to 100 on every drag event, even when no cursor moves.
	 */
	void canvas2_mouseDragged(MouseEvent e) {
		float X = 1.0F;
		float delta = 0.3F;
		float deltayc = 3.0F;
		float xc = e.getX();
		float yc = e.getY();
		X = canvas2.xc2Xcurs(xc);
		float Y = canvas2.yc2Ycurs(yc);
		switch (lprobx.NumLoi) {
			case 0:
				// Cursors 0 and 1 are limited to the open range Xm..XM of canvas2.
				if (deplaced2 && X > canvas2.Xm && X < canvas2.XM) {
					canvas2.setCurseurX_X(X, 0);
					lprobx = new loi(X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi);
					break;
				}
				if (deplaceg2 && X > canvas2.Xm && X < canvas2.XM) {
					canvas2.setCurseurX_X(X, 1);
					lprobx = new loi(canvas2.cursX_X[0], X, NBPTS, lprobx.NumLoi);
				}
				break;
			case 1:
				// Same paired move as on press: both cursors shift and keep their gap, as long as
				// cursor 1 stays above Xm and below 0.95·XM.
				if (deplaced2 && X > canvas2.Xm && X < canvas2.XM
						&& X + canvas2.cursX_X[1] - canvas2.cursX_X[0] > canvas2.Xm
						&& X + canvas2.cursX_X[1] - canvas2.cursX_X[0] < canvas2.XM * 0.95) {
					canvas2.setCurseurX_X(X + canvas2.cursX_X[1] - canvas2.cursX_X[0], 1);
					canvas2.setCurseurX_X(X, 0);
					lprobx = new loi(X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi);
					break;
				}
				if (deplaceg2 && X > canvas2.Xm && X < canvas2.XM) {
					canvas2.setCurseurX_X(X, 1);
					lprobx = new loi(canvas2.cursX_X[0], X, NBPTS, lprobx.NumLoi);
				}
				break;
			case 2:
				// The point cursor stays strictly inside the Xmcurs..XMcurs by Ymcurs..YMcurs box.
				if (deplaced2 && X > canvas2.Xmcurs && X < canvas2.XMcurs && Y > canvas2.Ymcurs && Y < canvas2.YMcurs) {
					canvas2.setCurseurX_X(X, 0);
					canvas2.setCurseurX_Y(Y, 0);
					lprobx = new loi(X, Y, NBPTS, lprobx.NumLoi);
				}
				break;
			case 3:
				if (deplaced2 && X > canvas2.Xmcurs && X < canvas2.XMcurs && Y > canvas2.Ymcurs && Y < canvas2.YMcurs) {
					canvas2.setCurseurX_X(X, 0);
					canvas2.setCurseurX_Y(Y, 0);
					lprobx = new loi(X, Y, NBPTS, lprobx.NumLoi);
				}
				break;
			case 4:
				// Each cursor is kept on its own side of the other, so cursor 0 stays below cursor
				// 1.
				if (deplaced2 && X > canvas2.Xm && X < canvas2.XM && X < canvas2.cursX_X[1]) {
					canvas2.setCurseurX_X(X, 0);
					lprobx = new loi(X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi);
					break;
				}
				if (deplaceg2 && X > canvas2.Xm && X < canvas2.XM && X > canvas2.cursX_X[0]) {
					canvas2.setCurseurX_X(X, 1);
					lprobx = new loi(canvas2.cursX_X[0], X, NBPTS, lprobx.NumLoi);
				}
				break;
			case 5:
				// Cursor 0 is bounded by Xm on the left and by cursor 1 on the right.
				if (deplaced2 && X > canvas2.Xm && X < canvas2.cursX_X[1]) {
					canvas2.setCurseurX_X(X, 0);
					lprobx = new loi(X, canvas2.cursX_X[1], NBPTS, lprobx.NumLoi);
					break;
				}
				// Cursor 1 is accepted from just above Xm+1 up to, not including, XM+1, so that the floor stays on the axis.
				if (deplaceg2 && X > canvas2.Xm + 1 && X < canvas2.XM + 1) {
					canvas2.setCurseurX_X(canvas2.cursX_X[0] / canvas2.cursX_X[1] * (float) Math.floor(X), 0);
					canvas2.setCurseurX_X((float) Math.floor(X), 1);
					lprobx = new loi(canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, lprobx.NumLoi);
				}
				break;
			case 6:
				// As on press, the first loi argument stays at 10 and the cursor gives the second.
				if (deplaced2 && X > canvas2.Xm && X < canvas2.XM) {
					canvas2.setCurseurX_X(X, 0);
					lprobx = new loi(10.0F, X, NBPTS, lprobx.NumLoi);
				}
				break;
			case 7:
				if (deplaced2 && X > canvas2.Xmcurs && X < canvas2.XMcurs) {
					canvas2.setCurseurX_X(X, 0);
					lprobx = new loi(10.0F, X, NBPTS, lprobx.NumLoi);
				}
				break;
			case 8:
				// The loi is rebuilt only when the rounded value changes. Example: with the cursor
				// at 5, dragging to 5.4 leaves it alone and 5.6 moves it to 6.
				if (deplaced2 && X > canvas2.Xmcurs && X <= canvas2.XMcurs
						&& Math.round(X) != Math.round(canvas2.cursX_X[0])) {
					canvas2.setCurseurX_X(Math.round(X), 0);
					lprobx = new loi(canvas2.cursX_X[0], 0.0F, NBPTS, lprobx.NumLoi);
				}
				break;
			default:
				break;
		}
		lprobx.genereexacte();
		lprobx.NBECH = 100;
		nbdonnees.setText(new Integer(lprobx.NBECH).toString());
		canvas2.NBPTS2 = lprobx.NBPTSHIST;
		canvas2.setCourbe(lprobx.densite);
		canvas2.setCourbe2(lprobx.densiteemp);
		canvas2.repaint();
		canvas3.Xm = 0.0F;
		canvas3.XM = lprobx.NBECH;
		canvas3.Ym = lprobx.Xm;
		canvas3.YM = lprobx.XM;
		canvas3.NBPTS = lprobx.NBECH;
		canvas3.NBPTS2 = lprobx.NBECH;
		canvas3.setCourbe(lprobx.cmoyenne);
		canvas3.setCourbe2(lprobx.cmoyenneemp);
		canvas3.repaint();
	}

	/**
	 * Turns the selected entry into a law number, sets the cursor count, cursIndep, cursor bounds
	 * and starting positions for that law, and builds the loi from them. The shared steps after
	 * the switch then fit canvas2's axes to the new law and refresh both graphs.
	 */
	void choiceLoi_itemStateChanged(ItemEvent e) {
		// maps the list index to the law number used by loi
		int[] tableloi = {1, 3, 0, 2, 4, 8, 5, 6, 7};
		// Example: index 2, "Loi exponentielle", gives k=0, and index 5, "Loi de Student", gives
		// k=8.
		int k = tableloi[choiceLoi.getSelectedIndex()];
		switch (k) {
			case 0:
				label7.setText("Densit\u00e9");
				canvas2.NBCURSX = 1;
				canvas2.cursIndep = 0;
				canvas2.Xmcurs = 0.0F;
				canvas2.XMcurs = 5.0F;
				canvas2.Ymcurs = 0.0F;
				canvas2.YMcurs = 1.0F;
				canvas2.XmcursLim = 0.0F;
				canvas2.XMcursLim = 5.0F;
				canvas2.YmcursLim = 0.0F;
				canvas2.YMcursLim = 1.0F;
				canvas2.setCurseurX_X(1.0F, 0);
				canvas2.setCurseurX_Y(0.0F, 0);
				canvas2.topocd = 0;
				lprobx = new loi(canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, k);
				break;
			case 1:
				label7.setText("Densit\u00e9");
				canvas2.NBCURSX = 2;
				canvas2.cursIndep = 0;
				canvas2.Xmcurs = -3.0F;
				canvas2.XMcurs = 3.0F;
				canvas2.Ymcurs = 0.0F;
				canvas2.YMcurs = 1.0F;
				canvas2.XmcursLim = -3.0F;
				canvas2.XMcursLim = 3.0F;
				canvas2.YmcursLim = 0.0F;
				canvas2.YMcursLim = 1.0F;
				canvas2.setCurseurX_X(0.0F, 0);
				canvas2.setCurseurX_X(1.0F, 1);
				canvas2.setCurseurX_Y(0.0F, 0);
				canvas2.setCurseurX_Y(0.0F, 1);
				canvas2.topocd = 0;
				lprobx = new loi(canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, k);
				break;
			case 2:
				label7.setText("Densit\u00e9");
				canvas2.NBCURSX = 1;
				// cursIndep is 1 for laws 2 and 3, whose handlers test both X and Y. For law 8,
				// which is tested in pixels, it is 2. For the others it is 0.
				canvas2.cursIndep = 1;
				canvas2.labelcursx = "a";
				canvas2.labelcursy = "l";
				canvas2.Xmcurs = 0.5F;
				canvas2.XMcurs = 2.0F;
				canvas2.Ymcurs = 0.5F;
				canvas2.YMcurs = 2.0F;
				canvas2.XmcursLim = 3.0F;
				canvas2.XMcursLim = 5.0F;
				canvas2.YmcursLim = 0.6F;
				canvas2.YMcursLim = 1.0F;
				canvas2.setCurseurX_X(1.0F, 0);
				canvas2.setCurseurX_Y(1.0F, 0);
				canvas2.topocd = 0;
				// With a single point cursor, its X and Y are the two parameters.
				lprobx = new loi(canvas2.cursX_X[0], canvas2.cursX_Y[0], NBPTS, k);
				break;
			case 3:
				label7.setText("Densit\u00e9");
				canvas2.NBCURSX = 1;
				canvas2.cursIndep = 1;
				canvas2.labelcursx = "m";
				canvas2.labelcursy = "s";
				canvas2.Xmcurs = -1.0F;
				canvas2.XMcurs = 1.0F;
				canvas2.Ymcurs = -1.0F;
				canvas2.YMcurs = 1.0F;
				canvas2.XmcursLim = 3.0F;
				canvas2.XMcursLim = 5.0F;
				canvas2.YmcursLim = 0.6F;
				canvas2.YMcursLim = 1.0F;
				canvas2.setCurseurX_X(0.0F, 0);
				canvas2.setCurseurX_Y(0.5F, 0);
				canvas2.topocd = 0;
				lprobx = new loi(canvas2.cursX_X[0], canvas2.cursX_Y[0], NBPTS, k);
				break;
			case 4:
				label7.setText("Densit\u00e9");
				canvas2.NBCURSX = 2;
				canvas2.cursIndep = 0;
				canvas2.Xmcurs = 0.0F;
				canvas2.XMcurs = 5.0F;
				canvas2.Ymcurs = 0.0F;
				canvas2.YMcurs = 1.0F;
				canvas2.XmcursLim = 0.0F;
				canvas2.XMcursLim = 5.0F;
				canvas2.YmcursLim = 0.0F;
				canvas2.YMcursLim = 1.0F;
				canvas2.setCurseurX_X(1.0F, 0);
				canvas2.setCurseurX_X(2.0F, 1);
				canvas2.setCurseurX_Y(0.0F, 0);
				canvas2.setCurseurX_Y(0.0F, 1);
				canvas2.topocd = 0;
				lprobx = new loi(canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, k);
				break;
			case 5:
				label7.setText("Probabilit\u00e9s");
				canvas2.NBCURSX = 2;
				canvas2.cursIndep = 0;
				canvas2.Xmcurs = 0.0F;
				canvas2.XMcurs = 20.0F;
				canvas2.Ymcurs = 0.0F;
				canvas2.YMcurs = 1.0F;
				canvas2.XmcursLim = 0.0F;
				canvas2.XMcursLim = 20.0F;
				canvas2.YmcursLim = 0.0F;
				canvas2.YMcursLim = 1.0F;
				// Starting cursors at 10 and 20 give the ratio that the law 5 handlers keep when
				// cursor 1 moves.
				canvas2.setCurseurX_X(10.0F, 0);
				canvas2.setCurseurX_X(20.0F, 1);
				canvas2.setCurseurX_Y(0.0F, 0);
				canvas2.setCurseurX_Y(0.0F, 1);
				lprobx = new loi(canvas2.cursX_X[0], canvas2.cursX_X[1], NBPTS, k);
				break;
			case 6:
				label7.setText("Probabilit\u00e9s");
				canvas2.NBCURSX = 1;
				canvas2.cursIndep = 0;
				canvas2.labelcursx = "l";
				canvas2.Xmcurs = 0.0F;
				canvas2.XMcurs = 10.0F;
				canvas2.XmcursLim = 0.0F;
				canvas2.XMcursLim = 10.0F;
				canvas2.Ymcurs = 0.0F;
				canvas2.YMcurs = 1.0F;
				canvas2.YmcursLim = 0.0F;
				canvas2.YMcursLim = 1.0F;
				canvas2.setCurseurX_X(5.0F, 0);
				canvas2.setCurseurX_Y(0.0F, 0);
				// The fixed first argument 10 matches what the press and drag handlers pass for
				// laws 6 and 7.
				lprobx = new loi(10.0F, canvas2.cursX_X[0], NBPTS, k);
				break;
			case 7:
				label7.setText("Probabilit\u00e9s");
				canvas2.NBCURSX = 1;
				canvas2.cursIndep = 0;
				canvas2.labelcursx = "p";
				canvas2.Xmcurs = 1.0F;
				canvas2.XMcurs = 10.0F;
				canvas2.XmcursLim = 1.0F;
				canvas2.XMcursLim = 10.0F;
				canvas2.Ymcurs = 0.0F;
				canvas2.YMcurs = 1.0F;
				canvas2.YmcursLim = 0.0F;
				canvas2.YMcursLim = 1.0F;
				canvas2.setCurseurX_X(5.0F, 0);
				canvas2.setCurseurX_Y(0.0F, 0);
				lprobx = new loi(10.0F, canvas2.cursX_X[0], NBPTS, k);
				break;
			case 8:
				label7.setText("Densit\u00e9");
				canvas2.NBCURSX = 1;
				canvas2.cursIndep = 2;
				canvas2.Xmcurs = 1.0F;
				canvas2.XMcurs = 10.0F;
				// The cursor's vertical range reuses canvas2's current y axis.
				canvas2.Ymcurs = canvas2.Ym;
				canvas2.YMcurs = canvas2.YM;
				canvas2.XmcursLim = 0.0F;
				canvas2.XMcursLim = 3.0F;
				canvas2.YmcursLim = 0.8F;
				canvas2.YMcursLim = canvas2.YM;
				canvas2.setCurseurX_X(5.0F, 0);
				canvas2.setCurseurX_Y(canvas2.Ym, 0);
				canvas2.topocd = 0;
				lprobx = new loi(canvas2.cursX_X[0], 0.0F, NBPTS, k);
				break;
			default:
				break;
		}
		// The topocd values set in the cases above are overwritten here by lprobx.topo. canvas2's
		// x range and point count then follow the new law.
		canvas2.topocd = lprobx.topo;
		canvas2.Xm = lprobx.Xm;
		canvas2.XM = lprobx.XM;
		canvas2.NBPTS = lprobx.NBPTS;
		lprobx.genereexacte();
		lprobx.NBECH = 100;
		canvas2.setCourbe(lprobx.densite);
		canvas2.setCourbe2(lprobx.densiteemp);
		canvas2.repaint();
		canvas3.Xm = 0.0F;
		canvas3.XM = lprobx.NBECH;
		canvas3.Ym = lprobx.Xm;
		canvas3.YM = lprobx.XM;
		canvas3.NBPTS = lprobx.NBECH;
		canvas3.NBPTS2 = lprobx.NBECH;
		lprobx.NBECH = 100;
		canvas3.setCourbe(lprobx.cmoyenne);
		canvas3.setCourbe2(lprobx.cmoyenneemp);
		nbdonnees.setText(new Integer(lprobx.NBECH).toString());
		canvas3.repaint();
	}

	/**
	 * Draws a new sample of 100 values and recomputes both mean curves. genereexacte is not
	 * called, so the density graph keeps its curves.
	 */
	void tirage_actionPerformed(ActionEvent e) {
		// draw a fresh sample of 100 values
		lprobx.NBECH = 100;
		nbdonnees.setText(new Integer(lprobx.NBECH).toString());
		lprobx.echantillons = lprobx.genere();
		lprobx.cmoyenne = lprobx.CalculMoyenne();
		lprobx.cmoyenneemp = lprobx.CalculMoyenneemp();
		canvas3.setCourbe2(lprobx.cmoyenneemp);
		canvas3.Xm = 0.0F;
		canvas3.XM = lprobx.NBECH;
		canvas3.Ym = lprobx.Xm;
		canvas3.YM = lprobx.XM;
		canvas3.NBPTS = lprobx.NBECH;
		canvas3.NBPTS2 = lprobx.NBECH;
		canvas3.setCourbe(lprobx.cmoyenne);
		canvas3.setCourbe2(lprobx.cmoyenneemp);
		canvas3.repaint();
	}

	/**
	 * Grows the sample through addEch and recomputes both mean curves. The count is read back from
	 * lprobx.NBECH, so the label and canvas3's x range show whatever size addEch leaves.
	 */
	void plus_actionPerformed(ActionEvent e) {
		lprobx.addEch();
		nbdonnees.setText(new Integer(lprobx.NBECH).toString());
		lprobx.cmoyenne = lprobx.CalculMoyenne();
		lprobx.cmoyenneemp = lprobx.CalculMoyenneemp();
		canvas3.Xm = 0.0F;
		canvas3.XM = lprobx.NBECH;
		canvas3.Ym = lprobx.Xm;
		canvas3.YM = lprobx.XM;
		canvas3.NBPTS = lprobx.NBECH;
		canvas3.NBPTS2 = lprobx.NBECH;
		canvas3.setCourbe(lprobx.cmoyenne);
		canvas3.setCourbe2(lprobx.cmoyenneemp);
		canvas3.repaint();
	}
}
