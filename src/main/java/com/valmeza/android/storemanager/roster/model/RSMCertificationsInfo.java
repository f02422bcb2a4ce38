/*
 * Holds one certification record that Gson fills from JSON, with each field bound by
 * @SerializedName to a key of the same spelling. The getters and setters read and write the fields
 * as they are, with no checks. Both dates stay raw strings, so any parsing or format check is left
 * to the callers.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

public class RSMCertificationsInfo {

	/**
	 * awardNum, awardType and personId are primitive ints, so a key missing from the JSON leaves
	 * them at 0, not null, and 0 cannot be told apart from a real zero.
	 */
	@SerializedName("awardNum")
	private int awardNum;
	
	@SerializedName("awardType")
	private int awardType;
	
	/**
	 * effDate and endDate keep the exact text the JSON carried, and nothing here compares the two.
	 */
	@SerializedName("effDate")
	private String effDate;
	
	@SerializedName("endDate")
	private String endDate;
	
	@SerializedName("personId")
	private int personId;
	
	@SerializedName("stateId")
	private String stateId;

	@SerializedName("userComments")
	private String userComments;

	public int getAwardNum() {
		return awardNum;
	}

	public int getAwardType() {
		return awardType;
	}

	public String getEffDate() {
		return effDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public int getPersonId() {
		return personId;
	}

	public String getStateId() {
		return stateId;
	}

	public String getUserComments() {
		return userComments;
	}

	public void setAwardNum(int awardNum) {
		this.awardNum = awardNum;
	}

	public void setAwardType(int awardType) {
		this.awardType = awardType;
	}

	public void setEffDate(String effDate) {
		this.effDate = effDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setPersonId(int personId) {
		this.personId = personId;
	}

	public void setStateId(String stateId) {
		this.stateId = stateId;
	}

	public void setUserComments(String userComments) {
		this.userComments = userComments;
	}
}
