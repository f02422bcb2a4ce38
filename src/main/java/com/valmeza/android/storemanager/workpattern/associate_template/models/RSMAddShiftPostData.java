/*
 * Describes one shift as a Gson-mapped object that also implements Serializable. All fields are
 * boxed or reference types that start as null, and Gson leaves null fields out of its JSON by
 * default, so only the values a caller sets are written. Every one of its JSON keys appears again
 * in RSMTemplateShiftData, though there the task list holds RSMWTaskData rather than Wtask.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMAddShiftPostData implements Serializable
{
@SerializedName("endTime")
private Integer endTime;
/**
 * The Java names endEventCode and eventCode differ from the keys endEventCd and eventCd; Gson uses
 * the annotation, and the accessors follow the key spelling.
 */
@SerializedName("endEventCd")
private String endEventCode;
@SerializedName("startTime")
private Integer startTime;
@SerializedName("dayNo")
private Integer dayNo;
@SerializedName("eventCd")
private String eventCode;
@SerializedName("wtasks")
private List<Wtask> wtasks = null;

@SerializedName("duration")
private Integer duration;
@SerializedName("refererType")
private String refererType;
@SerializedName("shiftLock")
private String shiftLock;
@SerializedName("staffGroupId")
private String staffGroupId;
@SerializedName("shiftSource")
private String shiftSource;
/**
 * Boxed Integer and Boolean here: unboxing an unset value into int or boolean throws
 * NullPointerException.
 */
@SerializedName("assignedTo")
private Integer assignedTo;
@SerializedName("dedicated")
private Boolean dedicated;

public Integer getAssignedTo() {
return assignedTo;
}

public void setAssignedTo(Integer assignedTo) {
this.assignedTo = assignedTo;
}

public Integer getDayNo() {
return dayNo;
}

public void setDayNo(Integer dayNo) {
this.dayNo = dayNo;
}
	
public Boolean getDedicated() {
	return dedicated;
	}
	
	public void setDedicated(Boolean dedicated) {
	this.dedicated = dedicated;
	}

public Integer getDuration() {
return duration;
}

public void setDuration(Integer duration) {
this.duration = duration;
}

public String getEndEventCd() {
return endEventCode;
}

public void setEndEventCd(String endEventCode) {
this.endEventCode = endEventCode;
}

public Integer getEndTime() {
return endTime;
}

public void setEndTime(Integer endTime) {
this.endTime = endTime;
}

public String getEventCd() {
return eventCode;
}

public void setEventCd(String eventCode) {
this.eventCode = eventCode;
}

public String getRefererType() {
return refererType;
}

public void setRefererType(String refererType) {
this.refererType = refererType;
}

public String getShiftLock() {
return shiftLock;
}

public void setShiftLock(String shiftLock) {
this.shiftLock = shiftLock;
}

public String getStaffGroupId() {
return staffGroupId;
}

public void setStaffGroupId(String staffGroupId) {
this.staffGroupId = staffGroupId;
}

public Integer getStartTime() {
return startTime;
}

public void setStartTime(Integer startTime) {
this.startTime = startTime;
}

public List<Wtask> getWtasks() {
return wtasks;
}

public void setWtasks(List<Wtask> wtasks) {
this.wtasks = wtasks;
}

public void setShiftSource(String shiftSource) {
this.shiftSource = shiftSource;
	}

/**
 * Returns the stored String typed as Object, so callers must cast to use it as text.
 */
public Object getShiftSource() {
	return shiftSource;
	}
}
