/*
 * Starts an SWT display and runs the Eclipse workbench with an advisor that opens the chart
 * perspective first. The cool bar gets one toolbar holding a SampleAction for each entry of
 * CHART_NAMES, labelled with that name. createAndRunWorkbench blocks until the workbench closes,
 * and the display is disposed in the finally block whether the run ends normally or by exception.
 */
package com.ibm.examples.chart;

import com.ibm.examples.chart.actions.SampleAction;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Runs the workbench in Perspective, with a toolbar button per chart type
 */
public class Application implements IApplication {

	/**
	 * Button texts, indexed by chart type
	 */
	private static final String[] CHART_NAMES = { "Bar Chart", "Multi Bar Chart" };

	public Object start(IApplicationContext context) {
		Display display = PlatformUI.createDisplay();
		try {
			PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor() {
				public String getInitialWindowPerspectiveId() {
					return "com.ibm.examples.chart.perspective";
				}

				public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
					return new WorkbenchWindowAdvisor(configurer) {
						public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer abc) {
							return new ActionBarAdvisor(abc) {
								protected void fillCoolBar(ICoolBarManager coolBar) {
									IWorkbenchWindow window = getActionBarConfigurer().getWindowConfigurer().getWindow();
									ToolBarManager toolBar = new ToolBarManager();
									// The loop index is both the position in CHART_NAMES and the
									// chart type passed to the action, so adding a name to the
									// array adds a button of the next type.
									for (int type = 0; type < CHART_NAMES.length; type++) {
										SampleAction action = new SampleAction(window, type);
										action.setText(CHART_NAMES[type]);
										toolBar.add(action);
									}
									coolBar.add(toolBar);
								}
							};
						}
					};
				}
			});
			// Reached only after the workbench has closed, and returned regardless of
			// createAndRunWorkbench's own result.
			return EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	public void stop() {
	}
}
