/*
 * Describes one week of availability as a Serializable record. It holds request header data
 * (number, status, type, reason code, requested and approved fields), effective and end date keys,
 * a rotation value, three duration ints, the per-day models and a map of non-work days. Accessors
 * store and return references directly, so callers share the list and map rather than get copies.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class RSMAvailWeekModelPhone implements Serializable {
    public String getApprovedBy() {
        return approvedBy;
    }

    public String getApprovedOn() {
        return approvedOn;
    }

    public List<RSMAvailDayModelPhone> getAvailList() {
        return availList;
    }

    public int getBaseDur() {
        return baseDur;
    }

    /**
     * Derived from availList.size() on each call rather than read from a field, so setAvailList
     * must run first. With no list set, this call throws NullPointerException.
     */
    public int getCount() {
        return availList.size();
    }

    public int getEffDateSkey() {
        return effDateSkey;
    }

    public int getEndDateSkey() {
        return endDateSkey;
    }

    /**
     * Returns the map itself, so entries a caller adds or removes show up in this model.
     */
    public HashMap<Integer, Boolean> getNonWorkDayMap() {
        return nonWorkDayMap;
    }

    public int getOnCallDur() {
        return onCallDur;
    }

    public int getPrefDur() {
        return prefDur;
    }

    public String getReasonCd() {
        return reasonCd;
    }

    public int getRequestNo() {
        return requestNo;
    }

    public String getRequestedOn() {
        return requestedOn;
    }

    public int getRotationValue() {
        return rotationValue;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getWkStart() {
        return wkStart;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public void setApprovedOn(String approvedOn) {
        this.approvedOn = approvedOn;
    }

    public void setAvailList(List<RSMAvailDayModelPhone> availList) {
        this.availList = availList;
    }

    public void setBaseDur(int baseDur) {
        this.baseDur = baseDur;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEffDateSkey(int effDateSkey) {
        this.effDateSkey = effDateSkey;
    }

    public void setEndDateSkey(int endDateSkey) {
        this.endDateSkey = endDateSkey;
    }

    public void setNonWorkDayMap(HashMap<Integer, Boolean> nonWorkDayMap) {
        this.nonWorkDayMap = nonWorkDayMap;
    }

    public void setOnCallDur(int onCallDur) {
        this.onCallDur = onCallDur;
    }

    public void setPrefDur(int prefDur) {
        this.prefDur = prefDur;
    }

    public void setReasonCd(String reasonCd) {
        this.reasonCd = reasonCd;
    }

    public void setRequestNo(int requestNo) {
        this.requestNo = requestNo;
    }

    public void setRequestedOn(String requestedOn) {
        this.requestedOn = requestedOn;
    }

    public void setRotationValue(int rotationValue) {
        this.rotationValue = rotationValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWkStart(String wkStart) {
        this.wkStart = wkStart;
    }

    private String wkStart;
    /**
     * All int fields start at 0 until their setters run.
     */
    private int count, requestNo, effDateSkey, endDateSkey, rotationValue, baseDur, prefDur, onCallDur;
    private String approvedBy, approvedOn, requestedOn, reasonCd, status, type;
    /**
     * Null until setAvailList is called; the day models keep whatever order the caller supplied.
     */
    private List<RSMAvailDayModelPhone> availList;
    private HashMap<Integer, Boolean> nonWorkDayMap;

}
