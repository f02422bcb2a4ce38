/*
 * Gson-mapped context info holding an editable flag, an employee-info change string and per-day
 * info keyed by string.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class RSMContextInfoData implements Serializable {
  @SerializedName("editable")
  private boolean editable;
  /**
   * Bound to the JSON key dayinfo rather than to the field name, so the field can be renamed
   * freely as long as the annotation still matches the key. The map is null when the key is
   * absent, and the getter returns the map itself.
   */
  @SerializedName("dayinfo")
  private Map<String, RSMDayInfoData> dayInfoData;
  @SerializedName("employeeInfoChange")
  private String employeeInfoChange;

  public String getEmployeeInfoChange() {
    return employeeInfoChange;
  }

  public void setEmployeeInfoChange(String employeeInfoChange) {
    this.employeeInfoChange = employeeInfoChange;
  }

  public Map<String, RSMDayInfoData> getDayInfoData() {
    return dayInfoData;
  }

  public boolean isEditable() {
    return editable;
  }

  public void setDayInfoData(Map<String, RSMDayInfoData> dayInfoData) {
    this.dayInfoData = dayInfoData;
  }

  public void setEditable(boolean editable) {
    this.editable = editable;
  }
}
