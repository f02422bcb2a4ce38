/*
 * Groups seven String display fields, four boolean flags and a list of RSMAvailabilityData for one
 * availability list entry. It has no @SerializedName annotations and no constructor beyond the
 * implicit one, so values come in only through the setters. Fields are declared among their
 * accessors rather than at the top, so the whole class must be read to see its full state.
 */
package com.valmeza.android.storemanager.roster.model;

import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;

import java.io.Serializable;
import java.util.ArrayList;

public class RSMAvailabilityListDataModel implements Serializable {

    private String displayAvailabilityType;
    private String displayEffDate;

    private String displayEndDate;
    private String displayStatus;
    /**
     * The four booleans start false and are set independently. Nothing stops isApproved and
     * isDeclined from both being true, so code reading them must decide which one wins.
     */
    private boolean isSelected;

    public String getDisplayAvailabilityType() {
        return displayAvailabilityType;
    }

    public String getDisplayEffDate() {
        return displayEffDate;
    }

    public String getDisplayEndDate() {
        return displayEndDate;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDisplayAvailabilityType(String displayAvailabilityType) {
        this.displayAvailabilityType = displayAvailabilityType;
    }

    public void setDisplayEffDate(String displayEffDate) {
        this.displayEffDate = displayEffDate;
    }

    public void setDisplayEndDate(String displayEndDate) {
        this.displayEndDate = displayEndDate;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    private String displayReason;

    public boolean isDeclined() {
        return isDeclined;
    }

    public void setDeclined(boolean declined) {
        isDeclined = declined;
    }

    public String getDisplayApproveDeclineDate() {
        return displayApproveDeclineDate;
    }

    public void setDisplayApproveDeclineDate(String displayApproveDeclineDate) {
        this.displayApproveDeclineDate = displayApproveDeclineDate;
    }

    private String displayApproveDeclineDate;

    public String getDisplayReason() {
        return displayReason;
    }

    public void setDisplayReason(String displayReason) {
        this.displayReason = displayReason;
    }

    private boolean isDeclined;

    public boolean isApproved() {
        return isApproved;
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }

    private boolean isApproved;

    public boolean isActiveNow() {
        return isActiveNow;
    }

    public void setActiveNow(boolean activeNow) {
        isActiveNow = activeNow;
    }

    private boolean isActiveNow;

    public String getDisplayRequestedOnDate() {
        return displayRequestedOnDate;
    }

    public void setDisplayRequestedOnDate(String displayRequestedOnDate) {
        this.displayRequestedOnDate = displayRequestedOnDate;
    }

    private String displayRequestedOnDate;

    /**
     * Stays null until setListOfAvailability is called. The getter hands back the stored list
     * itself, so a caller that adds or removes entries changes this object. Java serialization
     * writes each element, so RSMAvailabilityData must be Serializable or writeObject throws
     * NotSerializableException.
     */
    private ArrayList<RSMAvailabilityData> listOfAvailability;

    public ArrayList<RSMAvailabilityData> getListOfAvailability() {
        return listOfAvailability;
    }

    public void setListOfAvailability(ArrayList<RSMAvailabilityData> listOfAvailability) {
        this.listOfAvailability = listOfAvailability;
    }

}
