/*
 * Checks charts built from DataSet's shipped records, both as models and as rendered PNGs. The
 * model tests read titles, series values and identifiers through the first base axis and its
 * orthogonal axis. The image tests render a chart at 400 by 300 with ImageGenerator into the
 * rule's temporary folder, which each test gets fresh. They then look for pixels of exactly
 * 0x9c0000. A last test checks that a failed write throws and leaves no file.
 */
package com.ibm.examples.chart;

import static org.junit.Assert.*;

import com.ibm.examples.chart.actions.ImageGenerator;
import com.ibm.examples.chart.data.DataSet;
import com.ibm.examples.chart.widget.chart.BarChartBuilder;
import com.ibm.examples.chart.widget.chart.MultiBarChartBuilder;
import com.ibm.tpf.util.ccv.histogram.ICCVHistogramTreeElement.ElementType;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.BitSet;
import java.util.List;

import javax.imageio.ImageIO;

import org.eclipse.birt.chart.model.Chart;
import org.eclipse.birt.chart.model.ChartWithAxes;
import org.eclipse.birt.chart.model.attribute.Position;
import org.eclipse.birt.chart.model.attribute.impl.TextImpl;
import org.eclipse.birt.chart.model.component.Axis;
import org.eclipse.birt.chart.model.data.SeriesDefinition;
import org.eclipse.birt.chart.model.type.BarSeries;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChartTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static Chart barChart() {
		BarChartBuilder builder = new BarChartBuilder(new DataSet());
		builder.build();
		return builder.getChart();
	}

	private static Axis yAxis(Chart chart) {
		ChartWithAxes cwa = (ChartWithAxes) chart;
		return cwa.getPrimaryOrthogonalAxis(cwa.getPrimaryBaseAxes()[0]);
	}

	@Test
	public void barChartShowsTheShippedRecords() {
		Chart chart = barChart();
		Axis xAxis = ((ChartWithAxes) chart).getPrimaryBaseAxes()[0];
		assertEquals("Contract Data", chart.getTitle().getLabel().getCaption().getValue());
		assertEquals("City", xAxis.getTitle().getCaption().getValue());
		// The expected cities and numbers are the rows of records.csv in file order.
		assertArrayEquals(new String[] { "Beijing", "Shanghai", "New York", "London", "Paris" },
				(String[]) xAxis.getSeriesDefinitions().get(0).getSeries().get(0).getDataSet().getValues());
		SeriesDefinition sdY = yAxis(chart).getSeriesDefinitions().get(0);
		assertEquals("Technicians", sdY.getSeries().get(0).getSeriesIdentifier());
		// A delta of 0 demands exact equality of the counts.
		assertArrayEquals(new double[] { 12, 25, 17, 9, 6 }, (double[]) sdY.getSeries().get(0).getDataSet().getValues(), 0);
		assertArrayEquals(new double[] { 30, 18, 22, 14, 11 }, (double[]) sdY.getSeries().get(1).getDataSet().getValues(), 0);
		// Shanghai has the most technicians
		assertEquals("1", chart.getDescription().getValue());
		assertEquals("com.ibm.examples.chart.widget.CCVChartEventHandler", chart.getScript());
	}

	@Test
	public void multiBarChartHasOneSeriesPerColumn() {
		MultiBarChartBuilder builder = new MultiBarChartBuilder(new DataSet());
		builder.build();
		// This mirrors ChartEditor, which calls this overload after build().
		builder.buildYSeries(ElementType.CITY, false, null);
		Axis yAxis = yAxis(builder.getChart());
		List<SeriesDefinition> sds = yAxis.getSeriesDefinitions();
		// There is one series definition per column: technicians, then salers.
		assertEquals(2, sds.size());
		BarSeries salers = (BarSeries) sds.get(1).getSeries().get(0);
		assertEquals("Salers", salers.getSeriesIdentifier());
		assertArrayEquals(new double[] { 30, 18, 22, 14, 11 }, (double[]) salers.getDataSet().getValues(), 0);
		assertEquals(Position.INSIDE_LITERAL, salers.getLabelPosition());
		// the largest value, 30, lies between 21 and 50
		assertEquals(3, yAxis.getScale().getStep(), 0);
		// Unlike the bar chart, this chart has no script set.
		assertNull(builder.getChart().getScript());
	}

	/** The pixel columns of the chart's PNG that hold a dark red pixel */
	private BitSet darkRedColumns(Chart chart) throws Exception {
		File file = folder.newFile("chart.png");
		ImageGenerator.generateImage(chart, 400, 300, file.getPath());
		BufferedImage image = ImageIO.read(file);
		BitSet columns = new BitSet();
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				if ((image.getRGB(x, y) & 0xffffff) == 0x9c0000)
					columns.set(x);
		return columns;
	}

	@Test
	public void imageShowsTheLeadingCityInDarkRed() throws Exception {
		// the bars of one city: within a fifth of the width
		BitSet columns = darkRedColumns(barChart());
		// More than 10 columns means some dark red area was actually drawn.
		assertTrue(columns.cardinality() > 10);
		// length() minus the first set bit is the span from the first to the last dark red column,
		// which must stay under 80 pixels.
		assertTrue(columns.length() - columns.nextSetBit(0) < 400 / 5);
	}

	@Test
	public void descriptionThatIsNoIndexRecoloursNothing() throws Exception {
		Chart chart = barChart();
		// A description that is not an integer; the test expects no pixel to be recoloured.
		chart.setDescription(TextImpl.create("Shanghai"));
		assertTrue(darkRedColumns(chart).isEmpty());
	}

	@Test
	public void unwritableFileGivesNoImage() {
		File file = new File(folder.getRoot(), "missing/chart.png");
		// The subfolder "missing" does not exist, so the write must fail with a RuntimeException
		// and create no file.
		assertThrows(RuntimeException.class, () -> ImageGenerator.generateImage(barChart(), 400, 300, file.getPath()));
		assertFalse(file.exists());
	}
}
