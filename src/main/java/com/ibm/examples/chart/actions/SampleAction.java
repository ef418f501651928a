package com.ibm.examples.chart.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Action class called when the toolbar buttons are clicked
 */
public class SampleAction extends Action {

	/**
	 * The window and chart type are fixed at construction, and no setter changes them.
	 */
	private IWorkbenchWindow window;

	private int type;

	/**
	 * Constructor of sample action
	 * 
	 * @param window
	 *            the workbench window instance
	 * @param type
	 *            the chart type
	 */
	public SampleAction(IWorkbenchWindow window, int type) {
		this.window = window;
		this.type = type;
	}

	/**
	 * Handler function
	 * 
	 * @see org.eclipse.jface.action.IAction#run()
	 */
	public void run() {
	}
}
