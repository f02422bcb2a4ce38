/*
 * Describes one shift of a template as Gson-mapped fields, implementing Serializable: day, start
 * and end times, duration, event codes, staff group, assignee, lock, criteria, tasks and
 * applicable days. It carries every JSON key of RSMAddShiftPostData, but many are primitives here,
 * so an absent key reads as 0 or false rather than null. Two unannotated fields, maxRotation and
 * columnNumber, are also mapped by Gson under their Java names.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.models;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMWorkpatternShiftEventCriteria;

import java.io.Serializable;
import java.util.List;

public class RSMTemplateShiftData implements Serializable
{

@SerializedName("refererType")
private String refererType;
@SerializedName("dayNo")
private int dayNo;
@SerializedName("startTime")
private int startTime;
@SerializedName("duration")
private int duration;
/**
 * Field eventCode maps to the key eventCd, and endEventCode below to endEventCd; accessors follow
 * the key spelling.
 */
@SerializedName("eventCd")
private String eventCode;
@SerializedName("staffGroupId")
private String staffGroupId;
@SerializedName("assignedTo")
private int assignedTo;
@SerializedName("shiftLock")
private String shiftLock;
@SerializedName("dedicated")
private boolean dedicated;
/**
 * Declared Object here, whereas RSMAddShiftPostData holds the same key as a String, so copying it
 * across needs a cast or conversion.
 */
@SerializedName("shiftSource")
private Object shiftSource;
@SerializedName("endTime")
private int endTime;
@SerializedName("endEventCd")
private String endEventCode;
/**
 * A primitive int, so it reads 0 when absent even if eventCriteria is present.
 */
@SerializedName("criteriaNo")
private int criteriaNo;
/**
 * Integer rather than int: null marks a missing key, and unboxing that null into an int throws
 * NullPointerException.
 */
@SerializedName("shiftNo")
private Integer shiftNo;
@SerializedName("refererNo")
private int refererNo;
@SerializedName("unitSkey")
private int unitSkey;
/**
 * Nested JSON object deserialized into RSMWorkpatternShiftEventCriteria; null when the key is
 * missing.
 */
@SerializedName("eventCriteria")
private RSMWorkpatternShiftEventCriteria eventCriteria;
@SerializedName("effectiveTaskId")
private String effectiveTaskId;
/**
 * Separate from duration: duration is a primitive int, this one a boxed Integer that can be null.
 */
@SerializedName("effectiveDuration")
private Integer effectiveDuration;
@SerializedName("templateNo")
private Integer templateNo;
/**
 * Elements are RSMWTaskData, not the Wtask type used by RSMAddShiftPostData.
 */
@SerializedName("wtasks")
private List<RSMWTaskData> wtasks = null;
/**
 * List of Integer values; null, not empty, when the key is missing.
 */
@SerializedName("applicableDays")
private List<Integer> applicableDays;


/**
 * Both are boxed and start null; having no annotation and not being transient, Gson still writes
 * them as maxRotation and columnNumber and reads those keys back.
 */
private Integer maxRotation,columnNumber;

public List<Integer> getApplicableDays() {
	return applicableDays;
	}

	public void setApplicableDays(List<Integer> applicableDays) {
	this.applicableDays = applicableDays;
	}

public int getAssignedTo() {
return assignedTo;
}

public void setAssignedTo(int assignedTo) {
this.assignedTo = assignedTo;
}

public int getDayNo() {
return dayNo;
}

public void setDayNo(int dayNo) {
this.dayNo = dayNo;
}

public boolean isDedicated() {
return dedicated;
}

public void setDedicated(boolean dedicated) {
this.dedicated = dedicated;
}

public int getDuration() {
return duration;
}

public void setDuration(int duration) {
this.duration = duration;
}

public String getEffectiveTaskId() {
return effectiveTaskId;
}

public void setEffectiveTaskId(String effectiveTaskId) {
this.effectiveTaskId = effectiveTaskId;
}

public String getEndEventCd() {
return endEventCode;
}

public void setEndEventCd(String endEventCode) {
this.endEventCode = endEventCode;
}

public int getEndTime() {
return endTime;
}

public void setEndTime(int endTime) {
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

public Integer getShiftNo() {
return shiftNo;
}

public void setShiftNo(Integer shiftNo) {
this.shiftNo = shiftNo;
}


public Object getShiftSource() {
return shiftSource;
}

public void setShiftSource(Object shiftSource) {
this.shiftSource = shiftSource;
}

public String getStaffGroupId() {
return staffGroupId;
}

public void setStaffGroupId(String staffGroupId) {
this.staffGroupId = staffGroupId;
}

public int getStartTime() {
return startTime;
}

public void setStartTime(int startTime) {
this.startTime = startTime;
}

public int getUnitSkey() {
return unitSkey;
}

public void setUnitSkey(int unitSkey) {
this.unitSkey = unitSkey;
}

	public int getRefererNo() {
	return refererNo;
	}

	public void setRefererNo(int refererNo) {
	this.refererNo = refererNo;
	}

public RSMWorkpatternShiftEventCriteria getEventCriteria() {
	return eventCriteria;
	}

	public void setEventCriteria(RSMWorkpatternShiftEventCriteria eventCriteria) {
	this.eventCriteria = eventCriteria;
	}

	public int getCriteriaNo() {
	return criteriaNo;
	}

	public void setCriteriaNo(int criteriaNo) {
	this.criteriaNo = criteriaNo;
	}

	public Integer getEffectiveDuration() {
	return effectiveDuration;
	}

	public void setEffectiveDuration(Integer effectiveDuration) {
	this.effectiveDuration = effectiveDuration;
	}

	public Integer getMaxRotation() {
	return maxRotation;
	}

	public void setMaxRotation(Integer maxRotation) {
	this.maxRotation = maxRotation;
	}

	public Integer getColumnNumber() {
	return columnNumber;
	}

	public void setColumnNumber(Integer columnNumber) {
	this.columnNumber = columnNumber;
	}

	public Integer getTemplateNo() {
		return templateNo;
		}

		public void setTemplateNo(Integer templateNo) {
		this.templateNo = templateNo;
		}
		
	public List<RSMWTaskData> getWtasks() {
			return wtasks;
	}

	public void setWtasks(List<RSMWTaskData> wtasks) {
	this.wtasks = wtasks;
	}
}
