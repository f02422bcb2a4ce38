/*
 * Gson-mapped record of one task, each field bound by @SerializedName to the JSON key of the same
 * name, so renaming a Java field leaves the wire format unchanged. Getters and setters only store
 * and return values, with no validation or defaults.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMPreassignmentData implements Serializable {

	@SerializedName("preAsgnId")
	private int preAsgnId;

	@SerializedName("preAsgnName")
	private String preAsgnName;

	@SerializedName("entityType")
	private String entityType;

	/**
	 * Int fields missing from the JSON stay 0, which cannot be told apart from an explicit 0.
	 */
	@SerializedName("duration")
	private int duration;

	@SerializedName("frequency")
	private int frequency;

	/**
	 * Kept as a raw string; nothing here limits which indicator values are accepted.
	 */
	@SerializedName("billableInd")
	private String billableInd;

	/**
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

	public void setBillableInd(String billableInd) {
		this.billableInd = billableInd;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public void setPreAsgnId(int preAsgnId) {
		this.preAsgnId = preAsgnId;
	}

	public void setPreAsgnName(String preAsgnName) {
		this.preAsgnName = preAsgnName;
	}
}
