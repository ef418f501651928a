package com.ibm.examples.chart.widget.chart;

import com.ibm.examples.chart.data.DataSet;

import org.eclipse.birt.chart.model.Chart;

/**
 * Abstract chart builder: build() creates the chart and runs the build steps in order
 */
public abstract class AbstractChartBuilder {

	protected DataSet rootInput = null;

	protected Chart chart = null;

	/**
	 * Constructor of AbstractChartBuilder
	 * 
	 * @param dataSet
	 *            data set
	 */
	public AbstractChartBuilder(DataSet dataSet) {
		this.rootInput = dataSet;
	}

	public abstract void createChart();

	protected abstract void buildTitle();

	protected abstract void buildXAxis();

	protected abstract void buildYAxis();

	protected abstract void buildXSeries();

	protected abstract void buildYSeries();

	public void build() {
		createChart();
		buildTitle();
		buildXAxis();
		buildYAxis();
		buildXSeries();
		buildYSeries();
	}

	public Chart getChart() {
		return chart;
	}
}
