/*
 * Holds one note as a Gson-mapped object whose four fields are bound to the JSON keys levelId,
 * noteId, noteText and noteTypeId; the one constructor sets all four, and the setters can change
 * any of them later.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;

public class RSMAddNoteData {

    /**
     * The starting values "S" and "-1" are replaced by the constructor's arguments whenever it
     * runs, so they remain only on an instance created without calling it.
     */
    @SerializedName("levelId") private String levelId="S";
    @SerializedName("noteId") private String noteId="-1";
    @SerializedName("noteText") private String noteText;
    @SerializedName("noteTypeId") private int noteTypeId;

    public String getLevelId() {
        return levelId;
    }

    public String getNoteId() {
        return noteId;
    }

    public String getNoteText() {
        return noteText;
    }

    public int getNoteTypeId() {
        return noteTypeId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public void setNoteTypeId(int noteTypeId) {
        this.noteTypeId = noteTypeId;
    }

    public RSMAddNoteData(String levelId, String noteId, String noteText, int noteTypeId) {
        this.levelId = levelId;
        this.noteId = noteId;
        this.noteText = noteText;
        this.noteTypeId = noteTypeId;
    }
}
