/*
 * Serializable row model for an open shift list, where a flag marks header rows carrying
 * headerText and other rows carry a staff group, timing text and their RSMOpenShiftsData; duration
 * and start time are set separately.
 */
package com.valmeza.android.storemanager.openshifts.phone.model;

import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.io.Serializable;

public class RSMOpenShiftDataForAdapter implements Serializable {

	private String staffGroupName;
	private String shiftTimings;
	private String headerText;
	private int duration;
	private boolean isHeader;
	private RSMOpenShiftsData openShiftDataObj = null;
	private int startTime;

	/**
	 * Sets the header flag, group name, timing, header text and shift object; duration and
	 * startTime stay at 0 until their setters run.
	 */
	public RSMOpenShiftDataForAdapter(boolean ish, String sgrName, String shiftTiming, String hText,
			RSMOpenShiftsData openShiftDataObj) {
		isHeader = ish;
		staffGroupName = sgrName;
		shiftTimings = shiftTiming;
		headerText = hText;
		this.openShiftDataObj = openShiftDataObj;
	}
	
	/**
	 * Leaves every field at its default: not a header, null strings and shift object, zero
	 * duration and start time.
	 */
	public RSMOpenShiftDataForAdapter() {
	}

	public int getDuration() {
		return duration;
	}

	public String getHeaderText() {
		return headerText;
	}

	public RSMOpenShiftsData getOpenShiftDataObj() {
		return openShiftDataObj;
	}

	public String getShiftTimings() {
		return shiftTimings;
	}

	public String getStaffGroupName() {
		return staffGroupName;
	}

	public int getStartTime() {
		return startTime;
	}

	public boolean isHeader() {
		return isHeader;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setHeader(boolean isHeader) {
		this.isHeader = isHeader;
	}

	public void setHeaderText(String headerText) {
		this.headerText = headerText;
	}

	public void setOpenShiftDataObj(RSMOpenShiftsData openShiftDataObj) {
		this.openShiftDataObj = openShiftDataObj;
	}

	public void setShiftTimings(String shiftTimings) {
		this.shiftTimings = shiftTimings;
	}

	public void setStaffGroupName(String staffGroupName) {
		this.staffGroupName = staffGroupName;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

}
