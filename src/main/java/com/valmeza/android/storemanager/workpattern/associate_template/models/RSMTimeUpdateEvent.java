package com.valmeza.android.storemanager.workpattern.associate_template.models;

/**
 * Class to hold time update data
 */

public class RSMTimeUpdateEvent {
	/** Start time */
	private int startTimeInMinutes;
	
	/** End time */
	private int endTimeInMinutes;
	
	/** Duration */
	private int duration;
		
	
	/**
	 * Get duration
	 * @return duration
	 */
	public int getDuration() {
		// Duration is stored separately and never recomputed from start and end. The setters do
		// not check that it equals end minus start.
		return duration;
	}
	
	
	/**
	 * Get end time
	 * @return end time in minutes
	 */
	public int getEndTimeInMinutes() {
		return endTimeInMinutes;
	}
	
	
	/**
	 * Get start time
	 * @return start time in minutes
	 */
	public int getStartTimeInMinutes() {
		return startTimeInMinutes;
	}
	
	/**
	 * Set duration
	 * @param duration
	 */
	public void setDuration(int duration) {
		this.duration = duration;
	}
	
	/**
	 * Set end time
	 * @param endTimeInMinutes
	 */
	public void setEndTimeInMinutes(int endTimeInMinutes) {
		this.endTimeInMinutes = endTimeInMinutes;
	}
	
	/**
	 * Set Start time
	 * @param startTimeInMinutes
	 */
	public void setStartTimeInMinutes(int startTimeInMinutes) {
		// No range or order check: a start later than the end is kept as given.
		this.startTimeInMinutes = startTimeInMinutes;
	}
	
}
