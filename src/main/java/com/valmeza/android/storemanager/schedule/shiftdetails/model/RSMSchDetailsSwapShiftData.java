/*
 * Holds one employee row of a shift-swap result as Gson parses it, with the shift itself nested as
 * an RSMShiftObjectData under the "shftObj" key. The accessors just read and write the fields.
 * genderCd and profileImageUrl carry no @SerializedName, so Gson can match them only by field name
 * under its default naming policy. Code can also fill them through their setters.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.util.List;

public class RSMSchDetailsSwapShiftData extends RSMResponseData {

    /**
     * Gson's string handling accepts either a JSON string or a JSON number here and keeps the
     * number's text, so 12.5 is stored as "12.5".
     */
    @SerializedName("cost")
    private String cost;
    /**
     * Both issue lists are stored by reference. A key absent from the JSON leaves the list null
     * rather than empty, so callers must check before iterating.
     */
    @SerializedName("donIssuesVec")
    private List<String> donIssuesVec;
    @SerializedName("empId")
    private String empId;
    @SerializedName("extend")
    private boolean extend;
    private String genderCd;
    @SerializedName("issuesVec")
    private List<String> issuesVec;
    /**
     * The JSON key "shftObj" differs from the field name. Renaming the field is harmless, but
     * changing the annotation stops the nested shift from being read.
     */
    @SerializedName("shftObj")
    private RSMShiftObjectData mShiftObj;
    @SerializedName("maxHrs")
    private int maxHrs;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    private String profileImageUrl;
    /**
     * Handled like cost: a JSON number such as 7.5 arrives as "7.5", and any arithmetic on it
     * needs the caller to parse the string first.
     */
    @SerializedName("schedHrs")
    private String schedHrs;
    @SerializedName("staffGrp")
    private String staffGrp;
    @SerializedName("staffGrpId")
    private String staffGrpId;
    @SerializedName("status")
    private String status;
    @SerializedName("unitId")
    private String unitId;

    public String getCost ()
    {
        return cost;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public List<String> getDonIssuesVec ()
    {
        return donIssuesVec;
    }

    public String getEmpId ()
    {
        return empId;
    }

    public String getGenderCd(){
        return genderCd;
    }

    public List<String> getIssuesVec ()
    {
        return issuesVec;
    }

    public int getMaxHrs ()
    {
        return maxHrs;
    }

    public String getName ()
    {
        return name;
    }

    public String getPhone ()
    {
        return phone;
    }

    public String getProfileImageUrl(){
        return profileImageUrl;
    }

    public String getSchedHrs ()
    {
        return schedHrs;
    }

    public String getStaffGrp ()
    {
        return staffGrp;
    }

    public String getStaffGrpId ()
    {
        return staffGrpId;
    }

    public String getStatus ()
    {
        return status;
    }

    public String getUnitId ()
    {
        return unitId;
    }

    public RSMShiftObjectData getmShiftObj ()
    {
        return mShiftObj;
    }

    public boolean isExtend ()
    {
        return extend;
    }

    public void setCost (String cost)
    {
        this.cost = cost;
    }

    public void setDonIssuesVec (List<String> donIssuesVec)
    {
        this.donIssuesVec = donIssuesVec;
    }

    public void setEmpId (String empId)
    {
        this.empId = empId;
    }

    public void setExtend (boolean extend)
    {
        this.extend = extend;
    }

    public void setGenderCd(String genderCd){
        this.genderCd = genderCd;
    }

    public void setIssuesVec (List<String> issuesVec)
    {
        this.issuesVec = issuesVec;
    }

    public void setMaxHrs (int maxHrs)
    {
        this.maxHrs = maxHrs;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public void setPhone (String phone)
    {
        this.phone = phone;
    }

    public void setProfileImageUrl(String profileImageUrl){
        this.profileImageUrl = profileImageUrl;
    }

    public void setSchedHrs (String schedHrs)
    {
        this.schedHrs = schedHrs;
    }

    public void setStaffGrp (String staffGrp)
    {
        this.staffGrp = staffGrp;
    }

    public void setStaffGrpId (String staffGrpId)
    {
        this.staffGrpId = staffGrpId;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public void setUnitId (String unitId)
    {
        this.unitId = unitId;
    }

    public void setmShiftObj (RSMShiftObjectData mShiftObj)
    {
        this.mShiftObj = mShiftObj;
    }
}
