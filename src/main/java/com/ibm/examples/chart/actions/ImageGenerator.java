package com.ibm.examples.chart.actions;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

import org.eclipse.birt.chart.device.IDeviceRenderer;
import org.eclipse.birt.chart.factory.GeneratedChartState;
import org.eclipse.birt.chart.factory.Generator;
import org.eclipse.birt.chart.factory.RunTimeContext;
import org.eclipse.birt.chart.model.Chart;
import org.eclipse.birt.chart.model.attribute.Bounds;
import org.eclipse.birt.chart.model.attribute.impl.BoundsImpl;
import org.eclipse.birt.chart.script.ScriptClassLoaderAdapter;
import org.eclipse.birt.chart.util.PluginSettings;

/**
 * Chart image generator class used to generate a PNG image
 */
public class ImageGenerator {

	/**
	 * Generate a chart image (PNG format) with the given chart model
	 * 
	 * @param chart
	 *            the chart model
	 * @param width
	 *            the chart image width
	 * @param height
	 *            the chart image height
	 * @param filename
	 *            the output file name
	 */
	public static void generateImage(Chart chart, int width, int height,
			String filename) {
		Graphics gc = null;

		try {
			// Create device
			PluginSettings ps = PluginSettings.instance();
			IDeviceRenderer render = ps.getDevice("dv.PNG"); //$NON-NLS-1$
			render.setProperty(IDeviceRenderer.FILE_IDENTIFIER, filename);
			Bounds bo = BoundsImpl.create(0, 0, width, height);
			int resolution = render.getDisplayServer().getDpiResolution();
			// Bounds are in points, so scale pixels by 72/dpi; 800 px at 96 dpi becomes 600
			// points.
			bo.scale(72d / resolution);
	
			// Create generator
			Generator gr = Generator.instance();
			// The engine loads the chart's script class through this bundle's class loader.
			RunTimeContext rtc = new RunTimeContext();
			rtc.setScriptClassLoader(new ScriptClassLoaderAdapter(ImageGenerator.class.getClassLoader()));
	
			// Layout is computed first and drawn into the graphics context only by render below.
			GeneratedChartState state = gr.build(render.getDisplayServer(),
					chart, bo, null, rtc, null);

			// Build & render chart
			Image cachedImage = new BufferedImage(width, height,
					BufferedImage.TYPE_INT_RGB);
			gc = cachedImage.getGraphics();
	
			// The PNG device draws into this context, so it must be set before render is called.
			render.setProperty(IDeviceRenderer.GRAPHICS_CONTEXT, gc);
	
			gr.render(render, state);
		} catch (Exception ex) {
			// The caller learns that no image was written.
			throw new RuntimeException(ex);
		} finally {
			// gc is still null if the failure happened before the image was created.
			if (gc != null)
				gc.dispose();
		}

	}
}
