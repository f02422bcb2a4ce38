/*
 * Holds one rotation day: its number, its text, whether it is selected and whether it may be
 * deselected; it has no Gson annotations but implements Serializable.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.models;

import java.io.Serializable;

public class RSMRotationListModel implements Serializable
{
	private int dayNumber;
	private String dayText;
	private boolean selected;
	/**
	 * Starts true while selected starts false; setSelected does not consult this flag, so it is
	 * only stored for readers.
	 */
	private boolean allowedToBeDeselected = true;

	public int getDayNumber() {
	return dayNumber;
	}

	public String getDayText() {
	return dayText;
	}

	public boolean isAllowedToBeDeselected() {
	return allowedToBeDeselected;
	}

	public boolean isSelected() {
	return selected;
	}

	public void setAllowedToBeDeselected(boolean allowedToBeDeselected) {
	this.allowedToBeDeselected = allowedToBeDeselected;
	}

	public void setDayNumber(int dayNumber) {
	this.dayNumber = dayNumber;
	}

	public void setDayText(String dayText) {
	this.dayText = dayText;
	}

	public void setSelected(boolean selected) {
	this.selected = selected;
	}
}
