/*
 * Bundles five int values for a person's template under their Gson keys, and implements
 * Serializable.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAddTemplateData implements Serializable
{

/**
 * All fields are primitives: a key missing from the JSON leaves 0, and serialization always writes
 * every key, zeros included, so an unset field cannot be told from a real 0.
 */
@SerializedName("endDateSkey")
private int endDateSkey;
@SerializedName("personId")
private int personId;
@SerializedName("effDateSkey")
private int effDateSkey;
@SerializedName("rotationValue")
private int rotationValue;
@SerializedName("userDefGenericTmplNo")
private int userDefGenericTmplNo;

public int getEffDateSkey() {
	return effDateSkey;
	}

	public void setEffDateSkey(int effDateSkey) {
	this.effDateSkey = effDateSkey;
	}

	public int getEndDateSkey() {
	return endDateSkey;
	}

	public void setEndDateSkey(int endDateSkey) {
	this.endDateSkey = endDateSkey;
	}

	public int getPersonId() {
	return personId;
	}

	public void setPersonId(int personId) {
	this.personId = personId;
	}
	public int getRotationValue() {
	return rotationValue;
	}

	public void setRotationValue(int rotationValue) {
	this.rotationValue = rotationValue;
	}

	public int getUserDefGenericTmplNo() {
	return userDefGenericTmplNo;
	}

	public void setUserDefGenericTmplNo(int userDefGenericTmplNo) {
	this.userDefGenericTmplNo = userDefGenericTmplNo;
	}
}
