/*
 * Holds one Gson-mapped JSON record that links an employeeGroupId and requestTypeId with a list of
 * RSMRule entries, plus sequence, mapping and last-change fields. Every accessor is a direct field
 * read or write, with no checks or copies.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMEmpGroup implements Serializable{
    @SerializedName("employeeGroupId")
    private int employeeGroupId;

    /**
     * Held as a long rather than an int, so values above 2147483647 read without overflow; a
     * missing key leaves 0.
     */
    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;

    @SerializedName("lastUser")
    private String lastUser;

    @SerializedName("mappingNo")
    private int mappingNo;

    @SerializedName("requestTypeId")
    private int requestTypeId;

    /**
     * Starts null and stays null when the JSON has no rules key, so check for null before
     * iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("rules")
    private List<RSMRule> rules = null;

    @SerializedName("sequenceNo")
    private int sequenceNo;

    /**
     * @return int
     */
    public int getEmployeeGroupId() {
        return employeeGroupId;
    }

    /**
     * @return long
     */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * @return String
     */
    public String getLastUser() {
        return lastUser;
    }

    /**
     * @return int
     */
    public int getMappingNo() {
        return mappingNo;
    }

    /**
     * @return int
     */
    public int getRequestTypeId() {
        return requestTypeId;
    }

    /**
     * @return List<RSMRule>
     */
    public List<RSMRule> getRules() {
        // Returns the stored list reference, so changes made through it alter this group's rules.
        return rules;
    }

    /**
     * @return int
     */
    public int getSequenceNo() {
        return sequenceNo;
    }

    /**
     * @param employeeGroupId int
     */
    public void setEmployeeGroupId(int employeeGroupId) {
        this.employeeGroupId = employeeGroupId;
    }

    /**
     * @param lastUpdateTime long
     */
    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * @param lastUser String
     */
    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    /**
     * @param mappingNo int
     */
    public void setMappingNo(int mappingNo) {
        this.mappingNo = mappingNo;
    }

    /**
     * @param requestTypeId int
     */
    public void setRequestTypeId(int requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    /**
     * @param rules List<RSMRule>
     */
    public void setRules(List<RSMRule> rules) {
        this.rules = rules;
    }

    /**
     * @param sequenceNo int
     */
    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }
}
