/*
 * Serializable event holding whether the schedule should refresh, a success message, and whether
 * that message is an inner one; its fields are package-visible and mutable through setters.
 */
package com.valmeza.android.storemanager.openshifts.phone.model;

import java.io.Serializable;

public class RSMEditOpenShiftEvent implements Serializable{

	boolean isUpdateSchedule;
	String successMessage;
	boolean isInnerSuccessMessage;

	/**
	 * Arguments map in order to isUpdateSchedule, successMessage and isInnerSuccessMessage; the
	 * message is stored as given, null included.
	 */
	public RSMEditOpenShiftEvent(boolean isUpdateSchedule2, String successMessage2,
			boolean isInnerMessage) {
		isUpdateSchedule = isUpdateSchedule2;
		successMessage = successMessage2;
		isInnerSuccessMessage = isInnerMessage;
	}

	public String getSuccessMessage() {
		return successMessage;
	}

	public boolean isInnerSuccessMessage() {
		return isInnerSuccessMessage;
	}

	public boolean isUpdateSchedule() {
		return isUpdateSchedule;
	}

	public void setInnerSuccessMessage(boolean isInnerSuccessMessage) {
		this.isInnerSuccessMessage = isInnerSuccessMessage;
	}

	public void setSuccessMessage(String successMessage) {
		this.successMessage = successMessage;
	}

	public void setUpdateSchedule(boolean isUpdateSchedule) {
		this.isUpdateSchedule = isUpdateSchedule;
	}

}
