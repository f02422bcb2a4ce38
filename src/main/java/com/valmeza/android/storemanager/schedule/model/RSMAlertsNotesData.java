/*
 * Gson-mapped pair of flags, hasAlert and hasNote. Both read as false when the JSON omits them.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAlertsNotesData implements Serializable {
  @SerializedName("hasAlert")
  private boolean hasAlert;
  @SerializedName("hasNote")
  private boolean hasNote;

  public boolean getHasAlert() {
    return hasAlert;
  }

  public boolean getHasNote() {
    return hasNote;
  }

  public void setHasAlert(boolean hasAlert) {
    this.hasAlert = hasAlert;
  }

  public void setHasNote(boolean hasNote) {
    this.hasNote = hasNote;
  }
}
