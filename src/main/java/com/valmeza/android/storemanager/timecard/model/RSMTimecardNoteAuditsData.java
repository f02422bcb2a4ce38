/*
 * Holds one audit entry for a timecard note, filled by Gson from the JSON key named in each
 * SerializedName annotation and read or replaced through plain getters and setters; Serializable
 * lets a note and its audit list be written with Java serialization.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTimecardNoteAuditsData implements Serializable {

    /**
     * Primitive int and long fields stay 0 when their key is missing from the JSON, so a zero here
     * cannot be told apart from an absent value.
     */
    @SerializedName("dateSkey")
    int dateSkey;

    @SerializedName("auditTime")
    long auditTime;

    @SerializedName("auditUserId")
    String auditUserId;

    /**
     * The new and previous note values are stored separately; setting one never touches the other.
     */
    @SerializedName("noteNewValue")
    String noteNewValue;

    @SerializedName("notePrevValue")
    String notePrevValue;

    @SerializedName("actionType")
    String actionType;

    public String getActionType() {
        return actionType;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public int getDateSkey() {
        return dateSkey;
    }

    public String getNoteNewValue() {
        return noteNewValue;
    }

    public String getNotePrevValue() {
        return notePrevValue;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }

    public void setDateSkey(int dateSkey) {
        this.dateSkey = dateSkey;
    }

    public void setNoteNewValue(String noteNewValue) {
        this.noteNewValue = noteNewValue;
    }

    public void setNotePrevValue(String notePrevValue) {
        this.notePrevValue = notePrevValue;
    }
}
