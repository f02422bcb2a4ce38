/*
 * Defines the Retrofit endpoints for new hires: reading dropdown values and saving basic details.
 * Both pass the auth token as a query parameter.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.newhire.model.RSMAssociateBasicDetails;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RSMNewHireDataServices {

	/**
	 * The argument named effectiveDate fills {unitId} and endDate fills {startDate}.
	 */
	@GET("controller/rws/associate/core/newHire/dropdowns/{unitId}/{startDate}.json")
	Call<JsonObject> getNewHireDropDowns(@Path("unitId") String effectiveDate, @Path("startDate") String endDate, @Query("authToken") String authKey);

	@POST("controller/rws/weekplan/mobile/associate/core/newHire/basicDetails.json")
	Call<String> saveNewHire(@Query("authToken") String authKey, @Body RSMAssociateBasicDetails associateBasicDetails);
}
