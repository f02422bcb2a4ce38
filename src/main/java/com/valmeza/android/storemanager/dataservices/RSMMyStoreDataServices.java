/*
 * Defines a Retrofit endpoint that posts metric bar settings for a unit and week start date. It
 * returns that week's summary statistics as a single RSMMetricData.
 */
package com.valmeza.android.storemanager.dataservices;

import com.valmeza.android.storemanager.mystore.model.RSMMetricBarPostData;
import com.valmeza.android.storemanager.mystore.model.RSMMetricData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RSMMyStoreDataServices {

    @POST("controller/rws/weekplan/mobile/schedule/statistics/advanced/summarystatisticsforweek/phone/{unitId}/{weekStartDate}.json")
    Call<RSMMetricData> getMyStoreData(@Path("unitId") String unitId, @Path("weekStartDate") String effDate, @Body RSMMetricBarPostData rsmMetricBarPostData);

}
