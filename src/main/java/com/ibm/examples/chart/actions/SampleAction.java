package com.ibm.examples.chart.actions;

import com.ibm.examples.chart.data.DataSet;
import com.ibm.examples.chart.editors.ChartEditor;
import com.ibm.examples.chart.editors.ChartEditorInput;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.PartInitException;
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
		try {
			window.getActivePage().openEditor(new ChartEditorInput(new DataSet(), type), ChartEditor.ID);
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}
}
