/*
 * Carries an employee payroll record as plain fields that Gson fills from JSON and that Java
 * serialization can move between components. No method computes anything: each getter returns its
 * field as stored and each setter overwrites it, so durations, totals and edit counts stay exactly
 * as parsed or last set. The hard and soft alert lists start empty and are shared by reference
 * with callers.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape; adding,
 * removing or retyping a field makes instances serialized before the change fail to deserialize
 * with InvalidClassException.
 */
public class RSMPayrollData implements Serializable {
    /**
     * Primitive int: when the JSON lacks this key the field stays 0, and a number outside the int
     * range or with a fractional part makes Gson reject the whole payload with a
     * JsonSyntaxException.
     */
    @SerializedName("dateOfHire")
    private int dateOfHire;
    @SerializedName("deptId")
    private String deptId;
    private String allEditsApprov;
    private Integer disapprovEdits;
    @SerializedName("employeeId")
    private String employeeId;
    @SerializedName("employeeName")
    private String employeeName;
    @SerializedName("employeeType")
    private String employeeType;
    /**
     * The class has only the implicit no-argument constructor, so Gson runs this initializer and a
     * payload without the key yields an empty list rather than null; a key present with JSON null
     * still replaces the list with null.
     */
    private ArrayList<RSMChecks> hardAlertList= new ArrayList<>();
    @SerializedName("jobCodeId")
    private String jobCodeId;
    private String otherSigned;
    /**
     * Boxed Double, so it is null when the key is absent or null; unboxing it into a double, for
     * arithmetic or a double parameter, throws NullPointerException.
     */
    @SerializedName("payDurationDec")
    private Double payDurationDec;
    @SerializedName("performanceRating")
    private int performanceRating;
    private int personId;
    private String signed;
    private ArrayList<RSMChecks> softAlertList= new ArrayList<>();
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("total")
    private String total;
    @SerializedName("totalAmount")
    private double totalAmount;
    private Integer unapprovEdits;
    @SerializedName("weekEndDate")
    private String weekEndDate;
    @SerializedName("weekStartDate")
    private String weekStartDate;
    @SerializedName("workDuration")
    private double workDuration;
    @SerializedName("workDurationDec")
    private Double workDurationDec;

    public String getAllEditsApprov() {
        return allEditsApprov;
    }

    public int getDateOfHire() {
        return dateOfHire;
    }

    public String getDeptId() {
        return deptId;
    }

    public Integer getDisapprovEdits() {
        return disapprovEdits;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeeType() {
        return employeeType;
    }

    /**
     * Returns the list itself, not a copy: adding or removing checks through the result changes
     * this record, and the same holds for getSoftAlertList.
     */
    public ArrayList<RSMChecks> getHardAlertList() {
        return hardAlertList;
    }

    public String getJobCodeId() {
        return jobCodeId;
    }

    public String getOtherSigned() {
        return otherSigned;
    }

    public Double getPayDurationDec() {
        return payDurationDec;
    }

    public int getPerformanceRating() {
        return performanceRating;
    }

    public int getPersonId() {
        return personId;
    }

    public String getSigned() {
        return signed;
    }

    public ArrayList<RSMChecks> getSoftAlertList() {
        return softAlertList;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public String getTotal() {
        return total;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public Integer getUnapprovEdits() {
        return unapprovEdits;
    }

    public String getWeekEndDate() {
        return weekEndDate;
    }

    public String getWeekStartDate() {
        return weekStartDate;
    }

    public double getWorkDuration() {
        return workDuration;
    }

    public Double getWorkDurationDec() {
        return workDurationDec;
    }

    public void setAllEditsApprov(String allEditsApprov) {
        this.allEditsApprov = allEditsApprov;
    }

    public void setDateOfHire(int dateOfHire) {
        this.dateOfHire = dateOfHire;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDisapprovEdits(Integer disapprovEdits) {
        this.disapprovEdits = disapprovEdits;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEmployeeType(String employeeType) {
        this.employeeType = employeeType;
    }

    /**
     * Stores the given reference as is; passing null discards the empty default list, so later
     * callers of getHardAlertList receive null.
     */
    public void setHardAlertList(ArrayList<RSMChecks> hardAlertList) {
        this.hardAlertList = hardAlertList;
    }

    public void setJobCodeId(String jobCodeId) {
        this.jobCodeId = jobCodeId;
    }

    public void setOtherSigned(String otherSigned) {
        this.otherSigned = otherSigned;
    }

    public void setPayDurationDec(Double payDurationDec) {
        this.payDurationDec = payDurationDec;
    }

    public void setPerformanceRating(int performanceRating) {
        this.performanceRating = performanceRating;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public void setSoftAlertList(ArrayList<RSMChecks> softAlertList) {
        this.softAlertList = softAlertList;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnapprovEdits(Integer unapprovEdits) {
        this.unapprovEdits = unapprovEdits;
    }

    public void setWeekEndDate(String weekEndDate) {
        this.weekEndDate = weekEndDate;
    }

    public void setWeekStartDate(String weekStartDate) {
        this.weekStartDate = weekStartDate;
    }

    public void setWorkDuration(double workDuration) {
        this.workDuration = workDuration;
    }

    public void setWorkDurationDec(Double workDurationDec) {
        this.workDurationDec = workDurationDec;
    }
}
