/*
 * Loads localized strings into the public static fields when the class initializes, matching each
 * field's name to a key in the named properties bundle.
 */
package com.ibm.examples.chart.widget.chart;

import org.eclipse.osgi.util.NLS;

/**
 * Support for messages externalization and retrieval
 * 
 */
public class Messages extends NLS {

	/**
	 * Base name of the properties bundle; the dotted path points at a messages file inside this
	 * package.
	 */
	private static final String BUNDLE_NAME = "com.ibm.examples.chart.widget.chart.messages";//$NON-NLS-1$

	
	// Declarations of messages
	public static String BarChartBuilder_0;
	public static String BarChartBuilder_1;
	public static String BarChartBuilder_2;
	public static String BarChartBuilder_3;
	public static String BarChartBuilder_4;
	public static String BarChartBuilder_6;
	public static String BarChartBuilder_7;
	public static String BarChartBuilder_8;
	public static String BarChartBuilder_10;
	public static String BarChartBuilder_11;
	public static String BarChartBuilder_12;
	public static String BarChartBuilder_13;
	
	// Initialize resource bundle
	static {
		// Runs once on class load, so every field is filled before any caller reads it.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Constructor
	 */
	private Messages() {
	}
}
