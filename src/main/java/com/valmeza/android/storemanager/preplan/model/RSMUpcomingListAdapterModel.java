/*
 * Describes one list row, which the isHeader flag marks as a header or not, with header and
 * description text, an untyped payload in listDataMap, and store events grouped under string keys.
 * Fields can be set by hand or filled by Gson through the annotated keys.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RSMUpcomingListAdapterModel implements Serializable {

    /**
     * Starts as an empty string, so an instance made with new, or read from JSON that lacks this
     * key, returns non-null; an explicit JSON null still replaces it with null.
     */
    @SerializedName("T_MIndicatorText")
    private String T_MIndicatorText = "";

    @SerializedName("headerText")
    private String headerText;

    @SerializedName("descriptionText")
    private String descriptionText;

    /**
     * A primitive boolean, so it defaults to false and never reads as null; its accessors follow
     * the isHeader and setHeader bean naming.
     */
    @SerializedName("isHeader")
    private boolean isHeader;

    /**
     * Values are untyped, and Gson's default handling stores JSON numbers here as Double and JSON
     * objects as maps, so callers must cast each value to match.
     */
    @SerializedName("listDataMap")
    private Map<String, Object> listDataMap;

    @SerializedName("storeEventDataMap")
    private Map<String, List<RSMBusinessHoursModel>> storeEventDataMap;

    @SerializedName("typeOfEvent")
    private String typeOfEvent;

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getHeaderText() {
        return headerText;
    }

    public Map<String, Object> getListDataMap() {
        return listDataMap;
    }

    public Map<String, List<RSMBusinessHoursModel>> getStoreEventDataMap() {
        return storeEventDataMap;
    }

    public String getT_MIndicatorText() {
        return T_MIndicatorText;
    }

    public String getTypeOfEvent() {
        return typeOfEvent;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setListDataMap(Map<String, Object> listDataMap) {
        this.listDataMap = listDataMap;
    }

    public void setStoreEventDataMap(Map<String, List<RSMBusinessHoursModel>> storeEventDataMap) {
        this.storeEventDataMap = storeEventDataMap;
    }

    public void setT_MIndicatorText(String t_MIndicatorText) {
        T_MIndicatorText = t_MIndicatorText;
    }

    public void setTypeOfEvent(String typeOfEvent) {
        this.typeOfEvent = typeOfEvent;
    }
}
