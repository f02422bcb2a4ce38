package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.util.List;

/**
 * Response model extending RSMResponseData. Gson binds the keys below by their SerializedName
 * strings, so editing a string changes which payload is accepted.
 */
public class RSMEmpMettingTasksData extends RSMResponseData {

	@SerializedName("unitId")
	private String unitId;

	/**
	 * Numeric fields are primitives. A key missing from the JSON leaves 0, which cannot be told
	 * apart from a 0 that was actually sent.
	 */
	@SerializedName("preAsgnId")
	private int preAsgnId;

	@SerializedName("preAsgnName")
	private String preAsgnName;

	@SerializedName("entityType")
	private String entityType;

	@SerializedName("duration")
	private int duration;
	
	/**
	 * startTime, effDate and endDate are plain ints kept as received. No conversion or range check
	 * happens here, so any meaning is applied by the caller.
	 */
	@SerializedName("startTime")
	private int startTime;

	@SerializedName("effDate")
	private int effDate;

	@SerializedName("frequency")
	private int frequency;

	/**
	 * billableInd is held as a String rather than a boolean, so its raw value passes through
	 * unchanged.
	 */
	@SerializedName("billableInd")
	private String billableInd;

	@SerializedName("endDate")
	private int endDate;

	/**
	 * Null when the key is absent. The getter and setter hand out this same list reference, so
	 * changes made through either show up in this object.
	 */
	@SerializedName("personIds")
	private List<Integer> personIds;

	/**
	 * The three user fields are free strings, and this class gives them no enforced meaning.
	 */
	@SerializedName("userFld1")
	private String userFld1;

	@SerializedName("userFld2")
	private String userFld2;

	@SerializedName("userFld3")
	private String userFld3;

	/**
	 * flag that indicates if the task is/is not billable
	 *
	 * @return the billableInd
	 */
	public String getBillableInd() {
		return billableInd;
	}

	/**
	 * @return the duration
	 */
	public int getDuration() {
		return duration;
	}

	/**
	 * Effective date
	 *
	 * @return the effDate
	 */
	public int getEffDate() {
		return effDate;
	}

	/**
	 * End date
	 *
	 * @return the endDate
	 */
	public int getEndDate() {
		return endDate;
	}

	/**
	 * the entity type
	 *
	 * @return the entityType
	 */
	public String getEntityType() {
		return entityType;
	}

	/**
	 * @return the frequency
	 */
	public int getFrequency() {
		return frequency;
	}

	/**
	 * the employees to which this task should be assigned
	 *
	 * @return the personIds
	 */
	public List<Integer> getPersonIds() {
		return personIds;
	}

	/**
	 * the task id
	 *
	 * @return the preAsgnId
	 */
	public int getPreAsgnId() {
		return preAsgnId;
	}

	/**
	 * the task name
	 *
	 * @return the preAsgnName
	 */
	public String getPreAsgnName() {
		return preAsgnName;
	}

	/**
	 * the start time of the task
	 *
	 * @return the startTime
	 */
	public int getStartTime() {
		return startTime;
	}

	/**
	 * the unit id
	 *
	 * @return the unitId
	 */
	public String getUnitId() {
		return unitId;
	}

	/**
	 * @return the userFld1
	 */
	public String getUserFld1() {
		return userFld1;
	}

	/**
	 * @return the userFld2
	 */
	public String getUserFld2() {
		return userFld2;
	}

	/**
	 * @return the userFld3
	 */
	public String getUserFld3() {
		return userFld3;
	}

	/**
	 * @param billableInd the billableInd to set
	 */
	public void setBillableInd(String billableInd) {
		this.billableInd = billableInd;
	}

	/**
	 * @param duration the duration to set
	 */
	public void setDuration(int duration) {
		this.duration = duration;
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
	 * @param entityType the entityType to set
	 */
	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	/**
	 * @param frequency the frequency to set
	 */
	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	/**
	 * @param personIds the personIds to set
	 */
	public void setPersonIds(List<Integer> personIds) {
		this.personIds = personIds;
	}

	/**
	 * @param preAsgnId the preAsgnId to set
	 */
	public void setPreAsgnId(int preAsgnId) {
		this.preAsgnId = preAsgnId;
	}

	/**
	 * @param preAsgnName the preAsgnName to set
	 */
	public void setPreAsgnName(String preAsgnName) {
		this.preAsgnName = preAsgnName;
	}

	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	/**
	 * @param unitId the unitId to set
	 */
	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	/**
	 * @param userFld1 the userFld1 to set
	 */
	public void setUserFld1(String userFld1) {
		this.userFld1 = userFld1;
	}

	/**
	 * @param userFld2 the userFld2 to set
	 */
	public void setUserFld2(String userFld2) {
		this.userFld2 = userFld2;
	}

	/**
	 * @param userFld3 the userFld3 to set
	 */
	public void setUserFld3(String userFld3) {
		this.userFld3 = userFld3;
	}

}
