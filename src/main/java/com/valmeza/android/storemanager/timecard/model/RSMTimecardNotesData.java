/*
 * Carries one timecard note for a person and date, plus the list of audit entries that record its
 * edits, mapped from JSON by Gson through the SerializedName keys. The nested
 * RSMTimecardNoteAuditsData elements also implement Serializable, so they can be written along
 * with the note.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMTimecardNotesData implements Serializable {
    /**
     * This flag has its own JSON key, so it can arrive in the payload and can also be changed
     * later through setFirstItem.
     */
    @SerializedName("isFirstItem")
    boolean isFirstItem;

    @SerializedName("dateSkey")
    int dateSkey;

    @SerializedName("personId")
    int personId;

    @SerializedName("noteType")
    String noteType;

    @SerializedName("lastEditTime")
    long lastEditTime;

    @SerializedName("lastEditUserId")
    String lastEditUserId;

    @SerializedName("noteValue")
    String noteValue;

    /**
     * The list is null, not empty, when the key is absent. getAuditDetails returns this same list
     * reference, so a caller that changes the returned list changes the note's audit list.
     */
    @SerializedName("auditDetails")
    List<RSMTimecardNoteAuditsData> auditDetails;

    public List<RSMTimecardNoteAuditsData> getAuditDetails() {
        return auditDetails;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public int getDateSkey() {
        return dateSkey;
    }

    public long getLastEditTime() {
        return lastEditTime;
    }

    public int getPersonId() {
        return personId;
    }

    public String getLastEditUserId() {
        return lastEditUserId;
    }


    public String getNoteType() {
        return noteType;
    }

    public String getNoteValue() {
        return noteValue;
    }

    public void setAuditDetails(List<RSMTimecardNoteAuditsData> auditDetails) {
        this.auditDetails = auditDetails;
    }

    public void setDateSkey(int dateSkey) {
        this.dateSkey = dateSkey;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public void setLastEditTime(long lastEditTime) {
        this.lastEditTime = lastEditTime;
    }

    public void setLastEditUserId(String lastEditUserId) {
        this.lastEditUserId = lastEditUserId;
    }

    public void setNoteType(String noteType) {
        this.noteType = noteType;
    }

    public void setNoteValue(String noteValue) {
        this.noteValue = noteValue;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }
}
