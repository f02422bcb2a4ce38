/*
 * One folder of reports as Gson reads it: a flag, the folder name, an organisation level, a scope
 * string, the nested RSMReportListData entries and a list of string lists under unitDetailList.
 */
package com.valmeza.android.storemanager.reports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMReportList implements Serializable{



    @SerializedName("default")
    private Boolean _default;
    @SerializedName("folderName")
    private String folderName;
    @SerializedName("orgLevel")
    private Integer orgLevel;
    /**
     * Each JSON object in this array becomes one RSMReportListData; the list stays null if the key
     * is missing.
     */
    @SerializedName("reportList")
    private List<RSMReportListData> reportList = null;
    @SerializedName("unitDetailList")
    private List<List<String>> unitDetailList = null;
    @SerializedName("scope")
    private String scope;

    public Boolean getDefault() {
        return _default;
    }

    public void setDefault(Boolean _default) {
        this._default = _default;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public Integer getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(Integer orgLevel) {
        this.orgLevel = orgLevel;
    }

    public List<RSMReportListData> getReportList() {
        return reportList;
    }

    public void setReportList(List<RSMReportListData> reportList) {
        this.reportList = reportList;
    }

    public List<List<String>> getUnitDetailList() {
        return unitDetailList;
    }

    public void setUnitDetailList(List<List<String>> unitDetailList) {
        this.unitDetailList = unitDetailList;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
