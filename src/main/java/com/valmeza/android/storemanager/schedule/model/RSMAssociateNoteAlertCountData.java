/*
 * Gson-mapped pair of counts, alertCount and noteCount. Both are ints and read as 0 when the JSON
 * omits them.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAssociateNoteAlertCountData  implements Serializable {

    @SerializedName("alertCount")
    int alertCount;

    @SerializedName("noteCount")
    int noteCount;

    public int getAlertCount() {
        return alertCount;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public void setAlertCount(int alertCount) {
        this.alertCount = alertCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }
}
