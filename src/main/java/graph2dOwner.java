/**
 * What graph2d reads from the applet that owns it, at paint time: graphtype, the owner's switch
 * that shows the second (blue) curve. Every applet that hands itself to graph2d implements it.
 */
interface graph2dOwner {
	/**
	 * This is the only member, so the owner answers from its own state.
	 */
	boolean graphtype();
}
