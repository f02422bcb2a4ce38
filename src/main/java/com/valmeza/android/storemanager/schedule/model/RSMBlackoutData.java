/*
 * Gson-mapped blackout record holding a category, client, unit, owner, year, a distribution list
 * id and a date range. The range is given as fromDateSkey and toDateSkey. Its bounds are int keys
 * rather than date objects, so any comparison or formatting happens in callers. Nothing here
 * checks that the from key does not come after the to key.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMBlackoutData  implements Serializable {

  @SerializedName("category")
  private String category;

  @SerializedName("clientId")
  private String clientId;

  /**
   * Reads as 0 when the key is absent, as does every other int field in this class.
   */
  @SerializedName("fromDateSkey")
  private int fromDateSkey;

  @SerializedName("toDateSkey")
  private int toDateSkey;

  @SerializedName("ownerId")
  private int ownerId;

  @SerializedName("unitId")
  private String unitId;

  @SerializedName("year")
  private int year;

  @SerializedName("distListId")
  private int distListId;

  public String getCategory() {
    return category;
  }

  public String getClientId() {
    return clientId;
  }

  public int getDistListId() {
    return distListId;
  }

  public int getFromDateSkey() {
    return fromDateSkey;
  }

  public int getOwnerId() {
    return ownerId;
  }

  public int getToDateSkey() {
    return toDateSkey;
  }

  public String getUnitId() {
    return unitId;
  }

  public int getYear() {
    return year;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public void setDistListId(int distListId) {
    this.distListId = distListId;
  }

  public void setFromDateSkey(int fromDateSkey) {
    this.fromDateSkey = fromDateSkey;
  }

  public void setOwnerId(int ownerId) {
    this.ownerId = ownerId;
  }

  public void setToDateSkey(int toDateSkey) {
    this.toDateSkey = toDateSkey;
  }

  public void setUnitId(String unitId) {
    this.unitId = unitId;
  }

  public void setYear(int year) {
    this.year = year;
  }
}
