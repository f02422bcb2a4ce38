/*
 * Defines the Retrofit endpoints for delegating functions to associates. They list active
 * delegation functions, fetch delegations for a function and date range, find eligible associates
 * and profiles for a unit and person, map a unit's hierarchy, and save or delete a delegation.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.roster.model.RSMActiveDelegationFunctionData;
import com.valmeza.android.storemanager.roster.model.RSMDelegationData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RSMDelegationDataServices {

	@GET("controller/rosom/mobile/associateDelegation/fetch/activeDelegationFunctions.json")
	Call<List<RSMActiveDelegationFunctionData>> getActiveDelegationFunctions();

	/**
	 * functionID is an Object, so its string form fills the path segment. The trailing ? adds no
	 * query parameters, and the function list goes in the body.
	 */
	@POST("controller/rosom/mobile/associateDelegation/fetch/{functionID}/{startDateToday}/{endDate}.json?")
	Call<JsonArray> getDelegationDataList(@Path("functionID") Object functionID, @Path("startDateToday") String startDateToday,@Path("endDate") String endDate, @Body List<String> delegationFunctionsList);

	/**
	 * personId is an int written in decimal, and the path ends with the fixed segment D.json.
	 */
	@GET("controller/rosom/mobile/eligible/associates/{unitId}/{personId}/{effectiveDate}/{endDate}/D.json?")
	Call<List<RSMSchActiveUsersData>> getEligibleAssociates(@Path("unitId") String originUnitID, @Path("personId") int originPersonID, @Path("effectiveDate") String effectiveDate, @Path("endDate") String endDate);

	@GET("controller/rosom/mobile/eligible/profiles/{unitId}/{personId}/{effectiveDate}/{endDate}/D.json?")
	Call<List<String>> getEligibleProfiles(@Path("unitId") String originUnitID, @Path("personId") int originPersonID, @Path("effectiveDate") String effectiveDate, @Path("endDate") String endDate);

	/**
	 * The reply is parsed into a String-to-String map, so it is read as a JSON object with string
	 * values.
	 */
	@GET("controller/rosom/mobile/unit/map/hierarchylist/{unitId}.json")
	Call<HashMap<String, String>> getHierarchyList(@Path("unitId") String delegateUnitID);

	@POST("controller/rosom/mobile/associateDelegation/save.json?")
	Call<JsonObject> saveDelegation(@Body RSMDelegationData delegationData);

	/**
	 * The {delegationInstanceNo} segment is filled from delegationInstanceID.
	 */
	@DELETE("controller/rosom/mobile/associateDelegation/delete/{delegationInstanceNo}.json?")
	Call<JsonObject> deleteDelegation(@Path("delegationInstanceNo") int delegationInstanceID);
}
