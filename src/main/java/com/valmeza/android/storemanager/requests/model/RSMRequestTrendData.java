/*
 * Holds request trend figures: a two-level map of RSMRequestTrendHelper entries plus two untyped
 * summary values, all mapped from JSON by Gson. The nested helper carries per-entry keys, counts
 * and an average, while the outer class only stores and returns its three fields.
 */
package com.valmeza.android.storemanager.requests.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class RSMRequestTrendData implements Serializable {
    @SerializedName("dateSkeyToRequestslast12Months")
    private HashMap <String,HashMap<String,RSMRequestTrendHelper>> dateSkeyToRequestslast12Months;
    @SerializedName("last12Months")
    private Object last12Months;
    @SerializedName("last5Years")
    private Object last5Years;

    public HashMap<String, HashMap<String, RSMRequestTrendHelper>> getDateSkeyToRequestslast12Months() {
        return dateSkeyToRequestslast12Months;
    }

    public Object getLast12Months() {
        return last12Months;
    }

    public Object getLast5Years() {
        return last5Years;
    }

    public void setDateSkeyToRequestslast12Months(HashMap<String, HashMap<String, RSMRequestTrendHelper>> dateSkeyToRequestslast12Months) {
        this.dateSkeyToRequestslast12Months = dateSkeyToRequestslast12Months;
    }

    public void setLast12Months(Object last12Months) {
        this.last12Months = last12Months;
    }

    public void setLast5Years(Object last5Years) {
        this.last5Years = last5Years;
    }

    /**
     * An inner, non-static class, so creating one with new needs an enclosing RSMRequestTrendData
     * instance, written as outer.new RSMRequestTrendHelper().
     */
    public class RSMRequestTrendHelper implements Serializable {

        @SerializedName("dateSkey")
        private Integer dateSkey;
        @SerializedName("monthNo")
        private Integer monthNo;
        @SerializedName("reasonCd")
        private String reasonCd;
        @SerializedName("requestCount")
        private Integer requestCount;
        @SerializedName("storeAvg")
        private Double storeAvg;
        @SerializedName("yearNo")
        private Integer yearNo;

        public Integer getDateSkey() {
            return dateSkey;
        }

        public Integer getMonthNo() {
            return monthNo;
        }

        public String getReasonCd() {
            return reasonCd;
        }

        public Integer getRequestCount() {
            return requestCount;
        }

        public Double getStoreAvg() {
            return storeAvg;
        }

        public Integer getYearNo() {
            return yearNo;
        }

        public void setDateSkey(Integer dateSkey) {
            this.dateSkey = dateSkey;
        }

        public void setMonthNo(Integer monthNo) {
            this.monthNo = monthNo;
        }

        public void setReasonCd(String reasonCd) {
            this.reasonCd = reasonCd;
        }

        public void setRequestCount(Integer requestCount) {
            this.requestCount = requestCount;
        }

        public void setStoreAvg(Double storeAvg) {
            this.storeAvg = storeAvg;
        }

        public void setYearNo(Integer yearNo) {
            this.yearNo = yearNo;
        }
    }
}
