package com.ibm.examples.chart.data;

import com.ibm.tpf.util.ccv.histogram.ICCVHistogramTreeElement;
import com.ibm.tpf.util.ccv.histogram.ICCVHistogramYAxisReturn;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The contract data: the records of records.csv, whose first line names the columns
 */
public class DataSet implements ICCVHistogramTreeElement {

	private List<Record> records = new ArrayList<Record>();

	private String[] columns = null;

	public DataSet() {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				DataSet.class.getResourceAsStream("records.csv"), StandardCharsets.UTF_8))) {
			columns = in.readLine().split(",");
			for (String line; (line = in.readLine()) != null;) {
				String[] fields = line.split(",");
				records.add(new Record(fields[0], Integer.parseInt(fields[1]), Integer.parseInt(fields[2])));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public List<Record> getRecords() {
		return records;
	}

	/**
	 * Return one array per column (technicians, salers) over the records
	 */
	public ICCVHistogramYAxisReturn getYAxisValues(ElementType type, boolean isSize, boolean perSeries,
			String notExecStr) {
		Vector<double[]> counts = new Vector<double[]>();
		counts.add(records.stream().mapToDouble(Record::getTechnicians).toArray());
		counts.add(records.stream().mapToDouble(Record::getSalers).toArray());
		return () -> counts;
	}

	/**
	 * Return the name of the column of series i
	 */
	public Object getSeriesIdentifier(int i) {
		return columns[i + 1];
	}
}
