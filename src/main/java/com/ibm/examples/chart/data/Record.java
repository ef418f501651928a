package com.ibm.examples.chart.data;

/**
 * The contract data entity
 */
public class Record {

	private String city = null;

	private int technicians = 0;

	/**
	 * Taken from the constructor's salers argument; no setters exist, so a record never changes
	 * after creation.
	 */
	private int salers = 0;

	/**
	 * Constructor
	 * 
	 * @param city
	 * @param technicians
	 * @param salers
	 */
	public Record(String city, int technicians, int salers) {
		this.city = city;
		this.technicians = technicians;
		this.salers = salers;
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
