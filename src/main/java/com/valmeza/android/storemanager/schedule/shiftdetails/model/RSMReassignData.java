/*
 * Holds a person id, display name and reassignDesc, each bound to a JSON key by @SerializedName,
 * plus three unannotated fields: showDecline, homeUnitId and requestNo. The empty constructor
 * leaves showDecline false, the int fields 0 and the strings null until setters or Gson fill them.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;

public class RSMReassignData {

    @SerializedName("personId") private int personId;
    @SerializedName("displayName") private String displayName;

    public boolean isShowDecline() {
        return showDecline;
    }

    /**
     * Changed in code only by setShowDecline; Gson under default naming also maps it by its Java
     * name.
     */
    private boolean showDecline = false;

    public String getHomeUnitId() {
        return homeUnitId;
    }

    public void setHomeUnitId(String homeUnitId) {
        this.homeUnitId = homeUnitId;
    }

    public RSMReassignData() {
    }

    private String homeUnitId;

    public int getPersonId() {
        return personId;
    }


    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }





    public int getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(int requestNo) {
        this.requestNo = requestNo;
    }

    private int requestNo;


    public void setShowDecline(boolean showDecline) {
        this.showDecline = showDecline;
    }

    @SerializedName("reassignDesc") private String reassignDesc;

    public String getReassignDesc() {
        return reassignDesc;
    }

    public void setReassignDesc(String reassignDesc) {
        this.reassignDesc = reassignDesc;
    }
}
