/*
 * Holds the options for one schedule print request and, when built through the full constructor,
 * turns them into a name-to-value map of the parameters that carry a value. The map is built once,
 * at the end of that constructor, from the fields as they stand then. Later setter calls change
 * the fields but not the map, unless a caller replaces the map with setGeneratedMapData. Display
 * text, heading text, service URL and the two boolean flags are kept only as fields and never
 * enter the map.
 */
package com.valmeza.android.storemanager.schedule.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RSMPrintOptionsData implements Serializable {

    /**
     * Starts as an empty HashMap, which the no-argument and single-argument constructors leave in
     * place; only the full constructor swaps it for the ordered map from getMapData. Field
     * initializers run before any constructor body, so this empty map exists even when no
     * parameters are given.
     */
    Map<String, String> generatedMapData =  new HashMap<>();

    /**
     * Leaves every string null and both flags false, so the generated map stays empty until
     * setGeneratedMapData is called.
     */
    public RSMPrintOptionsData() {

    }

    private String displayText;
    private String headingText;
    private String serviceUrl;
    private String instanceType;
    private String displayPageFooter;
    private String pageSize;
    private String showDetailedView;
    private String fromESS;
    private String fromStore;
    private String selectedDate;
    private String scheduleDate;
    private String personId;
    private String effDateSkey;
    private String endDateSkey;
    private String periodStartDate;
    private String periodEndDate;
    private String authToken;
    private boolean needMoreInput;
    private boolean needStartEndDate;
    private String PRODUCT_NAME;

    /**
     * Sets only the display text; displayText is never a map key, so the generated map stays empty
     * here too.
     */
    public RSMPrintOptionsData(String displayText) {
        this.displayText = displayText;
    }

    /**
     * Callers pass all twenty values by position, so swapping two of the many String arguments
     * still compiles. Note that scheduleDate comes before selectedDate and PRODUCT_NAME comes
     * before authToken in this signature, an order that differs from the field declarations.
     */
    public RSMPrintOptionsData(String displayText, String headingText, String serviceUrl, String scheduleDate, String selectedDate, String instanceType, String displayPageFooter, String pageSize, String showDetailedView, String fromESS, String fromStore, String personId, String effDateSkey, String endDateSkey, String periodStartDate, String periodEndDate, String PRODUCT_NAME, String authToken, boolean needMoreInput, boolean needStartEndDate) {
        this.displayText = displayText;
        this.headingText = headingText;
        this.serviceUrl = serviceUrl;
        this.scheduleDate = scheduleDate;
        this.selectedDate = selectedDate;
        this.instanceType = instanceType;
        this.displayPageFooter = displayPageFooter;
        this.pageSize = pageSize;
        this.showDetailedView = showDetailedView;
        this.fromESS = fromESS;
        this.fromStore = fromStore;
        this.personId = personId;
        this.effDateSkey = effDateSkey;
        this.endDateSkey = endDateSkey;
        this.periodStartDate = periodStartDate;
        this.periodEndDate = periodEndDate;
        this.authToken = authToken;
        this.needMoreInput = needMoreInput;
        this.needStartEndDate = needStartEndDate;
        this.PRODUCT_NAME = PRODUCT_NAME;
        // Must stay after every assignment above: getMapData reads the fields, and any field not
        // yet assigned would still be null and so be left out of the map.
        this.generatedMapData = getMapData();
    }

    // Collects the non-empty print parameters in insertion order.
    private Map<String, String> getMapData() {

        // A LinkedHashMap keeps keys in insertion order, so iteration follows the order of the
        // checks below. Example: scheduleDate null, selectedDate empty, pageSize "A4", fromStore
        // "Y" and everything else null gives {pageSize=A4, FromStore=Y}.
        Map<String, String> dataMap = new LinkedHashMap<>();

        // Each parameter is added only when it is non-null and not empty; the null test comes
        // first, so isEmpty is never called on null. A value made only of spaces counts as present
        // and is added.
        if(scheduleDate!=null&&!scheduleDate.isEmpty()){
            dataMap.put("scheduleDate",this.scheduleDate);
        }
        if(selectedDate!=null&&!selectedDate.isEmpty()){
            dataMap.put("selectedDate",this.selectedDate);
        }
        if(instanceType!=null&&!instanceType.isEmpty()){
            dataMap.put("instanceType",this.instanceType);
        }
        if(displayPageFooter!=null&&!displayPageFooter.isEmpty()){
            dataMap.put("displayPageFooter",this.displayPageFooter);
        }
        if(pageSize!=null&&!pageSize.isEmpty()){
            dataMap.put("pageSize",this.pageSize);
        }
        if(showDetailedView!=null&&!showDetailedView.isEmpty()){
            dataMap.put("showDetailedView",this.showDetailedView);
        }
        if(fromESS!=null&&!fromESS.isEmpty()){
            dataMap.put("fromESS",this.fromESS);
        }
        if(fromStore!=null&&!fromStore.isEmpty()){
            // This key is FromStore with a capital F, unlike the other keys, which match their
            // field names exactly.
            dataMap.put("FromStore",this.fromStore);
        }
        if(personId!=null&&!personId.isEmpty()){
            dataMap.put("personId",this.personId);
        }
        if(effDateSkey!=null&&!effDateSkey.isEmpty()){
            dataMap.put("effDateSkey",this.effDateSkey);
        }
        if(endDateSkey!=null&& !endDateSkey.isEmpty()){
            dataMap.put("endDateSkey",this.endDateSkey);
        }
        if(periodStartDate!=null&&!periodStartDate.isEmpty()){
            dataMap.put("periodStartDate",this.periodStartDate);
        }
        if(periodEndDate!=null&&!periodEndDate.isEmpty()){
            dataMap.put("periodEndDate",this.periodEndDate);
        }
        // When set, the auth token sits in the same map as the print options, so anything that
        // reads the map also gets the token.
        if(authToken!=null&&!authToken.isEmpty()){
            dataMap.put("authToken",this.authToken);
        }

        if(PRODUCT_NAME!=null&&!PRODUCT_NAME.isEmpty()){
            dataMap.put("PRODUCT_NAME",this.PRODUCT_NAME);
        }

        return dataMap;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getDisplayPageFooter() {
        return displayPageFooter;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getFromESS() {
        return fromESS;
    }

    public String getFromStore() {
        return fromStore;
    }

    /**
     * Returns the stored map itself, not a copy, so changes a caller makes to it show up in this
     * object. It reflects the fields only as they were when the full constructor ran.
     */
    public Map<String, String> getGeneratedMapData() {
        return generatedMapData;
    }

    public String getHeadingText() {
        return headingText;
    }

    public String getInstanceType() {
        return instanceType;
    }

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPeriodEndDate() {
        return periodEndDate;
    }

    public String getPeriodStartDate() {
        return periodStartDate;
    }

    public String getPersonId() {
        return personId;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public String getShowDetailedView() {
        return showDetailedView;
    }

    public boolean isNeedMoreInput() {
        return needMoreInput;
    }

    public boolean isNeedStartEndDate() {
        return needStartEndDate;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDisplayPageFooter(String displayPageFooter) {
        this.displayPageFooter = displayPageFooter;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setFromESS(String fromESS) {
        this.fromESS = fromESS;
    }

    public void setFromStore(String fromStore) {
        this.fromStore = fromStore;
    }

    /**
     * Replaces the map wholesale and keeps the caller's reference; no field is read or checked.
     */
    public void setGeneratedMapData(Map<String, String> generatedMapData) {
        this.generatedMapData = generatedMapData;
    }

    public void setHeadingText(String headingText) {
        this.headingText = headingText;
    }

    public void setInstanceType(String instanceType) {
        this.instanceType = instanceType;
    }

    public void setNeedMoreInput(boolean needMoreInput) {
        this.needMoreInput = needMoreInput;
    }

    public void setNeedStartEndDate(boolean needStartEndDate) {
        this.needStartEndDate = needStartEndDate;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPeriodEndDate(String periodEndDate) {
        this.periodEndDate = periodEndDate;
    }

    public void setPeriodStartDate(String periodStartDate) {
        this.periodStartDate = periodStartDate;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    /**
     * Like the other setters, this changes only the field; an entry already in the generated map
     * keeps its old value.
     */
    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setShowDetailedView(String showDetailedView) {
        this.showDetailedView = showDetailedView;
    }
}
