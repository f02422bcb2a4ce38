/*
 * Gson-mapped certification record for a person in a unit, holding an award number and type, a
 * state id, and a start-to-end range kept as int date keys. Every field is private and reached
 * only through its getter and setter. A missing int key reads as 0, and a missing string reads as
 * null.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMCertificationsData implements Serializable {
  @SerializedName("awardNum")
  private int awardNum;

  @SerializedName("awardType")
  private int awardType;

  /**
   * Nothing ties effDateSkey to endDateSkey, so callers must not assume the start comes before the
   * end or that either one is set.
   */
  @SerializedName("effDateSkey")
  private int effDateSkey;

  @SerializedName("endDateSkey")
  private int endDateSkey;

  @SerializedName("personId")
  private int personId;

  @SerializedName("stateId")
  private String stateId;

  @SerializedName("unitId")
  private String unitId;

  public int getAwardNum() {
    return awardNum;
  }

  public int getAwardType() {
    return awardType;
  }

  public int getEffDateSkey() {
    return effDateSkey;
  }

  public int getEndDateSkey() {
    return endDateSkey;
  }

  public int getPersonId() {
    return personId;
  }

  public String getStateId() {
    return stateId;
  }

  public String getUnitId() {
    return unitId;
  }

  public void setAwardNum(int awardNum) {
    this.awardNum = awardNum;
  }

  public void setAwardType(int awardType) {
    this.awardType = awardType;
  }

  public void setEffDateSkey(int effDateSkey) {
    this.effDateSkey = effDateSkey;
  }

  public void setEndDateSkey(int endDateSkey) {
    this.endDateSkey = endDateSkey;
  }

  public void setPersonId(int personId) {
    this.personId = personId;
  }

  public void setStateId(String stateId) {
    this.stateId = stateId;
  }

  public void setUnitId(String unitId) {
    this.unitId = unitId;
  }
}
