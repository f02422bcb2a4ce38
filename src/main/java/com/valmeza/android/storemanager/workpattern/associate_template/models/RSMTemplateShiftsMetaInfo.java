/*
 * Groups the metaInfo contents: a list of RSMTemplateShiftData, a list of generic templates as
 * RSMStoreFixedShiftData, and a map from String keys to RSMUnitBasicDetails, all Gson-mapped; it
 * implements Serializable.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.models;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.login.model.RSMUnitBasicDetails;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMStoreFixedShiftData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RSMTemplateShiftsMetaInfo implements Serializable
{

/**
 * The explicit null initializers match Java's default; each list stays null, not empty, when its
 * key is missing, so callers must check before iterating.
 */
@SerializedName("templateShifts")
private List<RSMTemplateShiftData> templateShifts = null;


/**
 * Gson builds this from a JSON object, each property name becoming a String key and each value an
 * RSMUnitBasicDetails.
 */
@SerializedName("unitDetailsMap")
private Map<String, RSMUnitBasicDetails> unitDetailsMap;
@SerializedName("genericTemplates")
private List<RSMStoreFixedShiftData> genericTemplates = null;


public List<RSMStoreFixedShiftData> getGenericTemplates() {
return genericTemplates;
}

public void setGenericTemplates(List<RSMStoreFixedShiftData> genericTemplates) {
this.genericTemplates = genericTemplates;
}

	public Map<String, RSMUnitBasicDetails> getUnitDetailsMap() {
	return unitDetailsMap;
	}

	public void setUnitDetailsMap(Map<String, RSMUnitBasicDetails> unitDetailsMap) {
	this.unitDetailsMap = unitDetailsMap;
	}

	public List<RSMTemplateShiftData> getTemplateShifts() {
	return templateShifts;
	}

	public void setTemplateShifts(List<RSMTemplateShiftData> templateShifts) {
	this.templateShifts = templateShifts;
	}
}
