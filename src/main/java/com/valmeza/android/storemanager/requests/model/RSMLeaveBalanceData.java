/*
 * One leave balance entry, built by Gson from the JSON keys in @SerializedName and delivered in
 * lists to RSMLeaveBalanceListener or wrapped in BalanceDataListEvent. It implements Serializable
 * so it can be written with Java serialization. Accessors read and write fields directly, with no
 * checks and no derived values; balance, total and used are stored as given and are never computed
 * from one another.
 */
package com.valmeza.android.storemanager.requests.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.io.Serializable;

public class RSMLeaveBalanceData extends RSMResponseData implements Serializable
{

    /**
     * Typed Object, so Gson fills it with whatever JSON type arrives: a Double for numbers, a
     * String, a Boolean, a list or a map. Callers must test the type before casting.
     */
    @SerializedName("advUsageFlag")
    private Object advUsageFlag;
    /**
     * advanceUsage is a primitive double and reads 0.0 when absent, while advanceWeeklyUsage below
     * is a Double that stays null, so only advanceWeeklyUsage can tell a missing value from zero.
     */
    @SerializedName("advanceUsage")
    private double advanceUsage;
    @SerializedName("advanceWeeklyUsage")
    private Double advanceWeeklyUsage;
    @SerializedName("balance")
    private double balance;
    @SerializedName("effDate")
    private long effDate;
    /**
     * effDateSkey and nextAwardDate are boxed types and may be null; unboxing them into int or
     * long without a check throws NullPointerException.
     */
    @SerializedName("effDateSkey")
    private Integer effDateSkey;
    @SerializedName("entType")
    private String entType;
    @SerializedName("nextAwardDate")
    private Long nextAwardDate;
    /**
     * Held as a String, while effDateSkey is an Integer, so the two skeys cannot be compared
     * without a conversion.
     */
    @SerializedName("nextAwardDateSkey")
    private String nextAwardDateSkey;
    @SerializedName("tmoffCd")
    private String tmoffCd;
    @SerializedName("tmoffCdDesc")
    private String tmoffCdDesc;
    @SerializedName("total")
    private double total;
    @SerializedName("unitUsage")
    private String unitUsage;
    @SerializedName("used")
    private double used;

    public Object getAdvUsageFlag() {
        return advUsageFlag;
    }

    public double getAdvanceUsage() {
        return advanceUsage;
    }

    public Double getAdvanceWeeklyUsage() {
        return advanceWeeklyUsage;
    }

    public double getBalance() {
        return balance;
    }

    public long getEffDate() {
        return effDate;
    }

    public Integer getEffDateSkey() {
        return effDateSkey;
    }

    public String getEntType() {
        return entType;
    }

    public Long getNextAwardDate() {
        return nextAwardDate;
    }

    public String getNextAwardDateSkey() {
        return nextAwardDateSkey;
    }

    public String getTmoffCd() {
        return tmoffCd;
    }

    public String getTmoffCdDesc() {
        return tmoffCdDesc;
    }

    public double getTotal() {
        return total;
    }

    public String getUnitUsage() {
        return unitUsage;
    }

    public double getUsed() {
        return used;
    }

    public void setAdvUsageFlag(Object advUsageFlag) {
        this.advUsageFlag = advUsageFlag;
    }

    public void setAdvanceUsage(double advanceUsage) {
        this.advanceUsage = advanceUsage;
    }

    public void setAdvanceWeeklyUsage(Double advanceWeeklyUsage) {
        this.advanceWeeklyUsage = advanceWeeklyUsage;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setEffDate(long effDate) {
        this.effDate = effDate;
    }

    public void setEffDateSkey(Integer effDateSkey) {
        this.effDateSkey = effDateSkey;
    }

    public void setEntType(String entType) {
        this.entType = entType;
    }

    public void setNextAwardDate(Long nextAwardDate) {
        this.nextAwardDate = nextAwardDate;
    }

    public void setNextAwardDateSkey(String nextAwardDateSkey) {
        this.nextAwardDateSkey = nextAwardDateSkey;
    }

    public void setTmoffCd(String tmoffCd) {
        this.tmoffCd = tmoffCd;
    }

    public void setTmoffCdDesc(String tmoffCdDesc) {
        this.tmoffCdDesc = tmoffCdDesc;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setUnitUsage(String unitUsage) {
        this.unitUsage = unitUsage;
    }

    public void setUsed(double used) {
        this.used = used;
    }

}
