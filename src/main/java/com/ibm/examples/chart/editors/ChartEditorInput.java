package com.ibm.examples.chart.editors;

import com.ibm.examples.chart.data.DataSet;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Editor input holding a data set and a chart type. Because getPersistable returns null, the
 * workbench cannot save or restore this input.
 */
public class ChartEditorInput implements IEditorInput {

	private DataSet dataSet = null;

	/**
	 * Keeps the value given to the constructor; no setter changes it.
	 */
	private int type = 0;

	public ChartEditorInput(DataSet dataSet, int type) {
		this.dataSet = dataSet;
		this.type = type;
	}

	/**
	 * Always return true in present implementation
	 * 
	 * @see org.eclipse.ui.IEditorInput#exists()
	 */
	public boolean exists() {
		return true;
	}

	/**
	 * Return null image descriptor
	 * 
	 * @see org.eclipse.ui.IEditorInput#getImageDescriptor()
	 */
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	/**
	 * Return the editor name
	 * 
	 * @see org.eclipse.ui.IEditorInput#getName()
	 */
	public String getName() {
		return "Chart";
	}

	/**
	 * Return null element
	 * 
	 * @see org.eclipse.ui.IEditorInput#getPersistable()
	 */
	public IPersistableElement getPersistable() {
		return null;
	}

	/**
	 * Return the tool tip for the editor
	 * 
	 * @see org.eclipse.ui.IEditorInput#getToolTipText()
	 */
	public String getToolTipText() {
		return "Chart";
	}

	/**
	 * Return null adapter
	 * 
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(Class)
	 */
	public Object getAdapter(Class adapter) {
		// Returning null means this input offers no adapters, whatever class is asked for.
		return null;
	}

	/**
	 * Return the chart type
	 * 
	 * @return the chart type
	 */
	public int getType() {
		return this.type;
	}

	/**
	 * Return the data set
	 * 
	 * @return the data set
	 */
	public DataSet getDataSet() {
		return this.dataSet;
	}
}
