/*
 * Adds a personId list to what RSMResponseData holds; its elements are untyped Objects and the
 * list stays null until set or filled.
 */
package com.valmeza.android.storemanager.schedule.model.postdata;

import com.valmeza.android.storemanager.model.RSMResponseData;

import java.util.ArrayList;

public class RSMPersonIdData extends RSMResponseData {
    private ArrayList<Object> personId;

    public ArrayList<Object> getPersonId() {
        return this.personId;
    }

    public void setPersonId(ArrayList<Object> personId) {
        this.personId = personId;
    }
}
