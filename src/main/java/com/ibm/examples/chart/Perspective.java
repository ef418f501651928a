/*
 * Sets up the starting workbench page layout, keeping the editor area visible and adding no views.
 */
package com.ibm.examples.chart;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class Perspective implements IPerspectiveFactory {
	public void createInitialLayout(IPageLayout layout) {
		layout.setEditorAreaVisible(true);
	}
}
