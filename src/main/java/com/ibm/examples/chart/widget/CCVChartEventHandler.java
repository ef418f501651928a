package com.ibm.examples.chart.widget;

import org.eclipse.birt.chart.computation.DataPointHints;
import org.eclipse.birt.chart.model.Chart;
import org.eclipse.birt.chart.model.attribute.ColorDefinition;
import org.eclipse.birt.chart.model.attribute.Fill;
import org.eclipse.birt.chart.script.ChartEventHandlerAdapter;
import org.eclipse.birt.chart.script.IChartScriptContext;

/**
 * Customize an adapter for intercepting the beforeDrawDataPoint event
 */
public class CCVChartEventHandler extends ChartEventHandlerAdapter {

	// Hint: Below code depends on the Chart Description: should be the
	// "DataPoint Index(int)"
	// A more generic approach would be to query the data model to obtain the
	// data set
	public void beforeDrawDataPoint( DataPointHints dph, Fill fill, IChartScriptContext icsc )
	{
		try {
			Chart chart = icsc.getChartInstance( );
			if ( chart != null && chart.getDescription() != null ) {
				String str = chart.getDescription( ).getValue( );
				// The description must be a plain integer index. Any other text throws here and is
				// caught below, so no point is recolored.
				int index = Integer.parseInt( str);
				// Only the point at that index gets the dark red fill 156, 0, 0; the others keep
				// their fill.
				if ( index == dph.getIndex( ) ) {
					( (ColorDefinition) fill ).set( 156, 0, 0 );
				}
				
			}
		} catch (Exception e) {
			// Only need to adjust the color for a specific datapoint
			e.printStackTrace( );
		}
	}
}
