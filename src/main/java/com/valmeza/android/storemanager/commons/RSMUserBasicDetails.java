/*
 * Gson-mapped basic profile of the signed-in user: ids for user, unit, profile and department,
 * plus name, email, phone and an integer profile level. Each JSON key matches its field name, and
 * every field has a plain getter and setter.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMUserBasicDetails implements Serializable{
	
	@SerializedName("userId")
	private String userId;
	@SerializedName("userName")
	private String userName;
	@SerializedName("emailId")
	private String emailId;
	@SerializedName("unitId")
	private String unitId;
	@SerializedName("profileId")
	private String profileId;
	@SerializedName("deptId")
	private String deptId;
	@SerializedName("telNo")
	private String telNo;
	/**
	 * An int, so it reads as 0 when the JSON omits it, while the string fields read as null.
	 */
	@SerializedName("profileLevel")
	private int profileLevel;

	public String getDeptId() {
		return deptId;
	}

	public String getEmailId() {
		return emailId;
	}

	public String getProfileId() {
		return profileId;
	}

	public int getProfileLevel() {
		return profileLevel;
	}

	public String getTelNo() {
		return telNo;
	}

	public String getUnitId() {
		return unitId;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	public void setProfileLevel(int profileLevel) {
		this.profileLevel = profileLevel;
	}

	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
