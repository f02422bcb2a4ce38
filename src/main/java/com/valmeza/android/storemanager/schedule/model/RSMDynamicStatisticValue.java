package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one statistic entry. Each field binds to the JSON key named in its
 * SerializedName, so a field can be renamed freely, but changing an annotation string changes
 * which payload key is read.
 */
public class RSMDynamicStatisticValue implements Serializable {

	@SerializedName("evaluatedValue")
	private String evaluatedValue;

	@SerializedName("label")
	private String label;

	/**
	 * Booleans start false, so a missing "show" or "displayOnGrid" key reads exactly like an
	 * explicit false.
	 */
	@SerializedName("show")
	private boolean show;

	@SerializedName("displayOnGrid")
	private boolean displayOnGrid;

	/**
	 * the evaluated value
	 *
	 * @return the evaluatedValue
	 */
	public String getEvaluatedValue() {
		return evaluatedValue;
	}

	/**
	 * the label
	 *
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @return the displayOnGrid
	 */
	public boolean isDisplayOnGrid() {
		return displayOnGrid;
	}

	/**
	 * whether to show or not
	 *
	 * @return the show
	 */
	public boolean isShow() {
		return show;
	}

	/**
	 * @param displayOnGrid the displayOnGrid to set
	 */
	public void setDisplayOnGrid(boolean displayOnGrid) {
		this.displayOnGrid = displayOnGrid;
	}

	/**
	 * @param evaluatedValue the evaluatedValue to set
	 */
	public void setEvaluatedValue(String evaluatedValue) {
		this.evaluatedValue = evaluatedValue;
	}

	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * @param show the show to set
	 */
	public void setShow(boolean show) {
		this.show = show;
	}

}
