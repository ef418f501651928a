package com.ibm.examples.chart.data;

/**
 * The contract data entity
 */
public class Record {

	private String city = null;

	private int technicians = 0;

	/**
	 * Taken from the constructor's saler argument; no setters exist, so a record never changes
	 * after creation.
	 */
	private int salers = 0;

	/**
	 * Constructor
	 * 
	 * @param city
	 * @param technicians
	 * @param saler
	 */
	public Record(String city, int technicians, int saler) {
		this.city = city;
		this.technicians = technicians;
		this.salers = saler;
	}

	public String getCity() {
		return city;
	}

	public int getTechnicians() {
		return technicians;
	}

	public int getSalers() {
		return salers;
	}


}
