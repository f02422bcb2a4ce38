package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body that carries only a note, such as the manager's comment sent with an approve or
 * decline.
 */
public class RSMRequestNotesPostData implements Serializable {

    @SerializedName("notes")
    private String notes;

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
