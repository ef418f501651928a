/*
 * Fills the chart that the base class's build sequence creates. It sets the title, the legend and
 * the axis titles from Messages. The X series holds the record cities in file order, and the Y
 * axis gets one bar series for each of the first two arrays returned by getYAxisValues. It then
 * names CCVChartEventHandler as the chart's script and stores in the description the index of the
 * city with the most technicians. Both axis steps must run before the series steps, because the
 * series are added to the xAxis and yAxis fields that those steps set.
 */
package com.ibm.examples.chart.widget.chart;

import com.ibm.examples.chart.data.DataSet;
import com.ibm.examples.chart.data.Record;
import com.ibm.examples.chart.widget.CCVChartEventHandler;
import com.ibm.tpf.util.ccv.histogram.ICCVHistogramTreeElement;

import java.util.List;
import java.util.Vector;

import org.eclipse.birt.chart.model.ChartWithAxes;
import org.eclipse.birt.chart.model.attribute.impl.JavaNumberFormatSpecifierImpl;
import org.eclipse.birt.chart.model.attribute.impl.TextImpl;
import org.eclipse.birt.chart.model.component.Axis;
import org.eclipse.birt.chart.model.component.Series;
import org.eclipse.birt.chart.model.component.impl.SeriesImpl;
import org.eclipse.birt.chart.model.data.SeriesDefinition;
import org.eclipse.birt.chart.model.data.impl.NumberDataSetImpl;
import org.eclipse.birt.chart.model.data.impl.SeriesDefinitionImpl;
import org.eclipse.birt.chart.model.data.impl.TextDataSetImpl;
import org.eclipse.birt.chart.model.type.impl.BarSeriesImpl;

/**
 * Builds the bar chart of the contract data: the cities on the X axis, their technicians and
 * salers as bars. CCVChartEventHandler draws the city with the most technicians in dark red.
 */
public class BarChartBuilder extends AbstractChartWithAxisBuilder {

	public BarChartBuilder(DataSet dataSet) {
		super(dataSet);
		// The titles are set here, before build(), because buildXAxis and buildYAxis read them.
		xTitle = Messages.BarChartBuilder_3;
		yTitle = Messages.BarChartBuilder_4;
	}

	protected void buildTitle() {
		chart.setType(Messages.BarChartBuilder_0);
		chart.setSubType(Messages.BarChartBuilder_1);
		chart.getTitle().getLabel().getCaption().setValue(Messages.BarChartBuilder_2);
		chart.getTitle().getLabel().getCaption().getFont().setName(Messages.BarChartBuilder_11);
		chart.getLegend().getTitle().getCaption().setValue(Messages.BarChartBuilder_8);
		chart.getLegend().getTitle().setVisible(true);
	}

	protected void buildXAxis() {
		// Assumes that createChart produced a ChartWithAxes, and uses its first base axis.
		xAxis = ((ChartWithAxes) chart).getPrimaryBaseAxes()[0];
		buildAxisTitle(xAxis, xTitle);
	}

	protected void buildYAxis() {
		// Needs the xAxis from buildXAxis, because the orthogonal axis is looked up through it.
		yAxis = ((ChartWithAxes) chart).getPrimaryOrthogonalAxis(xAxis);
		yAxis.setFormatSpecifier(JavaNumberFormatSpecifierImpl.create(Messages.BarChartBuilder_12));
		buildAxisTitle(yAxis, yTitle);
	}

	private void buildAxisTitle(Axis axis, String title) {
		axis.getTitle().getCaption().setValue(title);
		axis.getTitle().getCaption().getFont().setName(Messages.BarChartBuilder_13);
		axis.getTitle().setVisible(true);
	}

	protected void buildXSeries() {
		List<Record> records = rootInput.getRecords();
		// cities[i] comes from record i, the same order as the number arrays, so each bar lines up
		// with its city label.
		String[] cities = new String[records.size()];
		for (int i = 0; i < cities.length; i++) {
			cities[i] = records.get(i).getCity();
		}
		Series series = SeriesImpl.create();
		series.setDataSet(TextDataSetImpl.create(cities));
		series.setSeriesIdentifier(Messages.BarChartBuilder_10);
		SeriesDefinition sdX = SeriesDefinitionImpl.create();
		xAxis.getSeriesDefinitions().add(sdX);
		sdX.getSeries().add(series);
	}

	protected void buildYSeries() {
		// DataSet's version ignores these arguments and returns the technicians array, then the
		// salers array.
		Vector<double[]> counts = rootInput.getYAxisValues(ICCVHistogramTreeElement.ElementType.CITY, false, true, null)
				.getFrequencyCount();
		String[] names = { Messages.BarChartBuilder_6, Messages.BarChartBuilder_7 };
		SeriesDefinition sdY = SeriesDefinitionImpl.create();
		sdY.getSeriesPalette().shift(0);
		yAxis.getSeriesDefinitions().add(sdY);
		// counts must hold at least two arrays, one per name, or get throws.
		for (int i = 0; i < names.length; i++) {
			Series series = BarSeriesImpl.create();
			series.setDataSet(NumberDataSetImpl.create(counts.get(i)));
			series.setSeriesIdentifier(names[i]);
			sdY.getSeries().add(series);
		}
		// The handler draws the data point whose index is the description: the city with the
		// most technicians.
		double[] technicians = counts.get(0);
		// Only a strictly greater count moves top, so ties keep the earliest city, and an empty
		// list leaves top at 0. For example, {12, 25, 17, 9, 6} gives 1.
		int top = 0;
		for (int i = 1; i < technicians.length; i++) {
			if (technicians[i] > technicians[top])
				top = i;
		}
		chart.setScript(CCVChartEventHandler.class.getName());
		// The index is stored as a decimal string, for example "1".
		chart.setDescription(TextImpl.create(String.valueOf(top)));
	}
}
