/*
 * Declares the Retrofit HTTP endpoints the store manager app uses for roster work: associate
 * lookup, alternate work locations, delegations, availability, attributes, staff groups, new
 * hires, certifications, releases to other stores, statuses, accruals, profile images, reporting
 * managers and eligibility checks. Each method only describes a request. Retrofit builds the
 * implementation, puts the @Path values into the relative URL and serializes the @Body with its
 * configured converter. The caller runs the returned Call and gets the reply converted to the
 * declared type. Several endpoints appear twice, with the same URL but a different reply or body
 * type, so callers can pick a typed or raw form.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.newhire.model.RSMPostAssociateData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMAvailabilityPostData;
import com.valmeza.android.storemanager.roster.model.RSMAccrualData;
import com.valmeza.android.storemanager.roster.model.RSMActiveHierarchyCategoryData;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationEditaDataModel;
import com.valmeza.android.storemanager.roster.model.RSMAlternateWorkLocationModel;
import com.valmeza.android.storemanager.roster.model.RSMAssociateAttributeData;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;
import com.valmeza.android.storemanager.roster.model.RSMAssociateStatusData;
import com.valmeza.android.storemanager.roster.model.RSMAttributeMapData;
import com.valmeza.android.storemanager.roster.model.RSMAttributePostObject;
import com.valmeza.android.storemanager.roster.model.RSMCertificationsInfo;
import com.valmeza.android.storemanager.roster.model.RSMDelegationData;
import com.valmeza.android.storemanager.roster.model.RSMDelegationResponseData;
import com.valmeza.android.storemanager.roster.model.RSMDeptStaffGrpMappingObj;
import com.valmeza.android.storemanager.roster.model.RSMFetchReportingManagerPostData;
import com.valmeza.android.storemanager.roster.model.RSMHierarchyContextFetchPostData;
import com.valmeza.android.storemanager.roster.model.RSMOrgLevelData;
import com.valmeza.android.storemanager.roster.model.RSMProfileUpdatePostObject;
import com.valmeza.android.storemanager.roster.model.RSMReleasePostObj;
import com.valmeza.android.storemanager.roster.model.RSMReportingHierarchyData;
import com.valmeza.android.storemanager.roster.model.RSMReportingManagerAddEditPostData;
import com.valmeza.android.storemanager.roster.model.RSMReportingManagerData;
import com.valmeza.android.storemanager.roster.model.RSMRosterLookupPostObject;
import com.valmeza.android.storemanager.roster.model.RSMRosterReleaseDetails;
import com.valmeza.android.storemanager.roster.model.RSMStaffGroupDetails;
import com.valmeza.android.storemanager.roster.model.RSMUnitLookupPostObject;
import com.valmeza.android.storemanager.roster.model.RSMUnitLookupResponseObject;
import com.valmeza.android.storemanager.roster.model.RSMUnitStaffGrpDao;
import com.valmeza.android.storemanager.schedule.model.RSMReleaseUnitsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface RSMRosterDataServices {

    /**
     * Returns the raw ResponseBody, not a converted model, so the caller parses the payload itself
     * and must read or close the body to release the connection.
     */
    @GET("controller/rws/weekplan/mobile/associate/list/associate/context/{unitId}.json")
    Call<ResponseBody> getRosterContext(@Path("unitId") String unitId);

    /**
     * Posts the lookup criteria as the body and returns the result as a generic Gson JsonObject
     * that the caller walks by hand.
     */
    @POST("controller/rws/weekplan/web/requestcalendar/associate/advanced/associatelookup.json")
    Call<JsonObject> getRoster(@Body RSMRosterLookupPostObject rsmRosterLookupPostObject);

    /**
     * Uses the same hierarchy context URL as fetchReportingManagerData, but returns a loose
     * JsonObject instead of RSMReportingManagerData and takes a different post object.
     */
    @POST("controller/rosom/mobile/hierarchy/context.json?")
    Call<JsonObject> getDelegationRequiredData(@Body RSMHierarchyContextFetchPostData rsmHierarchyContextFetchPostData);

    /**
     * The week start and end are sent as int path segments, so any number formatting is the
     * caller's job before the call.
     */
    @GET("controller/ess/evaluateCriteria/loggeduser/{personId}/{weekStartDate}/{weekEndDate}.json")
    Call<RSMAlternateWorkLocationEditaDataModel> getAlternateWorkLocationEditData(@Path("personId") int personId,
                                                                                  @Path("weekStartDate") int weekStartDate,
                                                                                  @Path("weekEndDate") int weekEndDate);

    @GET("controller/ess/sharerequests/{personId}.json")
    Call<List<RSMAlternateWorkLocationModel>> getAlternateWorkLocationData(@Path("personId") int personId);

    /**
     * saveNewAlternateLocation and updateWholeRequest take the same RSMAlternateWorkLocationModel
     * body and differ only in the add or update URL. The caller must send an update to a request
     * that already exists.
     */
    @POST("controller/ess/sharerequests/add/request.json")
    Call<JsonObject> saveNewAlternateLocation(@Body RSMAlternateWorkLocationModel rsmAlternateWorkLocationModel);

    @POST("controller/ess/sharerequests/update/request.json")
    Call<JsonObject> updateWholeRequest(@Body RSMAlternateWorkLocationModel rsmAlternateWorkLocationModel);

    /**
     * Deletion is sent as a GET, so the request has no body and the request number travels only in
     * the path.
     */
    @GET("controller/ess/sharerequests/delete/{requestNo}.json")
    Call<JsonObject> deleteWholeRequest(@Path("requestNo") int requestNo);

    /**
     * Takes a prebuilt okhttp RequestBody, so the converter is skipped and the caller chooses both
     * the content and its media type.
     */
    @POST("controller/ess/sharerequests/withdraw/IndividualRequest/{personId}/{weekendDate}.json")
    Call<JsonObject> withdrawIndividualStore(@Path("personId") int personId, @Path("weekendDate") int weekendDate, @Body RequestBody reqBody);

    /**
     * Like withdrawIndividualStore, the body is a raw RequestBody. Both person and mapping numbers
     * are needed to address one store entry within a request.
     */
    @POST("controller/ess/sharerequests/update/requestDetails/{personId}/{mappingNo}.json")
    Call<JsonObject> updateIndividualStore(@Path("personId") int personId, @Path("mappingNo") int mappingNo, @Body RequestBody reqBody);

    /**
     * Deletes one store entry of a request using the request number and mapping number pair, as
     * opposed to deleteWholeRequest, which takes the request number alone.
     */
    @GET("controller/ess/sharerequests/delete/shareRequestDetails/{requestNo}/{mappingNo}.json")
    Call<JsonObject> deleteIndividualStore(@Path("requestNo") int requestNo, @Path("mappingNo") int mappingNo);


    @POST("controller/rosom/mobile/associateDelegation/save.json?")
    Call<JsonObject> saveDelegation(@Body RSMDelegationData rsmDelegationData);

    /**
     * A DELETE with no body. The delegation instance number taken from an earlier fetch is the
     * only key sent.
     */
    @DELETE("controller/rosom/mobile/associateDelegation/delete/{delegationInstanceNo}.json?")
    Call<JsonObject> deleteDelegation(@Path("delegationInstanceNo") int delegationInstanceNo);

    /**
     * Only currentDate varies. The other two date-like segments are fixed in the path. The
     * position node list is posted as a JSON array body.
     */
    @POST("controller/rosom/mobile/associateDelegation/map/fetch/-1/{currentDate}/20991231.json?")
    Call<RSMDelegationResponseData> getAssociateDelegationData(@Path("currentDate") String currentDate,
                                                                @Body List<String> positionNodeList);

    /**
     * Same URL as getCodevalues, but as a POST that sends the wanted reason codes as a body.
     * getCodevalues issues a bodiless GET.
     */
    @POST("controller/rws/weekplan/mobile/schedule/rosom/codevalue/en/codevalues.json")
    Call<JsonObject> getAvailabilityReasons(@Body List<String> reasonCodes);

    @GET("controller/rws/weekplan/mobile/schedule/rosom/codevalue/en/codevalues.json")
    Call<JsonObject> getCodevalues();

    /**
     * Reply maps a String key to a list of availability entries. The body lists the code types the
     * server should include.
     */
    @POST("controller/rws/weekplan/mobile/associate/availability/list/{personId}/{homeUnitId}/{weekStartDate}.json")
    Call<Map<String,List<RSMAvailabilityData>>> getAvailabilityList(@Path("personId") String personId,
                                                                    @Path("homeUnitId") String unitId,
                                                                    @Path("weekStartDate") String weekstartDate,
                                                                    @Body List<String> codeTypes);

    /**
     * Identical request to getAvailabilityList. Only the declared collection types are ArrayList,
     * so callers that need ArrayList get it from the converter without copying.
     */
    @POST("controller/rws/weekplan/mobile/associate/availability/list/{personId}/{homeUnitId}/{weekStartDate}.json")
    Call<Map<String,ArrayList<RSMAvailabilityData>>> getAvailabilityListForPersonId(@Path("personId") String personId,
                                                                                    @Path("homeUnitId") String unitId,
                                                                                    @Path("weekStartDate") String weekstartDate,
                                                                                    @Body ArrayList<String> codeTypes);

    /**
     * Posts a list of availability changes for one person and unit in one request. An empty list
     * still produces a valid JSON array body.
     */
    @POST("controller/rws/associate/requests/availability/edit/{personId}/{unitId}.json")
    Call<JsonObject> editAvailability(@Path("personId") String personId,
                                      @Path("unitId") String unitId,
                                      @Body List<RSMAvailabilityPostData> availabilityPostDataList);

    /**
     * Same PUT URL as saveAttributeData. This form lets the converter serialize an
     * RSMAttributePostObject, while saveAttributeData sends a caller-built RequestBody.
     */
    @PUT("controller/rws/weekplan/mobile/associate/employeeAttribute/value.json")
    Call<JsonObject> addAssociateAttribute(@Body RSMAttributePostObject attributePostObject);

    /**
     * The three trailing zeros are fixed in the path. Only personId varies.
     */
    @GET("controller/rws/weekplan/mobile/associate/employeeAttribute/values/{personId}/0/0/0.json")
    Call<List<RSMAssociateAttributeData>> getAssociateAttributeDetails(@Path("personId") int personId);

    /**
     * Reply is a map from a String key to contact info, so callers look up the entry they need
     * rather than getting one object.
     */
    @GET("controller/rws/weekplan/mobile/schedule/associate/contact/{personId}.json")
    Call<Map<String,RSMAssociateContactInfo>> getContactInfo(@Path("personId") int personId);

    @GET("controller/rws/weekplan/mobile/associate/list/associate/staffgroup/{unitId}/{personId}.json")
    Call<List<RSMStaffGroupDetails>> getStaffGroupDetails(@Path("unitId") String unitId, @Path("personId") int personId);

    @POST("controller/rws/weekplan/mobile/associate/core/add/empstaffgrp.json")
    Call<JsonObject> addStaffGroup(@Body RSMStaffGroupDetails rsmStaffGroupDetails);

    /**
     * Updates a staff group row addressed by person, unit and effective date in the path.
     * addStaffGroup instead posts the whole RSMStaffGroupDetails to a fixed URL.
     */
    @POST("controller/rws/weekplan/mobile/associate/core/update/empstaffgrp/{personId}/{unitId}/{effDate}.json")
    Call<JsonObject> editStaffGroup(@Path("personId") int personId, @Path("unitId") String unitId,
                                    @Path("effDate") String effDate, @Body RSMStaffGroupDetails rsmStaffGroupDetails);

    /**
     * Each list element is a flat String-to-String map, so attribute values arrive untyped and any
     * number or date parsing is left to the caller.
     */
    @GET("controller/rws/weekplan/mobile/associate/employeeAttribute/{personId}.json")
    Call<List<Map<String,String>>> getNewHireAttributeData(@Path("personId") int personId);

    @POST("controller/rws/weekplan/mobile/associate/core/newHire/basicDetails.json")
    Call<JsonObject> saveNweHireData(@Body RSMPostAssociateData rsmPostAssociateData);

    /**
     * Values are declared as Object, so their concrete types are whatever the converter produces
     * for each JSON value, and callers must check or cast before use.
     */
    @GET("controller/rws/associate/core/newHire/dropdowns/{unitId}/{effDate}.json")
    Call<Map<String,Object>> getNewHireContextData(@Path("unitId") String unitId, @Path("effDate") String effDate);

    /**
     * The attribute id segment is fixed to 0 here, unlike getNewHireAttributeData, which fills it
     * with a personId.
     */
    @GET("controller/rws/weekplan/mobile/associate/employeeAttribute/0.json")
    Call<List<RSMAttributeMapData>> getAttributeMap();

    @GET("controller/rws/weekplan/mobile/associate/list/employeeInfo/certification/{pId}.json")
    Call<List<RSMCertificationsInfo>> getCertifications(@Path("pId") int personId);

    /**
     * Deletion is a GET whose path carries person, award number and award type. All three are
     * ints, so formatting never varies.
     */
    @GET("controller/rws/weekplan/mobile/associate/certification/delete/{pId}/{awardNum}/{awardType}.json")
    Call<JsonObject> deleteCertification(@Path("pId")int personId,
                                    @Path("awardNum") int awardNum,
                                    @Path("awardType")int awardType);

    /**
     * The person id is a String here, while the other certification calls take it as an int.
     */
    @POST("controller/rws/weekplan/mobile/associate/certification/{empId}.json")
    Call<JsonObject> addCertification(@Path("empId") String personId,
                                 @Body RSMCertificationsInfo rsmCertificationsInfo);

    /**
     * editCertification and editRosterCertifications both post an RSMCertificationsInfo for a
     * person but go to different update URLs. Choosing the wrong one targets a different server
     * operation.
     */
    @POST("controller/rws/weekplan/mobile/associate/certification/update/{pId}.json")
    Call<JsonObject> editCertification(@Path("pId") int personId,
                                       @Body RSMCertificationsInfo rsmCertificationsInfo);

    @POST("controller/rws/weekplan/mobile/associate/employeeInfo/certification/update/{personId}.json")
    Call<JsonObject> editRosterCertifications(@Path("personId") int personId,
                                              @Body RSMCertificationsInfo rsmCertificationsInfo);

    @POST("controller/rws/weekplan/mobile/associate/employeeInfo/update/contact.json")
    Call<JsonObject> updateContactInfo(@Body RSMAssociateContactInfo rsmAssociateContactInfo);

    /**
     * Same URL as getAssociateReleaseDetails. This form converts the reply into a List, the other
     * into an array.
     */
    @GET("controller/rws/weekplan/mobile/associate/release/{personId}.json")
    Call<List<RSMRosterReleaseDetails>> getAssociateReleaseList(@Path("personId") int personId);

    @GET("controller/rws/weekplan/mobile/associate/release/{personId}.json")
    Call<RSMRosterReleaseDetails[]> getAssociateReleaseDetails(@Path("personId") int personId);


    /**
     * getReleaseStores and getReleaseStoresList fetch the same store unit list. The second returns
     * a raw ResponseBody that the caller must read and close.
     */
    @GET("controller/rws/weekplan/mobile/schedule/rosom/list/allstoreunits.json")
    Call<List<RSMReleaseUnitsData>> getReleaseStores();

    @GET("controller/rws/weekplan/mobile/schedule/rosom/list/allstoreunits.json")
    Call<ResponseBody> getReleaseStoresList();

    /**
     * isMulti is sent as an int path segment, and the unit, person, effective and end dates all
     * form the URL, so every one must be non-null or Retrofit rejects the call.
     */
    @POST("controller/rws/weekplan/mobile/schedule/associate/advanced/releasetostore/{unitId}/{pId}/{effDate}/{endDate}/{isMulti}.json")
    Call<JsonObject> addNewRelease(@Path("unitId") String unitId,
                                   @Path("pId") int personId,
                                   @Path("effDate") String effDate,
                                   @Path("endDate") String endDate,
                                   @Path("isMulti") int isMulti,
                                   @Body RSMReleasePostObj rsmReleasePostObj);

    /**
     * Takes the same parameters as addNewRelease but targets the update URL. Note that the path
     * prefix here omits the schedule segment that addNewRelease has.
     */
    @POST("controller/rws/weekplan/mobile/associate/advanced/updatereleasetostore/{unitId}/{pId}/{effDate}/{endDate}/{isMulti}.json")
    Call<JsonObject> updateRelease(@Path("unitId") String unitId,
                                   @Path("pId") int personId,
                                   @Path("effDate") String effDate,
                                   @Path("endDate") String endDate,
                                   @Path("isMulti") int isMulti,
                                   @Body RSMReleasePostObj rsmReleasePostObj);


    @POST("controller/rws/weekplan/mobile/associate/core/add/empstatus.json")
    Call<JsonObject> addAssociateStatus(@Body RSMAssociateStatusData rsmAssociateStatusData);

    /**
     * Same URL as getAccrualBalanceData. This form returns an array, the other a List.
     */
    @GET("controller/rws/weekplan/mobile/schedule/associate/requests/accruals/balance/{pId}/{date}.json")
    Call<RSMAccrualData[]> getAccrualData(@Path("pId") int personId, @Path("date") String date);

    /**
     * The union id is passed as a String path segment. With a null union id, Retrofit throws
     * before sending.
     */
    @GET("controller/rws/weekplan/mobile/associate/list/associate/status/{unionId}/{personId}.json")
    Call<List<RSMAssociateStatusData>> getAssociateStatusList(@Path("unionId") String unionId,
                                                              @Path("personId") int personId);

    @Multipart
    @POST("controller/rws/associate/attachment/addProfileImage/{personId}.json")
    Call<JsonObject> uploadProfilePic(@Path("personId") int personId, @Part MultipartBody.Part body);

    @DELETE("controller/rws/associate/attachment/profileimage/delete/{personId}.json")
    Call<JsonObject> deleteProfilePic(@Path("personId") int personId);

    /**
     * Raw RequestBody form of addAssociateAttribute, sent to the same PUT endpoint.
     */
    @PUT("controller/rws/weekplan/mobile/associate/employeeAttribute/value.json")
    Call<JsonObject> saveAttributeData(@Body RequestBody reqBody);

    /**
     * Updates a status for the person in the path. The status data goes in the body, whereas
     * addAssociateStatus posts to a fixed URL.
     */
    @POST("controller/rws/weekplan/mobile/associate/core/update/empstatus/{personId}.json")
    Call<JsonObject> editAssociateStatus(@Path("personId") int personId,
                                         @Body RSMAssociateStatusData associateStatusData);

    @GET("controller/rws/weekplan/mobile/schedule/associate/requests/accruals/balance/{pId}/{date}.json")
    Call<List<RSMAccrualData>> getAccrualBalanceData(@Path("pId") int personId, @Path("date") String date);

    /**
     * The reply converts into an RSMUnitLookupResponseObject built from the posted lookup
     * criteria.
     */
    @POST("controller/rosom/unit/map/unitDropdown.json")
    Call<RSMUnitLookupResponseObject> getUnits(@Body RSMUnitLookupPostObject rsmUnitLookupPostObject);

    /**
     * approveAvailability and declineAvailability take the request number as a String and send no
     * body. deleteAvailability uses DELETE on a differently rooted path.
     */
    @POST("controller/rws/weekplan/mobile/associate/actions/approveavailability/{requestNo}.json")
    Call<JsonObject> approveAvailability(@Path("requestNo") String requestNo);

    @POST("controller/rws/weekplan/mobile/associate/actions/declineavailability/{requestNo}.json")
    Call<JsonObject> declineAvailability(@Path("requestNo") String requestNo);

    @DELETE("controller/rws/associate/requests/availability/delete/{requestNo}.json")
    Call<JsonObject> deleteAvailability(@Path("requestNo") String requestNo);

    /**
     * The person is identified by the path, and the changed fields are in the
     * RSMProfileUpdatePostObject body.
     */
    @POST("controller/rws/weekplan/mobile/associate/core/update/basicDetails/{personId}.json")
    Call<JsonObject> updateAssociateBasicDetails(@Path("personId") int personId,
            @Body RSMProfileUpdatePostObject rsmProfileUpdatePostObject);

    @GET("controller/rosom/mobile/reportingHierarchy/fetch/activeHierarchyCategories.json")
    Call<List<RSMActiveHierarchyCategoryData>> fetchActiveHierarchyCategoriesData();

    /**
     * Posts to the same context URL as getDelegationRequiredData, but its reply is converted into
     * RSMReportingManagerData.
     */
    @POST("controller/rosom/mobile/hierarchy/context.json")
    Call<RSMReportingManagerData> fetchReportingManagerData(@Body RSMFetchReportingManagerPostData fetchReportingManagerPostData);

    /**
     * Add, delete and update of an override all post RSMReportingManagerAddEditPostData. Only
     * update also puts int start and end dates in the path.
     */
    @POST("controller/rosom/mobile/reportingHierarchy/add/override.json")
    Call<JsonObject> addReportingManagerData(@Body RSMReportingManagerAddEditPostData reportingManagerPostData);

    @POST("controller/rosom/mobile/reportingHierarchy/update/override/{startDate}/{endDate}.json")
    Call<JsonObject> updateReportingManagerData(@Path("startDate") int startDate,
                                                @Path("endDate") int endDate,
                                 @Body RSMReportingManagerAddEditPostData reportingManagerPostData);

    @POST("controller/rosom/mobile/reportingHierarchy/delete/override.json")
    Call<JsonObject> deleteReportingManagerData(@Body RSMReportingManagerAddEditPostData reportingManagerPostData);

    /**
     * The person and the year start and end dates go in the path. The posted list of ids narrows
     * what the server returns.
     */
    @POST("controller/rosom/mobile/reportingHierarchy/fetch/{employeeId}/{yearStartDate}/{yearEndDate}.json")
    Call<List<RSMReportingHierarchyData>> fetchReportingHierarchyData(@Path("employeeId") String personId,
                                                                      @Path("yearStartDate") String startDate,
                                                                      @Path("yearEndDate") String endDate,
                                                                      @Body List<String> id);

    /**
     * Posts a list of manager ids and gets back a HashMap from id to name. An id missing from the
     * reply simply has no entry, so a lookup on it returns null.
     */
    @POST("controller/rosom/users/map/useridtoname.json")
    Call<HashMap<String, String>> fetchUserIdToNameMappingData(@Body List<String> managerIdList);

    /**
     * Posts a list of units and gets back, for each unit key, its staff group and department rows
     * for the dated range in the path.
     */
    @POST("controller/rosom/mobile/unit/map/basic/unitToStaffGrpDeptIdMap/{effectiveDate}/{endDate}.json")
    Call<Map<String, List<RSMUnitStaffGrpDao>>> getUnitStaffGrp(@Path("effectiveDate") String effDate, @Path("endDate") String endDate,
                                                                @Body List<String> unitList);

    /**
     * Declaring TreeMap means the converter builds a TreeMap, so the unit keys iterate in natural
     * String order rather than server order.
     */
    @POST("controller/rosom/mobile/unit/map/unitToStaffGrpDeptIdMap.json")
    Call<TreeMap<String, List<RSMDeptStaffGrpMappingObj>>> getUnitToStaffGrpDeptIdMap(@Body List<String> unitList);

    @GET("controller/rosom/unit/orglevels.json")
    Call<List<RSMOrgLevelData>> getOrgLevels();

    /**
     * Returns a bare JSON boolean converted to Boolean. A null result must be handled before
     * unboxing.
     */
    @GET("controller/rws/weekplan/web/requestcalendar/availability/add/eligibility/{requestorEmployeeId}/{managerUserId}/{effectiveDate}/{endDate}.json")
    Call<Boolean> getAvailbilityEligibility(@Path("requestorEmployeeId") String requestorEmployeeId,
                                            @Path("managerUserId") String managerUserId,
                                            @Path("effectiveDate") String effectiveDate,
                                            @Path("endDate") String endDate);

    /**
     * getEligibleAssociates and getEligibleProfiles end in a fixed D segment and take String
     * dates. The two fetchEligilbe methods below hit the same paths with a fixed R segment and int
     * dates.
     */
    @GET("controller/rosom/mobile/eligible/associates/{unitId}/{personId}/{effectiveDate}/{endDate}/D.json?")
    Call<List<RSMSchActiveUsersData>> getEligibleAssociates(@Path("unitId") String unitId,
                                @Path("personId") int personId,
                                @Path("effectiveDate") String effectiveDate,
                                @Path("endDate") String endDate);

    @GET("controller/rosom/mobile/eligible/profiles/{unitId}/{personId}/{effectiveDate}/{endDate}/D.json?")
    Call<List<String>> getEligibleProfiles(@Path("unitId") String unitId,
                                                    @Path("personId") int personId,
                                                    @Path("effectiveDate") String effectiveDate,
                                                    @Path("endDate") String endDate);

    /**
     * Returns a HashMap of String pairs for the unit given in the path.
     */
    @GET("controller/rosom/mobile/unit/map/hierarchylist/{unitID}.json")
    Call<HashMap<String, String>> getReportingHierarchyStoreData(@Path("unitID") String unitID);

    @GET("controller/rws/weekplan/mobile/associate/release/delete/{pId}/{effDate}/{endDate}/{unitId}.json")
    Call<JsonObject> deleteRelease(@Path("unitId") String unitId,
                                   @Path("pId") int personId,
                                   @Path("effDate") String effDate,
                                   @Path("endDate") String endDate);

    @GET("controller/rosom/mobile/eligible/associates/{unitId}/{personId}/{startDate}/{endDate}/R.json")
    Call<List<RSMSchActiveUsersData>> fetchEligilbeAssociatesForReportingManager(@Path("unitId") String unitAuthID,
                                                                                  @Path("personId") int personId,
                                                                                  @Path("startDate") int effectiveDate,
                                                                                  @Path("endDate") int endDate);

    /**
     * Profile counterpart of fetchEligilbeAssociatesForReportingManager. Arguments are the same,
     * and the reply is a plain list of Strings.
     */
    @GET("controller/rosom/mobile/eligible/profiles/{unitId}/{personId}/{startDate}/{endDate}/R.json")
    Call<List<String>> fetchEligilbeProfileForReportingManager(@Path("unitId") String unitAuthID,
                                                               @Path("personId") int personId,
                                                               @Path("startDate") int effectiveDate,
                                                               @Path("endDate") int endDate);

}
