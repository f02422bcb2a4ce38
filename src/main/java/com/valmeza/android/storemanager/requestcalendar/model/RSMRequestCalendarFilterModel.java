/*
 * Holds the whole state of a request calendar filter: associate flags and ids, default and current
 * location, start and end dates kept as strings, an org level, the status and type option lists,
 * and units grouped under string keys. Gson maps each field from its annotated key, and Java
 * serialization can carry the object along with its nested option lists. Accessors only store and
 * return references and never copy, so a caller that edits a returned list or map changes this
 * model too.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.TreeMap;

public class RSMRequestCalendarFilterModel implements Serializable {

    @SerializedName("activeAssociate")
    private boolean activeAssociate;

    @SerializedName("associateId")
    private String associateId;

    @SerializedName("defaultAssociateID")
    private String defaultAssociateID;

    @SerializedName("defaultLocation")
    private String defaultLocation;

    /**
     * Dates are plain strings; nothing here parses them or checks their format, and any ordering
     * between start and end is left to the code that reads them.
     */
    @SerializedName("endDate")
    private String endDate;

    @SerializedName("loaAssociate")
    private boolean loaAssociate;

    @SerializedName("location")
    private String location;

    @SerializedName("myReport")
    private String myReport;

    /**
     * A missing JSON key leaves this at 0, which cannot be told apart from a 0 that was actually
     * sent.
     */
    @SerializedName("orgLevel")
    private int orgLevel;

    @SerializedName("reportToAssociate")
    private boolean reportToAssociate;

    @SerializedName("startDate")
    private String startDate;

    /**
     * Both lists hold RSMRequestCalendarFilterData, whose own selected flag records which entries
     * are chosen; each stays null when its key is absent from the JSON.
     */
    @SerializedName("statusList")
    private List<RSMRequestCalendarFilterData> statusList;

    @SerializedName("typeList")
    private List<RSMRequestCalendarFilterData> typeList;

    /**
     * Package-private, unlike the other fields, so classes in this package can reach it directly.
     * As a TreeMap it keeps keys in natural String order, so "10" sorts before "9", and Gson
     * builds a TreeMap because the declared type asks for one.
     */
    @SerializedName("unitDataMap")
    TreeMap<String, List<RSMCurrentUnitData>> unitDataMap;

    @SerializedName("unitId")
    private String unitId;

    /**
     * The initializer sets false when the object is constructed; Gson then overwrites it only if
     * the key is present.
     */
    @SerializedName("isFilterOptionSelected")
    private boolean isFilterOptionSelected=false;

    @SerializedName("isAssociateRoster")
    private boolean isAssociateRoster;


    public boolean getActiveAssociate() {
        return activeAssociate;
    }

    public String getAssociateId() {
        return associateId;
    }

    public String getDefaultAssociateID() {
        return defaultAssociateID;
    }

    public String getDefaultLocation() {
        return defaultLocation;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean getLoaAssociate() {
        return loaAssociate;
    }

    public String getLocation() {
        return location;
    }

    public String getMyReport() {
        return myReport;
    }

    public int getOrgLevel() {
        return orgLevel;
    }

    /**
     * Returns the same field as isReportToAssociate, so either accessor name reads the one flag.
     */
    public boolean getReportToAssociate() {
        return reportToAssociate;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<RSMRequestCalendarFilterData> getStatusList() {
        return statusList;
    }

    public List<RSMRequestCalendarFilterData> getTypeList() {
        return typeList;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public TreeMap<String, List<RSMCurrentUnitData>> getUnitDataMap() {
        return unitDataMap;
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean isAssociateRoster() {
        return isAssociateRoster;
    }

    public boolean isFilterOptionSelected() {
        return isFilterOptionSelected;
    }

    public boolean isReportToAssociate() {
        return reportToAssociate;
    }

    public void setActiveAssociate(boolean activeAssociate) {
        this.activeAssociate = activeAssociate;
    }

    public void setAssociateId(String associateId) {
        this.associateId = associateId;
    }

    public void setAssociateRoster(boolean associateRoster) {
        isAssociateRoster = associateRoster;
    }

    public void setDefaultAssociateID(String defaultAssociateID) {
        this.defaultAssociateID = defaultAssociateID;
    }

    public void setDefaultLocation(String defaultLocation) {
        this.defaultLocation = defaultLocation;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFilterOptionSelected(boolean filterOptionSelected) {
        isFilterOptionSelected = filterOptionSelected;
    }

    public void setLoaAssociate(boolean loaAssociate) {
        this.loaAssociate = loaAssociate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMyReport(String myReport) {
        this.myReport = myReport;
    }

    public void setOrgLevel(int orgLevel) {
        this.orgLevel = orgLevel;
    }

    public void setReportToAssociate(boolean reportToAssociate) {
        this.reportToAssociate = reportToAssociate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatusList(List<RSMRequestCalendarFilterData> statusList) {
        this.statusList = statusList;
    }

    public void setTypeList(List<RSMRequestCalendarFilterData> typeList) {
        this.typeList = typeList;
    }

    public void setUnitDataMap(TreeMap<String, List<RSMCurrentUnitData>> unitDataMap) {
        this.unitDataMap = unitDataMap;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
