package com.valmeza.android.storemanager.reports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the report invoker: the URL the report details screen loads.
 */
public class RSMReportUrlData implements Serializable {

    @SerializedName("reportUrl")
    private String reportUrl;

    public String getReportUrl() {
        return reportUrl;
    }
}
