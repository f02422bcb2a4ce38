/*
 * Serializable pair of an isUpdate flag and a personId, written by Gson under those same keys; the
 * constructor sets both and setters can change them later.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMUpdateHeaderEvent implements Serializable {
    @SerializedName("isUpdate")
    private boolean isUpdate;
    @SerializedName("personId")
    private int personId;

    public RSMUpdateHeaderEvent(boolean isUpdate, int personId) {
        this.isUpdate = isUpdate;
        this.personId = personId;
    }

    public int getPersonId() {
        return personId;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
