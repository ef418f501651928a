// Stand-in for outside code that can't be had: only the members that this program calls.
package com.ibm.tpf.util.ccv.histogram;

/**
 * An element whose values are shown as histogram series
 */
public interface ICCVHistogramTreeElement {

	enum ElementType {
		CITY
	}

	ICCVHistogramYAxisReturn getYAxisValues(ElementType type, boolean isSize, boolean perSeries, String notExecStr);

	Object getSeriesIdentifier(int index);
}
