/*
 * Declares the single Retrofit call that fetches pay alert records for one unit across a week.
 */
package com.valmeza.android.storemanager.dataservices;

import com.valmeza.android.storemanager.schedule.model.RSMPayAlertsData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * This is the interface for Pay Alert API
 */

public interface RSMPayAlertDataServices {

    /**
     * Both week bounds are inserted into the URL as the strings given, apart from encoding, so the
     * caller chooses their date format.
     */
    @GET("controller/rta/mobile/actuals/exceptions/list/unit/{unitId}/{wkStartDate}/{wkEndDate}.json")
    Call<List<RSMPayAlertsData>> getUnitExceptions(@Path("unitId") String unitId,
                                                   @Path("wkStartDate") String wkStartDate,
                                                   @Path("wkEndDate") String wkEndDate);

}
