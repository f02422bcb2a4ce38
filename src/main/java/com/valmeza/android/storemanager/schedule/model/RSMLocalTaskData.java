package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a task record. Unlike the other models here it does not implement Serializable,
 * so Java serialization of an instance throws NotSerializableException.
 */
public class RSMLocalTaskData {

	/**
	 * Fields are package-private, so code in this package can read or write them directly without
	 * going through the accessors.
	 */
	@SerializedName("taskId")
	int taskId;

	@SerializedName("unitId")
	String unitId;

	@SerializedName("deptId")
	String deptId;

	@SerializedName("staffGroupId")
	String staffGroupId;

	/**
	 * Ints left out of the JSON stay 0 and Strings stay null. A taskId or freqPatternId of 0 is
	 * therefore indistinguishable from a missing one.
	 */
	@SerializedName("freqPatternId")
	int freqPatternId;

	@SerializedName("statusCd")
	String statusCd;

	@SerializedName("preassignType")
	String preassignType;

	@SerializedName("name")
	String name;

	@SerializedName("shortName")
	String shortName;

	@SerializedName("description")
	String description;

	@SerializedName("notes")
	String notes;

	/**
	 * flexInd, statusCd, preassignType and startEventCd are stored as raw strings, and no allowed
	 * values are checked here.
	 */
	@SerializedName("flexInd")
	String flexInd;

	@SerializedName("startTime")
	int startTime;

	@SerializedName("taskDuration")
	int taskDuration;

	/**
	 * A float, so fractional counts such as 1.5 are kept, and an integral JSON number like 2 also
	 * parses into it.
	 */
	@SerializedName("associatesReqd")
	float associatesReqd;

	@SerializedName("startEventCd")
	String startEventCd;

	/**
	 * effDate and endDate are ints taken as they come. Nothing here orders them or checks that
	 * endDate is not before effDate.
	 */
	@SerializedName("effDate")
	int effDate;

	@SerializedName("endDate")
	int endDate;

	/**
	 * The getter returns and the setter stores this same reference, so the list is shared with
	 * callers rather than copied.
	 */
	@SerializedName("personIds")
	List<Integer> personIds;

	/**
	 * @return the associatesReqd
	 */
	public float getAssociatesReqd() {
		return associatesReqd;
	}

	/**
	 * @return the deptId
	 */
	public String getDeptId() {
		return deptId;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the effDate
	 */
	public int getEffDate() {
		return effDate;
	}

	/**
	 * @return the endDate
	 */
	public int getEndDate() {
		return endDate;
	}

	/**
	 * @return the flexInd
	 */
	public String getFlexInd() {
		return flexInd;
	}

	/**
	 * @return the freqPatternId
	 */
	public int getFreqPatternId() {
		return freqPatternId;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the notes
	 */
	public String getNotes() {
		return notes;
	}

	/**
	 * @return the personIds
	 */
	public List<Integer> getPersonIds() {
		return personIds;
	}

	/**
	 * @return the preassignType
	 */
	public String getPreassignType() {
		return preassignType;
	}

	/**
	 * @return the shortName
	 */
	public String getShortName() {
		return shortName;
	}

	/**
	 * @return the staffGroupId
	 */
	public String getStaffGroupId() {
		return staffGroupId;
	}

	/**
	 * @return the startEventCd
	 */
	public String getStartEventCd() {
		return startEventCd;
	}

	/**
	 * @return the startTime
	 */
	public int getStartTime() {
		return startTime;
	}

	/**
	 * @return the statusCd
	 */
	public String getStatusCd() {
		return statusCd;
	}

	/**
	 * @return the taskDuration
	 */
	public int getTaskDuration() {
		return taskDuration;
	}

	/**
	 * @return the taskId
	 */
	public int getTaskId() {
		return taskId;
	}

	/**
	 * @return the unitId
	 */
	public String getUnitId() {
		return unitId;
	}

	/**
	 * @param associatesReqd the associatesReqd to set
	 */
	public void setAssociatesReqd(float associatesReqd) {
		this.associatesReqd = associatesReqd;
	}

	/**
	 * @param deptId the deptId to set
	 */
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param effDate the effDate to set
	 */
	public void setEffDate(int effDate) {
		this.effDate = effDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(int endDate) {
		this.endDate = endDate;
	}

	/**
	 * @param flexInd the flexInd to set
	 */
	public void setFlexInd(String flexInd) {
		this.flexInd = flexInd;
	}

	/**
	 * @param freqPatternId the freqPatternId to set
	 */
	public void setFreqPatternId(int freqPatternId) {
		this.freqPatternId = freqPatternId;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param notes the notes to set
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * @param personIds the personIds to set
	 */
	public void setPersonIds(List<Integer> personIds) {
		this.personIds = personIds;
	}

	/**
	 * @param preassignType the preassignType to set
	 */
	public void setPreassignType(String preassignType) {
		this.preassignType = preassignType;
	}

	/**
	 * @param shortName the shortName to set
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * @param staffGroupId the staffGroupId to set
	 */
	public void setStaffGroupId(String staffGroupId) {
		this.staffGroupId = staffGroupId;
	}

	/**
	 * @param startEventCd the startEventCd to set
	 */
	public void setStartEventCd(String startEventCd) {
		this.startEventCd = startEventCd;
	}

	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	/**
	 * @param statusCd the statusCd to set
	 */
	public void setStatusCd(String statusCd) {
		this.statusCd = statusCd;
	}

	/**
	 * @param taskDuration the taskDuration to set
	 */
	public void setTaskDuration(int taskDuration) {
		this.taskDuration = taskDuration;
	}

	/**
	 * @param taskId the taskId to set
	 */
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	/**
	 * @param unitId the unitId to set
	 */
	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

}
