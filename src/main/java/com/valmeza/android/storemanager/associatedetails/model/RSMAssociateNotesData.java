/*
 * Holds one note record as Gson parses it from JSON, with each private field bound to the key in
 * its @SerializedName annotation. All getters come before all setters, and each one only reads or
 * writes its field without checks. The object is a plain Serializable container that extends
 * RSMResponseData.
 */
package com.valmeza.android.storemanager.associatedetails.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.io.Serializable;

public class RSMAssociateNotesData extends RSMResponseData implements Serializable {

    @SerializedName("genShiftId")
    private int genShiftId;

    @SerializedName("iterationType")
    private int iterationType;

    /**
     * lastUpdateTime and noteDay are long, so JSON numbers beyond the int range still parse. The
     * code applies no unit or time zone to them and leaves their interpretation to callers.
     */
    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;

    @SerializedName("lastUser")
    private String lastUser;

    @SerializedName("levelId")
    private String levelId;

    @SerializedName("noteDay")
    private long noteDay;

    /**
     * noteId and ownerId are int and default to 0 when absent, so a 0 can't be told apart from a
     * real value of 0.
     */
    @SerializedName("noteId")
    private int noteId;

    /**
     * noteText and the other String fields are null when the key is missing or the JSON value is
     * null. Display code must handle null rather than assume an empty string.
     */
    @SerializedName("noteText")
    private String noteText;

    @SerializedName("noteType")
    private String noteType;

    @SerializedName("noteTypeId")
    private String noteTypeId;

    @SerializedName("ownerId")
    private int ownerId;

    @SerializedName("postedBy")
    private String postedBy;

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("weekInd")
    private int weekInd;

    public int getGenShiftId() {
        return genShiftId;
    }

    public int getIterationType() {
        return iterationType;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    public String getLevelId() {
        return levelId;
    }

    public long getNoteDay() {
        return noteDay;
    }

    public int getNoteId() {
        return noteId;
    }

    public String getNoteText() {
        return noteText;
    }

    public String getNoteType() {
        return noteType;
    }

    public String getNoteTypeId() {
        return noteTypeId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getWeekInd() {
        return weekInd;
    }

    public void setGenShiftId(int genShiftId) {
        this.genShiftId = genShiftId;
    }

    public void setIterationType(int iterationType) {
        this.iterationType = iterationType;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setNoteDay(long noteDay) {
        this.noteDay = noteDay;
    }

    public void setNoteId(int noteId) {
        this.noteId = noteId;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public void setNoteType(String noteType) {
        this.noteType = noteType;
    }

    public void setNoteTypeId(String noteTypeId) {
        this.noteTypeId = noteTypeId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Like every setter here, it stores the value as given with no range check.
     */
    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }
}
