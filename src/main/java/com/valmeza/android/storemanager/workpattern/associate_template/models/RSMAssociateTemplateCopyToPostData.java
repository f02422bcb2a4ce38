/*
 * Gathers selected person ids, selected WP ids and a rotations map into one Gson-mapped object
 * that implements Serializable.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RSMAssociateTemplateCopyToPostData implements Serializable
{

	/**
	 * Null until set; Gson skips null fields by default, so an unset list is absent from the JSON
	 * rather than sent as an empty array.
	 */
	@SerializedName("selectedPersonIds")
	private List<Integer> selectedPersonIds = null;
	/**
	 * Gson writes this map as a JSON object whose property names are the String keys.
	 */
	@SerializedName("rotationsMap")
	private Map<String, Integer> rotationsMap;
	@SerializedName("selectedWPIds")
	private List<Integer> selectedWPIds = null;

	public Map<String, Integer> getRotationsMap() {
	return rotationsMap;
	}

	public void setRotationsMap(Map<String, Integer> rotationsMap) {
	this.rotationsMap = rotationsMap;
	}

	public List<Integer> getSelectedPersonIds() {
	return selectedPersonIds;
	}

	public void setSelectedPersonIds(List<Integer> selectedPersonIds) {
	this.selectedPersonIds = selectedPersonIds;
	}

	public List<Integer> getSelectedWPIds() {
	return selectedWPIds;
	}

	public void setSelectedWPIds(List<Integer> selectedWPIds) {
	this.selectedWPIds = selectedWPIds;
	}
}
