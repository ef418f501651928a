/*
 * Keeps the instance the framework constructs in a static field, so getDefault returns null before
 * construction.
 */
package com.ibm.examples.chart;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The bundle activator
 */
public class ChartPlugin extends AbstractUIPlugin {

	private static ChartPlugin plugin = null;

	public ChartPlugin() {
		plugin = this;
	}

	public static ChartPlugin getDefault() {
		return plugin;
	}
}
