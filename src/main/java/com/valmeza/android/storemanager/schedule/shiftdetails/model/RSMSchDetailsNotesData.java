/*
 * Holds one schedule note as Gson parses it from a JSON response. Each annotated field is filled
 * by reflection from the JSON key named in its @SerializedName. The getters and setters only read
 * and write those fields, with no checks. Extending RSMResponseData lets an instance be passed
 * wherever that response type is expected.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

public class RSMSchDetailsNotesData extends RSMResponseData {

    /**
     * If a key is missing from the JSON, or set to null, int and long fields stay at 0 and String
     * fields stay null. Callers therefore cannot tell an absent id from a real 0.
     */
    @SerializedName("genShiftId")
    private int genShiftId;

    @SerializedName("iterationType")
    private int iterationType;

    /**
     * Declared long, unlike the int ids, so a value above 2147483647 still parses; the same number
     * in an int field makes Gson fail the whole parse.
     */
    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;

    @SerializedName("lastUser")
    private String lastUser;

    @SerializedName("levelId")
    private String levelId;

    @SerializedName("noteDay")
    private long noteDay;

    @SerializedName("noteId")
    private int noteId;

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

    /**
     * Kept as the raw string from the JSON, and nothing here parses its content. A JSON object or
     * array under this key would make Gson reject the response rather than store it.
     */
    @SerializedName("xml")
    private String xml;

    public int getGenShiftId ()
    {
        return genShiftId;
    }

    public int getIterationType ()
    {
        return iterationType;
    }

    public long getLastUpdateTime ()
    {
        return lastUpdateTime;
    }

    public String getLastUser ()
    {
        return lastUser;
    }

    public String getLevelId ()
    {
        return levelId;
    }

    public long getNoteDay ()
    {
        return noteDay;
    }

    public int getNoteId ()
    {
        return noteId;
    }

    public String getNoteText ()
    {
        return noteText;
    }

    public String getNoteType ()
    {
        return noteType;
    }

    public String getNoteTypeId ()
    {
        return noteTypeId;
    }

    public int getOwnerId ()
    {
        return ownerId;
    }

    public String getPostedBy ()
    {
        return postedBy;
    }

    public String getUnitId ()
    {
        return unitId;
    }

    public int getWeekInd ()
    {
        return weekInd;
    }

    public String getXml ()
    {
        return xml;
    }

    /**
     * Setters assign straight to the fields with no validation. Gson writes the fields directly
     * when parsing and does not go through these methods.
     */
    public void setGenShiftId (int genShiftId)
    {
        this.genShiftId = genShiftId;
    }

    public void setIterationType (int iterationType)
    {
        this.iterationType = iterationType;
    }

    public void setLastUpdateTime (long lastUpdateTime)
    {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser (String lastUser)
    {
        this.lastUser = lastUser;
    }

    public void setLevelId (String levelId)
    {
        this.levelId = levelId;
    }

    public void setNoteDay (long noteDay)
    {
        this.noteDay = noteDay;
    }

    public void setNoteId (int noteId)
    {
        this.noteId = noteId;
    }

    public void setNoteText (String noteText)
    {
        this.noteText = noteText;
    }

    public void setNoteType (String noteType)
    {
        this.noteType = noteType;
    }

    public void setNoteTypeId (String noteTypeId)
    {
        this.noteTypeId = noteTypeId;
    }

    public void setOwnerId (int ownerId)
    {
        this.ownerId = ownerId;
    }

    public void setPostedBy (String postedBy)
    {
        this.postedBy = postedBy;
    }

    public void setUnitId (String unitId)
    {
        this.unitId = unitId;
    }

    public void setWeekInd (int weekInd)
    {
        this.weekInd = weekInd;
    }

    public void setXml (String xml)
    {
        this.xml = xml;
    }
}
