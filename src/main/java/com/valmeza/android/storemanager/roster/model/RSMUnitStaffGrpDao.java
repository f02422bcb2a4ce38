/*
 * Holds one department and staff-group pair, read from upper-case JSON keys, plus an isSelected
 * flag. The getters and setters only read or write their fields.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMUnitStaffGrpDao implements Serializable {

	/**
	 * The field names match their upper-case JSON keys, so the getters and setters keep the same
	 * spelling.
	 */
	@SerializedName("DEPT_ID")
    private String DEPT_ID;
	@SerializedName("DEPT_NAME")
	private String DEPT_NAME;
	@SerializedName("STAFF_GROUP_ID")
	private String STAFF_GROUP_ID;
	@SerializedName("STAFF_GRP_NAME")
	private String STAFF_GRP_NAME;
	/**
	 * isSelected starts as false. Its accessors follow the boolean bean pattern, isSelected and
	 * setSelected, so the getter has the same name as the field.
	 */
	@SerializedName("isSelected")
	private boolean isSelected;

	public String getDEPT_ID() {
		return DEPT_ID;
	}

	public String getDEPT_NAME() {
		return DEPT_NAME;
	}

	public String getSTAFF_GROUP_ID() {
		return STAFF_GROUP_ID;
	}

	public String getSTAFF_GRP_NAME() {
		return STAFF_GRP_NAME;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setDEPT_ID(String DEPT_ID) {
		this.DEPT_ID = DEPT_ID;
	}

	public void setDEPT_NAME(String DEPT_NAME) {
		this.DEPT_NAME = DEPT_NAME;
	}

	public void setSTAFF_GROUP_ID(String STAFF_GROUP_ID) {
		this.STAFF_GROUP_ID = STAFF_GROUP_ID;
	}

	public void setSTAFF_GRP_NAME(String STAFF_GRP_NAME) {
		this.STAFF_GRP_NAME = STAFF_GRP_NAME;
	}

	/**
	 * The parameter is called selected, so assigning to isSelected needs no this qualifier.
	 */
	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}
