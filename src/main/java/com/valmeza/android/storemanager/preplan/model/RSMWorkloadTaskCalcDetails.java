/*
 * Holds one task's workload-calculation settings as Gson reads them from JSON or writes them back:
 * each field's @SerializedName matches its JSON key, and the getters and setters pass values
 * through with no checks or conversions. Every field is a boxed type or Object, so any key missing
 * from the JSON stays null and callers must null-check before unboxing. RSMWorkloadTaskModel nests
 * an instance under workCalcDetails. Java serialization of an instance succeeds only while each
 * Object-typed field holds a serializable value.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMWorkloadTaskCalcDetails implements Serializable {

    /**
     * workload and workloadIndex are Doubles, so a JSON number such as 12 arrives as 12.0, and a
     * missing key leaves null.
     */
    @SerializedName("workload")
    private Double workload;
    @SerializedName("workloadIndex")
    private Double workloadIndex;
    @SerializedName("taskId")
    private Integer taskId;
    @SerializedName("clientId")
    private String clientId;
    /**
     * spreadStart and spreadEnd are Integers: Gson rejects a fractional JSON value such as 1.5
     * here with a JsonSyntaxException, and a missing key leaves null.
     */
    @SerializedName("spreadStart")
    private Integer spreadStart;
    @SerializedName("spreadEnd")
    private Integer spreadEnd;
    /**
     * Nothing in this class compares minWorkload, maxWorkload and workload, so min <= workload <=
     * max is not enforced here.
     */
    @SerializedName("minWorkload")
    private Double minWorkload;
    @SerializedName("maxWorkload")
    private Double maxWorkload;
    /**
     * Typed as Object, spreadType takes whatever JSON shape arrives: a string stays a String, a
     * number becomes a Double, and an object becomes a map. Any cast a caller makes must match
     * that shape.
     */
    @SerializedName("spreadType")
    private Object spreadType;
    @SerializedName("spreadBasisKey")
    private Integer spreadBasisKey;
    @SerializedName("calcType")
    private String calcType;
    /**
     * roundRule is also an Object, filled by the same Gson shape rules as spreadType.
     */
    @SerializedName("roundRule")
    private Object roundRule;
    @SerializedName("calcMethodId")
    private Integer calcMethodId;
    /**
     * effDate and endDate are stored as the integers sent. No check here requires effDate to come
     * before endDate.
     */
    @SerializedName("effDate")
    private Integer effDate;
    @SerializedName("endDate")
    private Integer endDate;
    @SerializedName("userFld1")
    private String userFld1;
    @SerializedName("userFld2")
    private String userFld2;
    /**
     * Unlike userFld1 and userFld2, userFld3 is an Object, so it may hold a number or a nested
     * object rather than text.
     */
    @SerializedName("userFld3")
    private Object userFld3;
    @SerializedName("distListId")
    private String distListId;
    @SerializedName("ownerId")
    private Integer ownerId;
    @SerializedName("avgTimeCd")
    private String avgTimeCd;
    /**
     * Held as a Double, lastUpdateTime is exact for whole numbers up to 2^53.
     */
    @SerializedName("lastUpdateTime")
    private Double lastUpdateTime;
    @SerializedName("lastUser")
    private String lastUser;

    /**
     * Each getter returns the stored value unchanged, including null when the JSON lacked the key.
     */
    public String getAvgTimeCd() {
        return avgTimeCd;
    }

    public Integer getCalcMethodId() {
        return calcMethodId;
    }

    public String getCalcType() {
        return calcType;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDistListId() {
        return distListId;
    }

    public Integer getEffDate() {
        return effDate;
    }

    public Integer getEndDate() {
        return endDate;
    }

    public Double getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    public Double getMaxWorkload() {
        return maxWorkload;
    }

    public Double getMinWorkload() {
        return minWorkload;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public Object getRoundRule() {
        return roundRule;
    }

    public Integer getSpreadBasisKey() {
        return spreadBasisKey;
    }

    public Integer getSpreadEnd() {
        return spreadEnd;
    }

    public Integer getSpreadStart() {
        return spreadStart;
    }

    public Object getSpreadType() {
        return spreadType;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getUserFld1() {
        return userFld1;
    }

    public String getUserFld2() {
        return userFld2;
    }

    public Object getUserFld3() {
        return userFld3;
    }

    public Double getWorkload() {
        return workload;
    }

    public Double getWorkloadIndex() {
        return workloadIndex;
    }

    /**
     * Setters store without validation. Gson fills fields directly by reflection and does not call
     * these methods.
     */
    public void setAvgTimeCd(String avgTimeCd) {
        this.avgTimeCd = avgTimeCd;
    }

    public void setCalcMethodId(Integer calcMethodId) {
        this.calcMethodId = calcMethodId;
    }

    public void setCalcType(String calcType) {
        this.calcType = calcType;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDistListId(String distListId) {
        this.distListId = distListId;
    }

    public void setEffDate(Integer effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public void setLastUpdateTime(Double lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setMaxWorkload(Double maxWorkload) {
        this.maxWorkload = maxWorkload;
    }

    public void setMinWorkload(Double minWorkload) {
        this.minWorkload = minWorkload;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public void setRoundRule(Object roundRule) {
        this.roundRule = roundRule;
    }

    public void setSpreadBasisKey(Integer spreadBasisKey) {
        this.spreadBasisKey = spreadBasisKey;
    }

    public void setSpreadEnd(Integer spreadEnd) {
        this.spreadEnd = spreadEnd;
    }

    public void setSpreadStart(Integer spreadStart) {
        this.spreadStart = spreadStart;
    }

    public void setSpreadType(Object spreadType) {
        this.spreadType = spreadType;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setUserFld1(String userFld1) {
        this.userFld1 = userFld1;
    }

    public void setUserFld2(String userFld2) {
        this.userFld2 = userFld2;
    }

    public void setUserFld3(Object userFld3) {
        this.userFld3 = userFld3;
    }

    public void setWorkload(Double workload) {
        this.workload = workload;
    }

    public void setWorkloadIndex(Double workloadIndex) {
        this.workloadIndex = workloadIndex;
    }

}
