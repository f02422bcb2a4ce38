/*
 * Gson-mapped alert record. Each field binds to the JSON key named in its SerializedName
 * annotation, and every field has a plain getter and setter. The class is Serializable, so whole
 * records can be stored or passed between Android components. The fields are package-private, so
 * classes in the same package can also read and write them directly, bypassing the accessors. When
 * the JSON omits a key, Gson leaves an int field at 0 and a String or List field at null.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMAlertReportsData  implements Serializable {
  @SerializedName("iterationType")
  int iterationType;
  @SerializedName("alertSeqNo")
  int alertSeqNo;
  @SerializedName("alertSeverity")
  String alertSeverity;
  @SerializedName("alertLevel")
  String alertLevel;
  @SerializedName("alertGroup")
  String alertGroup;
  @SerializedName("alertArgument1")
  String alertArgument1;
  /**
   * Same name and type as the shiftSeqNo argument of RSMScheduleListener.undoDailySchedule.
   */
  @SerializedName("shiftSeqNo")
  int shiftSeqNo;
  /**
   * Gson fills this from a JSON array of integers, and it stays null when the key is absent.
   * Callers must null-check it before iterating.
   */
  @SerializedName("alertTimingsInMins")
  List<Integer> alertTimingsInMins;
  /**
   * An absent key leaves this at 0, which callers cannot tell apart from a real value of 0. The
   * same holds for every int field here.
   */
  @SerializedName("unitSkey")
  int unitSkey;
  @SerializedName("personId")
  int personId;
  @SerializedName("alertDay")
  String alertDay;
  @SerializedName("genShiftId")
  String genShiftId;
  @SerializedName("errorDescription")
  String errorDescription;
  @SerializedName("departmentId")
  String departmentId;
  /**
   * Same name and type as the weekInd argument of RSMScheduleListener.undoDailySchedule.
   */
  @SerializedName("weekInd")
  int weekInd;
  @SerializedName("errId")
  String errId;
  @SerializedName("unitId")
  String unitId;
  @SerializedName("staffGroupId")
  String staffGroupId;

  public String getAlertArgument1() {
    return alertArgument1;
  }

  public String getAlertDay() {
    return alertDay;
  }

  public String getAlertGroup() {
    return alertGroup;
  }

  public String getAlertLevel() {
    return alertLevel;
  }

  public int getAlertSeqNo() {
    return alertSeqNo;
  }

  public String getAlertSeverity() {
    return alertSeverity;
  }

  /**
   * Returns the stored list itself rather than a copy, so changes made through it alter this
   * record.
   */
  public List<Integer> getAlertTimingsInMins() {
    return alertTimingsInMins;
  }

  public String getDepartmentId() {
    return departmentId;
  }

  public String getErrId() {
    return errId;
  }

  public String getErrorDescription() {
    return errorDescription;
  }

  public String getGenShiftId() {
    return genShiftId;
  }

  public int getIterationType() {
    return iterationType;
  }

  public int getPersonId() {
    return personId;
  }

  public int getShiftSeqNo() {
    return shiftSeqNo;
  }

  public String getStaffGroupId() {
    return staffGroupId;
  }

  public String getUnitId() {
    return unitId;
  }

  public int getUnitSkey() {
    return unitSkey;
  }

  public int getWeekInd() {
    return weekInd;
  }

  public void setAlertArgument1(String alertArgument1) {
    this.alertArgument1 = alertArgument1;
  }

  public void setAlertDay(String alertDay) {
    this.alertDay = alertDay;
  }

  public void setAlertGroup(String alertGroup) {
    this.alertGroup = alertGroup;
  }

  public void setAlertLevel(String alertLevel) {
    this.alertLevel = alertLevel;
  }

  public void setAlertSeqNo(int alertSeqNo) {
    this.alertSeqNo = alertSeqNo;
  }

  public void setAlertSeverity(String alertSeverity) {
    this.alertSeverity = alertSeverity;
  }

  /**
   * Keeps the caller's list reference as is, so later changes to that list show up in this record.
   */
  public void setAlertTimingsInMins(List<Integer> alertTimingsInMins) {
    this.alertTimingsInMins = alertTimingsInMins;
  }

  public void setDepartmentId(String departmentId) {
    this.departmentId = departmentId;
  }

  public void setErrId(String errId) {
    this.errId = errId;
  }

  public void setErrorDescription(String errorDescription) {
    this.errorDescription = errorDescription;
  }

  public void setGenShiftId(String genShiftId) {
    this.genShiftId = genShiftId;
  }

  public void setIterationType(int iterationType) {
    this.iterationType = iterationType;
  }

  public void setPersonId(int personId) {
    this.personId = personId;
  }

  public void setShiftSeqNo(int shiftSeqNo) {
    this.shiftSeqNo = shiftSeqNo;
  }

  public void setStaffGroupId(String staffGroupId) {
    this.staffGroupId = staffGroupId;
  }

  public void setUnitId(String unitId) {
    this.unitId = unitId;
  }

  public void setUnitSkey(int unitSkey) {
    this.unitSkey = unitSkey;
  }

  public void setWeekInd(int weekInd) {
    this.weekInd = weekInd;
  }
}
