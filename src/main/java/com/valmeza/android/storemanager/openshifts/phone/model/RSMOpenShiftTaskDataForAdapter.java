/*
 * Serializable row model for a task list that mixes header rows and task rows, each holding a
 * details string and optionally an RSMTaskListData.
 */
package com.valmeza.android.storemanager.openshifts.phone.model;

import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.io.Serializable;

public class RSMOpenShiftTaskDataForAdapter implements Serializable{
	
	private boolean isHeader;
	private String details;
	private RSMTaskListData taskListDataObj = null;

	/**
	 * Creates a non-header row with null details and a null task object, to be filled in through
	 * the setters.
	 */
	public RSMOpenShiftTaskDataForAdapter() {
	}
	
	public String getDetails() {
		return details;
	}

	public RSMTaskListData getTaskListDataObj() {
		return taskListDataObj;
	}

	public boolean isHeader() {
		return isHeader;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public void setHeader(boolean isHeader) {
		this.isHeader = isHeader;
	}

	public void setTaskListDataObj(RSMTaskListData taskListDataObj) {
		this.taskListDataObj = taskListDataObj;
	}

	public RSMOpenShiftTaskDataForAdapter(boolean ish, String detail, RSMTaskListData obj) {
		isHeader = ish;
		details = detail;
		taskListDataObj = obj;
	}

}
