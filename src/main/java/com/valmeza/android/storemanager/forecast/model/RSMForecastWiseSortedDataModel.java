/*
 * Carries one row of forecast data, read by Gson or filled through setters. Each row has an id, a
 * name, a list of week values, an optional second list of system generated week values and
 * optional department details. It is plain data with no logic, and visibility is a flag that
 * callers toggle.
 */
package com.valmeza.android.storemanager.forecast.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.io.Serializable;
import java.util.List;

public class RSMForecastWiseSortedDataModel implements Serializable {

    @SerializedName("background")
    private int background;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("tag")
    private String tag;

    @SerializedName("weekData")
    private List<Double> weekData;

    /**
     * Because the class keeps its default constructor, Gson runs this initializer. A row whose
     * JSON lacks isVisible therefore stays true instead of dropping to false.
     */
    @SerializedName("isVisible")
    private boolean isVisible = true;

    /**
     * Stays null unless the JSON or a caller supplies it, and nothing here ties its length to
     * weekData.
     */
    @SerializedName("systemGeneratedWeekData")
    private List<Double> systemGeneratedWeekData = null;

    @SerializedName("departmentDetails")
    private RSMDepartments departmentDetails = null;


    public int getBackground() {
        return background;
    }

    public RSMDepartments getDepartmentDetails() {
        return departmentDetails;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Double> getSystemGeneratedWeekData() {
        return systemGeneratedWeekData;
    }

    public String getTag() {
        return tag;
    }

    public List<Double> getWeekData() {
        return weekData;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setDepartmentDetails(RSMDepartments departmentDetails) {
        this.departmentDetails = departmentDetails;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSystemGeneratedWeekData(List<Double> systemGeneratedWeekData) {
        this.systemGeneratedWeekData = systemGeneratedWeekData;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setWeekData(List<Double> weekData) {
        this.weekData = weekData;
    }
}
