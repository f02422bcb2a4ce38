/*
 * Holds one forecast type entry, built either by Gson from JSON keys or through the full
 * constructor, with selection and permission flags among its fields. The two paths differ. Gson
 * uses the empty constructor, so displayTitle then comes only from the JSON. The full constructor
 * instead derives displayTitle from shortName and name.
 */
package com.valmeza.android.storemanager.forecast.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMForecastType implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("shortName")
    private String shortName;
    @SerializedName("tag")
    private String tag;
    /**
     * The primitive int and booleans fall back to 0 and false when their keys are missing from the
     * JSON.
     */
    @SerializedName("background")
    private int background;

    @SerializedName("isSelected")
    private boolean isSelected;

    @SerializedName("priority")
    private String priority;

    @SerializedName("permission")
    private boolean permission;

    @SerializedName("displayTitle")
    private String displayTitle;

    Context context;

    public RSMForecastType() {
    }

    public RSMForecastType(String name, String shortName, String tag, int background, boolean isSelected, String priority, boolean permission) {
        this.name = name;
        this.shortName = shortName;
        this.tag = tag;
        this.background = background;
        this.isSelected = isSelected;
        this.priority = priority;
        this.permission = permission;
        // Built once here: for example, shortName "AB" and name "Sales" give "AB | Sales". A null
        // part prints as "null", and later setName or setShortName calls do not rebuild it.
        this.displayTitle = shortName + " | " + name;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }
}
