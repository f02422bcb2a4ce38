/*
 * Defines the Retrofit endpoints for forecasts. They read metric definitions and weekly metric
 * values, update and recalculate forecast values, read and save audit trails, and fetch generation
 * status per unit. Most methods fill fixed path templates, while updateForecastValue takes a full
 * URL built by the caller.
 */
package com.valmeza.android.storemanager.dataservices;

import com.valmeza.android.storemanager.forecast.model.RSMAuditTrailDataModel;
import com.valmeza.android.storemanager.forecast.model.RSMDisplayForecastAuditData;
import com.valmeza.android.storemanager.forecast.model.RSMForecastGenerationStatus;
import com.valmeza.android.storemanager.forecast.model.RSMForecastMetricDataModel;
import com.valmeza.android.storemanager.forecast.model.RSMUnitForecastAuditData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface RSMForecastDataServices {

	@GET("controller/rws/weekplan/mobile/forecast/metricbasicdetails.json")
	Call<ArrayList<RSMForecastMetricDataModel>> getForecastMetricBasicDetails();

	/**
	 * The metric ids go in the body as a JSON array. The reply nests three string-keyed maps
	 * around lists of doubles.
	 */
	@POST("controller/rws/weekplan/mobile/forecast/metricdata/map/week/{unitId}/{weekStartDate}.json")
	Call<Map<String, Map<String, Map<String, List<Double>>>>> getForecastWeeklyData(@Path("unitId") String unit, @Path("weekStartDate") String effectiveDate, @Body ArrayList<String> metricIdList);

	@POST
	Call<String> updateForecastValue(@Url String serveltPath);

	@GET("controller/rws/weekplan/mobile/forecast/getWeeklyAuditData/{unitId}/{profileId}/{weekStartDate}.json")
	Call<RSMAuditTrailDataModel> getAuditTrailDataForWeek(@Path("unitId") String unitSkey, @Path("profileId") String userId, @Path("weekStartDate") String effectiveDate);

	/**
	 * servletName fills the single segment between saveAuditTrail/ and .json.
	 */
	@POST("controller/rws/forecast/saveAuditTrail/{serveltPath}.json")
	Call<String> saveAuditTrail(@Path("serveltPath") String servletName, @Body RSMUnitForecastAuditData unitForecastAuditData);

	/**
	 * The eight segments are filled in fixed order. metricId is an int and the rest are strings,
	 * and profileCode fills {userId}. The reply is a list of lists.
	 */
	@GET("controller/rws/forecast/getAuditTrail/{metricId}/{deptId}/{date}/{forecastType}/{dayLevelEditIndicator}/{sysGenCode}/{unitSkey}/{userId}.json")
	Call<ArrayList<ArrayList<RSMDisplayForecastAuditData>>> getDriverAuditTrailReport(@Path("metricId") int metricId, @Path("deptId") String deptId, @Path("date") String date, @Path("forecastType") String forecastTypeVal, @Path("dayLevelEditIndicator") String dayLevelValue, @Path("sysGenCode") String sysGenCode, @Path("unitSkey") String unitSkey, @Path("userId") String profileCode);

	/**
	 * The unit-to-measures map is sent as the JSON body, and the reply maps each key to a status
	 * model.
	 */
	@POST("controller/rws/weekplan/web/common/unit/map/getUnitStateMap/{unitId}/{weekStartDate}.json")
	Call<Map<String, RSMForecastGenerationStatus>> getForecastGenerationStatus(@Path("unitId") String maxUnitId, @Path("weekStartDate") String effectiveDate, @Body Map<String, ArrayList<String>> unitMeasures);

	/**
	 * This form-encoded POST goes to a servlet path. yearNo, weekNum and displayListOrder are sent
	 * as decimal text.
	 */
	@FormUrlEncoded
	@POST("servlet/RfcCalculatedMetrics")
	Call<String> recalculateForecastValue(@Field("yearNo") int yearNo, @Field("weekNo") int weekNum, @Field("distList") int displayListOrder, @Field("unitSkey") String unitSKey, @Field("fcTypeCd") String forecastTypeCd, @Field("impcal") String impCal);

}
