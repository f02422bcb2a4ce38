/*
 * Holds one person's template record as Gson-mapped fields: template numbers, rotation values,
 * date skeys, audit fields and a list of RSMPatterns. Primitive int and boolean fields read as 0
 * or false when their key is missing, while the Object-typed fields keep whatever generic
 * structure Gson builds. Two fields without annotations, staffGroupId and schAdvData, are still
 * mapped by Gson under their Java names because they are not transient.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.models;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.io.Serializable;
import java.util.List;

public class RSMAssociateTemplateData implements Serializable
{

@SerializedName("lastUpdateTime")
private long lastUpdateTime;
/**
 * templateNo, resolvedTemplateNo and templateId are three separate keys, each kept as received; no
 * accessor relates one to another.
 */
@SerializedName("templateNo")
private int templateNo;
@SerializedName("personId")
private int personId;
@SerializedName("resolvedTemplateNo")
private int resolvedTemplateNo;
@SerializedName("currentRotation")
private int currentRotation;
@SerializedName("effDateSkey")
private int effDateSkey;
@SerializedName("endDateSkey")
private int endDateSkey;
@SerializedName("lastUser")
private String lastUser;
/**
 * Declared Object, so Gson fills it with a generic form: a JSON number becomes a Double, an array
 * a List, an object a map; callers must check the runtime type before casting.
 */
@SerializedName("alerts")
private Object alerts;
@SerializedName("permTempId")
private Object permTempId;
/**
 * Elements are deserialized as RSMPatterns; the list is null, not empty, when the key is missing.
 */
@SerializedName("patterns")
private List<RSMPatterns> patterns;
@SerializedName("templateId")
private int templateId;
@SerializedName("employeeId")
private String employeeId;
@SerializedName("rotationValue")
private int rotationValue;
@SerializedName("userDefGenericTmplNo")
private int userDefGenericTmplNo;
@SerializedName("resolved")
private boolean resolved;
@SerializedName("sysDefGenericTmplNo")
private int sysDefGenericTmplNo;
/**
 * Untyped elements: each JSON object in the array arrives as a Gson map, not as an
 * RSMTemplateShiftData, so it must be converted before use as a shift.
 */
@SerializedName("shifts")
private List<Object> shifts;

private String staffGroupId;
/**
 * Package-private and unannotated; Gson still maps it under the key schAdvData, and its accessors
 * are named getmSchAdvData and setmSchAdvData.
 */
RSMSchActiveUsersData schAdvData;

public Object getAlerts() {
return alerts;
}

public void setAlerts(Object alerts) {
this.alerts = alerts;
}

public int getCurrentRotation() {
return currentRotation;
}

public void setCurrentRotation(int currentRotation) {
this.currentRotation = currentRotation;
}

public int getEffDateSkey() {
return effDateSkey;
}

public void setEffDateSkey(int effDateSkey) {
this.effDateSkey = effDateSkey;
}

public String getEmployeeId() {
return employeeId;
}

public void setEmployeeId(String employeeId) {
this.employeeId = employeeId;
}

public int getEndDateSkey() {
return endDateSkey;
}

public void setEndDateSkey(int endDateSkey) {
this.endDateSkey = endDateSkey;
}

public long getLastUpdateTime() {
return lastUpdateTime;
}

public void setLastUpdateTime(long lastUpdateTime) {
this.lastUpdateTime = lastUpdateTime;
}

public String getLastUser() {
return lastUser;
}

public void setLastUser(String lastUser) {
this.lastUser = lastUser;
}

public List<RSMPatterns> getPatterns() {
return patterns;
}

public void setPatterns(List<RSMPatterns> patterns) {
this.patterns = patterns;
}

public Object getPermTempId() {
return permTempId;
}

public void setPermTempId(Object permTempId) {
this.permTempId = permTempId;
}

public int getPersonId() {
return personId;
}

public void setPersonId(int personId) {
this.personId = personId;
}

public int getResolvedTemplateNo() {
return resolvedTemplateNo;
}

public void setResolvedTemplateNo(int resolvedTemplateNo) {
this.resolvedTemplateNo = resolvedTemplateNo;
}

public int getRotationValue() {
return rotationValue;
}

public void setRotationValue(int rotationValue) {
this.rotationValue = rotationValue;
}

public List<Object> getShifts() {
return shifts;
}

public void setShifts(List<Object> shifts) {
this.shifts = shifts;
}

public int getSysDefGenericTmplNo() {
return sysDefGenericTmplNo;
}

public void setSysDefGenericTmplNo(int sysDefGenericTmplNo) {
this.sysDefGenericTmplNo = sysDefGenericTmplNo;
}

public int getTemplateId() {
return templateId;
}

public void setTemplateId(int templateId) {
this.templateId = templateId;
}

public int getTemplateNo() {
return templateNo;
}

public void setTemplateNo(int templateNo) {
this.templateNo = templateNo;
}

public int getUserDefGenericTmplNo() {
return userDefGenericTmplNo;
}

public void setUserDefGenericTmplNo(int userDefGenericTmplNo) {
this.userDefGenericTmplNo = userDefGenericTmplNo;
}

public boolean isResolved() {
return resolved;
}

public void setResolved(boolean resolved) {
this.resolved = resolved;
}

public void setStaffGroupId(String staffGroupId) {
	this.staffGroupId = staffGroupId;
	}

	public String getStaffGroupId() {
	return staffGroupId;
	}

	public RSMSchActiveUsersData getmSchAdvData() {
	return schAdvData;
	}

	public void setmSchAdvData(RSMSchActiveUsersData schAdvData) {
	this.schAdvData = schAdvData;
	}

}
