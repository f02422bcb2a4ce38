/*
 * Serializable Gson model for one time-off accrual record. It holds an effective date, codes and
 * descriptions, float amounts for total, used, balance and advance usage, and a next award date.
 * Every field type is primitive or String, so default Java serialization handles it.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAccrualData implements Serializable {

	/**
	 * Gson skips keys absent from the JSON, so a missing effDate leaves the primitive default of
	 * 0.
	 */
	@SerializedName("effDate")
	private long effDate;

	@SerializedName("tmoffCd")
	private String tmoffCd;

	@SerializedName("entType")
	private String entType;

	/**
	 * total, used and balance are stored independently. Nothing here keeps balance equal to total
	 * minus used; each setter changes only its own field.
	 */
	@SerializedName("total")
	private float total;

	@SerializedName("used")
	private float used;

	@SerializedName("balance")
	private float balance;

	@SerializedName("advanceUsage")
	private float advanceUsage;

	@SerializedName("tmoffCdDesc")
	private String tmoffCdDesc;

	private long nextAwardDate;

	/**
	 * Kept as a raw String; no parsing or validation happens in this class.
	 */
	@SerializedName("unitUsage")
	private String unitUsage;

	public float getAdvanceUsage() {
		return advanceUsage;
	}

	public float getBalance() {
		return balance;
	}

	public long getEffDate() {
		return effDate;
	}

	public String getEntType() {
		return entType;
	}

	public long getNextAwardDate() {
		return nextAwardDate;
	}

	public String getTmoffCd() {
		return tmoffCd;
	}

	public String getTmoffCdDesc() {
		return tmoffCdDesc;
	}

	public float getTotal() {
		return total;
	}

	public String getUnitUsage() {
		return unitUsage;
	}

	public float getUsed() {
		return used;
	}

	public void setAdvanceUsage(float advanceUsage) {
		this.advanceUsage = advanceUsage;
	}

	public void setBalance(float balance) {
		this.balance = balance;
	}

	public void setEffDate(long effDate) {
		this.effDate = effDate;
	}

	public void setEntType(String entType) {
		this.entType = entType;
	}

	public void setNextAwardDate(long nextAwardDate) {
		this.nextAwardDate = nextAwardDate;
	}

	public void setTmoffCd(String tmoffCd) {
		this.tmoffCd = tmoffCd;
	}

	public void setTmoffCdDesc(String tmoffCdDesc) {
		this.tmoffCdDesc = tmoffCdDesc;
	}

	public void setTotal(float total) {
		this.total = total;
	}

	public void setUnitUsage(String unitUsage) {
		this.unitUsage = unitUsage;
	}

	public void setUsed(float used) {
		this.used = used;
	}
}
