package com.ibm.examples.chart.widget.chart;

import com.ibm.examples.chart.data.DataSet;

import org.eclipse.birt.chart.model.component.Axis;
import org.eclipse.birt.chart.model.impl.ChartWithAxesImpl;

/**
 * Abstract chart builder for chart with two axis
 */
public abstract class AbstractChartWithAxisBuilder extends
		AbstractChartBuilder {

	protected String xTitle = null;

	protected String yTitle = null;

	protected Axis xAxis = null;

	protected Axis yAxis = null;

	/**
	 * Constructor of AbstractChartWithAxisBuilder
	 * 
	 * @param source
	 *            data set
	 */
	public AbstractChartWithAxisBuilder(DataSet source) {
		super(source);
	}
	
	@Override
	public void createChart() {		
		// Subclasses get a chart with axes here, while xAxis and yAxis are left null by this
		// class.
		chart = ChartWithAxesImpl.create();
	}

}
