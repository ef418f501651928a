/*
 * Builds a chart model in init from the ChartEditorInput's type and data set, then draws it lazily
 * on a canvas. A paint listener writes the chart to a temporary PNG at the canvas's client size
 * and loads it as an SWT Image. That image is cached across paints and rebuilt only when the
 * client area no longer matches its bounds, and dispose frees it. The editor is never dirty and
 * its save methods do nothing.
 */
package com.ibm.examples.chart.editors;

import com.ibm.examples.chart.actions.ImageGenerator;
import com.ibm.examples.chart.widget.chart.BarChartBuilder;
import com.ibm.examples.chart.widget.chart.MultiBarChartBuilder;
import com.ibm.tpf.util.ccv.histogram.ICCVHistogramTreeElement;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.eclipse.birt.chart.model.Chart;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.part.EditorPart;

/**
 * Shows the chart of a ChartEditorInput's type as a PNG image at the editor's size
 */
public class ChartEditor extends EditorPart {

	public static final String ID = "com.ibm.examples.chart.editors.ChartEditor";

	/**
	 * The bar chart's type; any other is the multi bar chart
	 */
	public static final int BAR_CHART = 0;

	private Chart chart = null;

	private Image image = null;

	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		// Any input that is not a ChartEditorInput fails here with a ClassCastException.
		ChartEditorInput chartInput = (ChartEditorInput) input;
		BarChartBuilder builder = chartInput.getType() == BAR_CHART ? new BarChartBuilder(chartInput.getDataSet())
				: new MultiBarChartBuilder(chartInput.getDataSet());
		builder.build();
		// Only the multi bar builder gets this extra Y-series pass, and it must come after build()
		// has created the chart and axes.
		if (builder instanceof MultiBarChartBuilder multiBar)
			multiBar.buildYSeries(ICCVHistogramTreeElement.ElementType.CITY, false, null);
		chart = builder.getChart();
	}

	public void createPartControl(Composite parent) {
		String file;
		try {
			// One temporary file per editor, overwritten on every redraw and deleted when the JVM
			// exits.
			File temp = File.createTempFile("chart", ".png");
			temp.deleteOnExit();
			file = temp.getPath();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		Canvas canvas = new Canvas(parent, SWT.NONE);
		canvas.addPaintListener(e -> {
			Rectangle area = canvas.getClientArea();
			// A zero-size area, as before the first layout, skips drawing rather than rendering a
			// chart with no pixels.
			if (area.isEmpty())
				return;
			// Draw the chart again when the editor's size has changed
			if (image == null || !image.getBounds().equals(area)) {
				// The old image holds native resources and must be disposed before its replacement
				// is assigned.
				if (image != null)
					image.dispose();
				ImageGenerator.generateImage(chart, area.width, area.height, file);
				// Loads the PNG that generateImage has just written to the same path.
				image = new Image(canvas.getDisplay(), file);
			}
			e.gc.drawImage(image, 0, 0);
		});
	}

	public void dispose() {
		if (image != null)
			image.dispose();
		super.dispose();
	}

	public void setFocus() {
	}

	public void doSave(IProgressMonitor monitor) {
	}

	public void doSaveAs() {
	}

	public boolean isDirty() {
		return false;
	}

	public boolean isSaveAsAllowed() {
		return false;
	}
}
