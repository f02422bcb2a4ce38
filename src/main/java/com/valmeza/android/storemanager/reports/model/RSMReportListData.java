/*
 * One report entry that Gson reads from keys such as id, name, path, type and orgLvl, plus a
 * nested customParams object. folderName and scope repeat fields found on RSMReportList but have
 * no JSON key of their own here. isHeader sits outside both serialization paths.
 */
package com.valmeza.android.storemanager.reports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMReportListData implements Serializable{

    @SerializedName("orgLvl")
    private Integer orgLvl;
    @SerializedName("showfilter")
    private Boolean showfilter;
    @SerializedName("path")
    private String path;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String id;

    @SerializedName("type")

    private String type;
    @SerializedName("unitDetailList")
    private List<List<String>> unitDetailList = null;
    /**
     * RSMCustomParams has no fields, so Gson builds an empty instance when the key holds an object
     * and leaves the field null when the key is absent.
     */
    @SerializedName("customParams")
    private RSMCustomParams customParams = null;

    /**
     * transient keeps isHeader out of both Gson output and Java serialization. A copy rebuilt from
     * JSON or from a Bundle therefore reads false until setHeader is called again.
     */
    private transient boolean isHeader;
    private String folderName;
    private String scope;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public Integer getOrgLvl() {
        return orgLvl;
    }

    public void setOrgLvl(Integer orgLvl) {
        this.orgLvl = orgLvl;
    }

    public Boolean getShowfilter() {
        return showfilter;
    }

    public void setShowfilter(Boolean showfilter) {
        this.showfilter = showfilter;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public RSMCustomParams getCustomParams() {
        return customParams;
    }

    public void setCustomParams(RSMCustomParams customParams) {
        this.customParams = customParams;
    }
}
