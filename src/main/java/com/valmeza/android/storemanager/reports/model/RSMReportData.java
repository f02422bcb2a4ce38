/*
 * Gson fills this response from a JSON object whose keys match each @SerializedName. It holds a
 * list of RSMReportList folders; string values such as viewUrl, runUrl and their option strings;
 * week parameter names with a nested week list; unit parameter values; and the integer maxOrgLvl.
 * A key missing from the JSON leaves its field null, so every getter may return null and callers
 * must check before use.
 */
package com.valmeza.android.storemanager.reports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMReportData implements Serializable{

    /**
     * The explicit null initialisers match Java's default. Because the class has a no-argument
     * constructor, Gson runs them, so a key absent from the JSON leaves the list null rather than
     * empty.
     */
    @SerializedName("reportList")
    private List<RSMReportList> reportList = null;
    @SerializedName("reset")
    private String reset;
    @SerializedName("viewUrl")
    private String viewUrl;
    @SerializedName("runUrl")
    private String runUrl;
    @SerializedName("weekParamName")
    private List<String> weekParamName = null;
    /**
     * Each inner list is one JSON array of strings: [["a","b"],["c","d"]] yields two inner lists
     * of two strings each. The code does not fix the inner length.
     */
    @SerializedName("weekList")
    private List<List<String>> weekList = null;
    @SerializedName("cognoslogout")
    private String cognoslogout;
    @SerializedName("viewOption")
    private String viewOption;
    @SerializedName("runOption")
    private String runOption;
    @SerializedName("unitParamValue")
    private List<String> unitParamValue = null;
    @SerializedName("rarAuth")
    private String rarAuth;
    /**
     * Boxed Integer: it is null when "maxOrgLvl" is absent, so comparing it with an int unboxes it
     * and throws NullPointerException.
     */
    @SerializedName("maxOrgLvl")
    private Integer maxOrgLvl;
    @SerializedName("nameSpace")
    private String nameSpace;

    public String getCognoslogout() {
        return cognoslogout;
    }

    public Integer getMaxOrgLvl() {
        return maxOrgLvl;
    }

    public String getNameSpace() {
        return nameSpace;
    }

    public void setNameSpace(String nameSpace) {
        this.nameSpace = nameSpace;
    }

    public String getRarAuth() {
        return rarAuth;
    }

    public void setRarAuth(String rarAuth) {
        this.rarAuth = rarAuth;
    }

    public List<RSMReportList> getReportList() {
        return reportList;
    }

    public void setMaxOrgLvl(Integer maxOrgLvl) {
        this.maxOrgLvl = maxOrgLvl;
    }

    public void setReportList(List<RSMReportList> reportList) {
        this.reportList = reportList;
    }

    public String getReset() {
        return reset;
    }

    public void setReset(String reset) {
        this.reset = reset;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public String getRunUrl() {
        return runUrl;
    }

    public void setRunUrl(String runUrl) {
        this.runUrl = runUrl;
    }

    public List<String> getWeekParamName() {
        return weekParamName;
    }

    public void setWeekParamName(List<String> weekParamName) {
        this.weekParamName = weekParamName;
    }

    public List<List<String>> getWeekList() {
        return weekList;
    }

    public void setWeekList(List<List<String>> weekList) {
        this.weekList = weekList;
    }

    public void setCognoslogout(String cognoslogout) {
        this.cognoslogout = cognoslogout;
    }

    public String getViewOption() {
        return viewOption;
    }

    public void setViewOption(String viewOption) {
        this.viewOption = viewOption;
    }

    public String getRunOption() {
        return runOption;
    }

    public void setRunOption(String runOption) {
        this.runOption = runOption;
    }

    public List<String> getUnitParamValue() {
        return unitParamValue;
    }

    public void setUnitParamValue(List<String> unitParamValue) {
        this.unitParamValue = unitParamValue;
    }
}
