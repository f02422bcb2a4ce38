/*
 * Declares the Retrofit calls for reports: the report list for a device type, the URL for one
 * report, and the week choices for a unit.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.reports.model.RSMReportData;
import com.valmeza.android.storemanager.reports.model.RSMReportListPostData;
import com.valmeza.android.storemanager.reports.model.RSMReportUrlData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * This is the interface for Report API
 */

public interface RSMReportServices {

    @POST("rar/ras/bi/{deviceType}/report.json")
    Call<RSMReportData> getReportList(@Path("deviceType") String deviceType,
                                      @Body RSMReportListPostData reportListPostData);

    /**
     * Takes a free-form Gson JsonObject body, so the caller builds the request fields with no type
     * checking.
     */
    @POST("rar/ras/bi/report/reportInvoker.json")
    Call<RSMReportUrlData> getReportUrl(@Body JsonObject jsonObject);

    /**
     * A POST with no body, where only the unit id in the path selects the weeks; the reply reuses
     * the RSMReportData type of getReportList.
     */
    @POST("rar/ras/bi/getWeekList/{unitId}.json")
    Call<RSMReportData> getWeekDropDownList(@Path("unitId") String unitId);

}
