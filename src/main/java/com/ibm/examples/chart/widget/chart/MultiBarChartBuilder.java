package com.ibm.examples.chart.widget.chart;

import com.ibm.examples.chart.ChartPlugin;
import com.ibm.examples.chart.data.DataSet;
import com.ibm.tpf.util.ccv.histogram.ICCVHistogramTreeElement;
import com.ibm.tpf.util.ccv.histogram.ICCVHistogramYAxisReturn;

import java.util.Vector;

import org.eclipse.birt.chart.model.attribute.ActionType;
import org.eclipse.birt.chart.model.attribute.Position;
import org.eclipse.birt.chart.model.attribute.TriggerCondition;
import org.eclipse.birt.chart.model.attribute.impl.CallBackValueImpl;
import org.eclipse.birt.chart.model.attribute.impl.ColorDefinitionImpl;
import org.eclipse.birt.chart.model.component.Axis;
import org.eclipse.birt.chart.model.data.NumberDataSet;
import org.eclipse.birt.chart.model.data.SeriesDefinition;
import org.eclipse.birt.chart.model.data.impl.ActionImpl;
import org.eclipse.birt.chart.model.data.impl.NumberDataSetImpl;
import org.eclipse.birt.chart.model.data.impl.SeriesDefinitionImpl;
import org.eclipse.birt.chart.model.data.impl.TriggerImpl;
import org.eclipse.birt.chart.model.type.BarSeries;
import org.eclipse.birt.chart.model.type.impl.BarSeriesImpl;
import org.eclipse.swt.graphics.Color;
import org.eclipse.ui.themes.IThemeManager;

/**
 * Builds Bar Chart with multiple side by side bars.
 * 
 * @see BarChartBuilder
 * 
 */
public class MultiBarChartBuilder extends BarChartBuilder {
	Axis xAxis2;
	Axis yAxis2;

	public MultiBarChartBuilder(DataSet dataSet) {
		super(dataSet);
	}

	protected void buildYSeries() // no op here
	{
	}

	public void buildYSeries(ICCVHistogramTreeElement.ElementType type, boolean isSize, String notExecStr) {
		ICCVHistogramYAxisReturn data = rootInput.getYAxisValues(type, isSize, true, notExecStr);
		Vector<double[]> frequencyCounts = data.getFrequencyCount();

		// Starts below any count, so with no series or only empty arrays it stays -1 and no step
		// branch matches.
		double maxVal = -1;
		
		IThemeManager mgr = null;
		// Any failure leaves mgr null, and the chart then uses its existing colors.
		try {
			mgr = ChartPlugin.getDefault().getWorkbench().getThemeManager();
		}
		catch (Exception e) {
		}
		
		for (int i = 0; i < frequencyCounts.size(); i++) {
			double[] vals = frequencyCounts.elementAt(i);
			NumberDataSet valuesDataSet = NumberDataSetImpl.create(vals);

			for (int j = 0; j < vals.length; j++) 
			{
				maxVal = Math.max(maxVal, vals[j]);
			}
			
			BarSeries barSeries = (BarSeries) BarSeriesImpl.create();
			barSeries.setDataSet(valuesDataSet);
			barSeries.setRiserOutline(null);
			barSeries.getLabel().setVisible(true);
			barSeries.setLabelPosition(Position.INSIDE_LITERAL);
			barSeries.setSeriesIdentifier(rootInput.getSeriesIdentifier(i));
			// Add support for double-clicking a Series; the series identifier is passed as the callback value.
			barSeries.getTriggers().add(TriggerImpl.create(TriggerCondition.ONDBLCLICK_LITERAL,  
					ActionImpl.create(ActionType.CALL_BACK_LITERAL, CallBackValueImpl.create(String.valueOf(barSeries.getSeriesIdentifier())))));

			SeriesDefinition sdY = SeriesDefinitionImpl.create();
			// Each series gets its own definition so that its palette can be set alone.
			yAxis.getSeriesDefinitions().add(sdY);
			sdY.getSeries().add(barSeries);
			// Match Chart colors to the legend colors.
			// Get the current theme, and alter the chart coloring to match the current theme.
			try {
				if (mgr != null) {
					Color col = null;
					// Only the first three series get theme colors; later series, or a missing
					// registry entry, keep the existing palette.
					if (i == 0)
						col = mgr.getCurrentTheme().getColorRegistry().get("com.ibm.tpf.system.codecoverage.HistogramSeries1");
					else if (i == 1)
						col = mgr.getCurrentTheme().getColorRegistry().get("com.ibm.tpf.system.codecoverage.HistogramSeries2");
					else if (i == 2)
						col = mgr.getCurrentTheme().getColorRegistry().get("com.ibm.tpf.system.codecoverage.HistogramSeries3");

					// The palette is cleared only when a theme color was found, so a failed lookup
					// leaves the existing colors in place.
					if (col != null) {
						// may already be pre-set, so clear it out
						sdY.getSeriesPalette().getEntries().clear();
						// put ours in
						sdY.getSeriesPalette().getEntries().add(ColorDefinitionImpl.create(col.getRed(), col.getGreen(), col.getBlue()));
					} 
				}
			}
			catch (Exception e) {
			}
		}
		// Calculate and set a tick mark size so that number labels don't get all
		// mushed up on the Y axis.
		if (maxVal > 5000)
			yAxis.getScale().setStep(500);
		else if (maxVal > 1000)
			yAxis.getScale().setStep(100);
		else if (maxVal > 500)
			yAxis.getScale().setStep(50);
		else if (maxVal > 250)
			yAxis.getScale().setStep(25);
		else if (maxVal > 100)
			yAxis.getScale().setStep(10);
		else if (maxVal > 50)
			yAxis.getScale().setStep(5);
		else if (maxVal > 21)
			yAxis.getScale().setStep(3);
	}
}
