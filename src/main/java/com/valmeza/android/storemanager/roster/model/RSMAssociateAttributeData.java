/*
 * Serializable Gson model for one attribute value attached to a person. It holds person, attribute
 * and owner ids, a client id, the value as a String, start and end dates, and last-update
 * metadata. Every field is primitive or String, so Java serialization works with no extra code.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAssociateAttributeData implements Serializable {

	/**
	 * Primitive int ids default to 0 when absent, so a 0 personId cannot be told apart from a
	 * missing one.
	 */
	@SerializedName("personId")
	private int personId;

	@SerializedName("clientId")
	private String clientId;

	@SerializedName("attributeId")
	private int attributeId;

	/**
	 * Stored as an untyped String; interpreting it by attributeId is left to callers.
	 */
	@SerializedName("attributeValue")
	private String attributeValue;

	/**
	 * effDate and endDate are ints, while lastUpdateTime is a long. A JSON date value that does
	 * not fit in an int makes Gson fail the whole parse rather than truncate it.
	 */
	@SerializedName("effDate")
	private int effDate;

	@SerializedName("endDate")
	private int endDate;

	@SerializedName("ownerId")
	private int ownerId;

	@SerializedName("lastUser")
	private String lastUser;

	/**
	 * A primitive long, so a missing value reads as 0.
	 */
	@SerializedName("lastUpdateTime")
	private long lastUpdateTime;

	public int getAttributeId() {
		return attributeId;
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	public String getClientId() {
		return clientId;
	}

	public int getEffDate() {
		return effDate;
	}

	public int getEndDate() {
		return endDate;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public String getLastUser() {
		return lastUser;
	}

	public int getOwnerId() {
		return ownerId;
	}

	public int getPersonId() {
		return personId;
	}

	public void setAttributeId(int attributeId) {
		this.attributeId = attributeId;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setEffDate(int effDate) {
		this.effDate = effDate;
	}

	public void setEndDate(int endDate) {
		this.endDate = endDate;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}

	public void setOwnerId(int ownerId) {
		this.ownerId = ownerId;
	}

	public void setPersonId(int personId) {
		this.personId = personId;
	}

}
