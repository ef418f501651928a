// Stand-in for outside code that can't be had: only the members that this program calls.
package com.ibm.tpf.util.ccv.histogram;

import java.util.Vector;

/**
 * The Y values of a histogram, one array per series
 */
public interface ICCVHistogramYAxisReturn {

	Vector<double[]> getFrequencyCount();
}
