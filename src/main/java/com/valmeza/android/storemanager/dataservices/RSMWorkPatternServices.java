/*
 * Declares the Retrofit endpoints for work patterns: template shifts, associate templates, store
 * fixed-shift (generic) templates, criteria and shift templates, and the fiscal-year calendar that
 * maps templates to weeks. Each method describes a single HTTP request, and the Call it returns
 * sends that request when executed or enqueued. Several calls share one URL and differ only in
 * their declared response or body type. Many parameter names do not match the segments they fill,
 * so each value binds through its @Path annotation. Removals that carry a list body use PUT,
 * because Retrofit rejects @Body on @DELETE.
 */
package com.valmeza.android.storemanager.dataservices;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAddShiftPostData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAddTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateCopyToPostData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMRetriveTemplateShiftsData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplateData;
import com.valmeza.android.storemanager.workpattern.criteria_template.model.RSMCriteriaTemplatePostData;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMCopyToStoreFixedShiftPostData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMWorkPatternAssignmentData;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMFiscalWeekMappingForFiscalYearData;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMTemplateCalendardata;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMTemplatePostData;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface RSMWorkPatternServices {

    /**
     * Shares its URL with getTemplateShiftData but decodes the response as one
     * RSMRetriveTemplateShiftsData object instead of a list. Callers must pick the method whose
     * type matches the body the server returns.
     */
    @GET("controller/rws/scheduletemplate/{template}/shift/basic/{templateNumber}.json")
    Call<RSMRetriveTemplateShiftsData> retriveTemplateShiftData(@Path("template") String templateType, @Path("templateNumber") int templateNo);

    @GET("controller/rws/scheduletemplate/{template}/shift/basic/{templateNumber}.json")
    Call<List<RSMTemplateShiftData>> getTemplateShiftData(@Path("template") String templateType, @Path("templateNumber") int templateNo);

    /**
     * Reaches updateshifttemplate without the weekplan/mobile prefix and sends a criteria post
     * model. updateShiftTemplate further down reaches the mobile path with an RSMShiftTemplateData
     * body.
     */
    @PUT("controller/rws/scheduletemplate/shifttemplate/basic/updateshifttemplate/{templateNo}.json")
    Call<JsonObject> updateTemplateShiftData(@Path("templateNo") int templatetype,@Body RSMCriteriaTemplatePostData postData);

    /**
     * isrotattionindexingenabled fills templateNo and weeksno fills templateType. This overload
     * appends a unitId segment, and the next overload omits it.
     */
    @POST("controller/rws/scheduletemplate/shift/basic/addMultipleShifts/{templateNo}/{templateType}/{unitId}.json")
    Call<JsonObject> addTemplateShift(@Path("templateNo") int isrotattionindexingenabled, @Path("templateType") String weeksno, @Path("unitId") String unitId, @Body List<RSMAddShiftPostData> request);

    @POST("controller/rws/scheduletemplate/shift/basic/addMultipleShifts/{templateNo}/{templateType}.json")
    Call<JsonObject> addTemplateShift(@Path("templateNo") int isrotattionindexingenabled, @Path("templateType") String weeksno, @Body List<RSMAddShiftPostData> request);

    /**
     * The int shfitid fills templateNumber and the string lockflag fills lockStatus, in that order
     * within the path.
     */
    @PUT("controller/rws/scheduletemplate/shift/advanced/actions/lock/{templateNumber}/{lockStatus}.json")
    Call<JsonObject> lockTemplateShift(@Path("templateNumber") int shfitid, @Path("lockStatus") String lockflag);

    /**
     * Takes four path values and a list body: numberofselected fills lockStatus and the int
     * issyncenable fills rotationvalue.
     */
    @PUT("controller/rws/scheduletemplate/shift/advanced/lockallshiftsallrotations/{templateNumber}/{templateType}/{lockStatus}/{rotationvalue}.json")
    Call<JsonObject> lockTemplate(@Path("templateNumber") int shfitid, @Path("templateType") String weeksno, @Path("lockStatus") String numberofselected, @Path("rotationvalue") int issyncenable,@Body List<Object> listofobjects);

    /**
     * Uses the same URL as editAssociateTmplateShift but with DELETE. Here the int rotationno
     * fills the shiftDate segment.
     */
    @DELETE("controller/rws/scheduletemplate/shift/basic/{shiftNumber}/{shiftDate}.json")
    Call<JsonObject> deleteSelectedTemplateDetailsShift(@Path("shiftNumber") int shiftId, @Path("shiftDate") int rotationno);

    /**
     * The new template's number and type come first, then the old template's, then the unit. It is
     * a POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("controller/rws/scheduletemplate/shift/advanced/actions/copyTemplate/{newTemplateNumber}/{templateType1}/{oldTemplateNumber}/{templateType2}/{unitId}.json")
    Call<JsonObject> copyFromStoreFixedShift(@Path("newTemplateNumber") int templateno1, @Path("templateType1") String shifttype1, @Path("oldTemplateNumber") int templateno2, @Path("templateType2") String shifttype2, @Path("unitId") String unitid);


    /**
     * A TreeMap iterates its keys in ascending String order, not numeric order, so for example
     * "10" comes before "9".
     */
    @GET("controller/rws/weekplan/mobile/scheduletemplate/mapping/getfiscalyears.json")
    Call<TreeMap<String,String>> getFiscalYearList();

    /**
     * Differs from getChildUnitDataOldService only by the parent segment ahead of the id. Both
     * decode into the same map of unit lists.
     */
    @GET("controller/rosom/mobile/unit/map/childunitdetails/parent/{childUnitId}/byorglevel.json")
    Call<HashMap<String, List<RSMCurrentUnitData>>> getChildUnitData(@Path("childUnitId") String unit);

    @GET("controller/rosom/mobile/unit/map/childunitdetails/{parentUnitId}/byorglevel.json")
    Call<HashMap<String, List<RSMCurrentUnitData>>> getChildUnitDataOldService(@Path("parentUnitId") String unit);

    @GET("controller/rws/scheduletemplate/shifttemplate/list/applicabletemplates/{unitId}/alldays.json")
    Call<List<RSMShiftTemplateData>> getApplicableShiftTemplateList(@Path("unitId") String currentUnitId);


    /**
     * Week start comes before unitId in this path. Several later calendar calls place unitId
     * first.
     */
    @GET("controller/rws/weekplan/mobile/scheduletemplate/allscheduletemplates/{weekStartDate}/{unitId}.json")
    Call<List<RSMPatternsData>> getAssociateTemplatePatterns(@Path("weekStartDate") int currentWeek, @Path("unitId") String currentUnitIdP);

    /**
     * isRotation fills the templateType segment, and the body lists the integer ids to map to the
     * template.
     */
    @POST("controller/rws/scheduletemplate/mapTemplateToScheduleTemplate/{templateNumber}/{templateType}.json")
    Call<JsonObject> saveAssociateTemplatePatterns(@Path("templateNumber") int templateNo, @Path("templateType") String isRotation, @Body List<Integer> mappingList);

    /**
     * Returns the integer ids that saveAssociateTemplatePatterns posts for the same template
     * number and type.
     */
    @GET("controller/rws/scheduletemplate/mapping/getPatternMapping/{templateNumber}/{templateType}.json")
    Call<List<Integer>> getMappedPatterns(@Path("templateNumber") int templateNo, @Path("templateType") String templateName);


    @POST("controller/rws/scheduletemplate/employeetemplate/add.json")
    Call<JsonObject> addAssociateTmplate(@Body RSMAddTemplateData request);

    /**
     * Uses the same URL as deleteSelectedTemplateDetailsShift but with PUT and a shift body. Here
     * rotTotalShift fills the shiftDate segment.
     */
    @PUT("controller/rws/scheduletemplate/shift/basic/{shiftNumber}/{shiftDate}.json")
    Call<JsonObject> editAssociateTmplateShift(@Path("shiftNumber") int shiftId, @Path("shiftDate") int rotTotalShift, @Body RSMAddShiftPostData postbody);

    @GET("controller/rws/scheduletemplate/employeetemplate/basic/{unitId}/{weekStartDate}.json")
    Call<List<RSMAssociateTemplateData>> getAssociateTemplateData(@Path("unitId") String currentUnit, @Path("weekStartDate") int weekNo);

    @GET("controller/rws/scheduletemplate/mapping/fiscalWeekListForFiscalYear/{effectiveYear}.json")
    Call<List<RSMFiscalWeekMappingForFiscalYearData>> getFiscalWeekListForFiscalYear(@Path("effectiveYear") int fiscalyear);

    /**
     * Yearly mapping lookups take the unit and then the int fiscal year, which is written into the
     * path as decimal text.
     */
    @GET("controller/rws/scheduletemplate/mapping/list/getTemplateWeekMappingForFiscalYear/unitlvl/{unitId}/{effectiveYear}.json")
    Call<List<RSMTemplateCalendardata>> getYearlyData(@Path("unitId") String unitid,   @Path("effectiveYear") int fiscalyear);

    @GET("controller/rws/weekplan/mobile/scheduletemplate/mapping/weekwisetemplatesforfiscalyear/{unitId}/{effectiveYear}.json")
    Call<HashMap<String, HashMap<String,String>>> getWeekWiseTemplate(@Path("unitId") String unitid,   @Path("effectiveYear") int fiscalyear);

    /**
     * The order is reversed from getWeekWiseTemplate: fiscal year first, unit second. Swapping the
     * arguments would still compile but would build a different URL.
     */
    @GET("controller/rws/weekplan/mobile/scheduletemplate/mapping/weekwisegenshiftids/{effectiveYear}/{unitId}.json")
    Call<HashMap<String,Integer>> getGenShiftId(@Path("effectiveYear") int fiscalyear,   @Path("unitId") String unitid);

    @PUT("controller/rws/scheduletemplate/mapping/deleteTemplateWeekMappings/{unitId}/{effectiveYear}.json")
    Call<JsonObject> deleteTemplate(@Path("unitId") String unitid, @Path("effectiveYear") int fiscalyear, @Body List<RSMTemplatePostData> postData);

    /**
     * Unlike deleteTemplate, it takes only the unit in the path, and the mappings travel in the
     * body.
     */
    @PUT("controller/rws/weekplan/mobile/scheduletemplate/mapping/addTemplateWeekMappings/{unitId}.json")
    Call<JsonObject> saveEditTemplate( @Path("unitId") String unitid,  @Body List<RSMTemplatePostData> postData);

    /**
     * The source unit, the fiscal year and the target unit fill the path in that order. The
     * untyped list body is serialized as given.
     */
    @POST("controller/rws/weekplan/mobile/scheduletemplate/mapping/copyStore/{from_unitId}/{effectiveYear}/{to_unitId}.json")
    Call<JsonObject> saveCopyData( @Path("from_unitId") String from, @Path("effectiveYear") int fiscalyear, @Path("to_unitId") String to, @Body List<Object> postData);


    /**
     * A PUT with no body parameter clears every mapping for the unit and year. Retrofit sends an
     * empty body for it.
     */
    @PUT("controller/rws/scheduletemplate/mapping/deleteAllTemplateWeekMapping/{unitId}/{effectiveYear}.json")
    Call<JsonObject> deleteActionTemplate(@Path("unitId") String selectedUnit, @Path("effectiveYear") int fiscalYear);

    /**
     * associate work pattern call
     */

    @POST("controller/rws/scheduletemplate/employeetemplate/copyAssociateTemplateTo/{templateNo}/{effectiveDate}/{endDate}/{personId}.json")
    Call<JsonObject> copyAssociateTemplateTo(@Path("templateNo") int currentWeekno, @Path("effectiveDate") int isAssignTo, @Path("endDate") int rotTotalValue,@Path("personId") int mPersonId, @Body RSMAssociateTemplateCopyToPostData postData);

    /**
     * Six segments bind in order: unit, then source number and type, then target number and type,
     * then rotations. The body lists the checked ids.
     */
    @POST("controller/rws/scheduletemplate/employeetemplate/copyAssociateTemplateFrom/{unitId}/{srcTemplateNo}/{srcWorkpatternType}/{targetTemplateNo}/{targetWorkpatternType}/{rotations}.json")
    Call<JsonObject> copyAssociateTemplateFrom(@Path("unitId") String unit,  @Path("srcTemplateNo") int from_id, @Path("srcWorkpatternType") String savedText, @Path("targetTemplateNo") int to_id, @Path("targetWorkpatternType") String prevText, @Path("rotations") int rotTotalValue, @Body List<Integer> workPattentCheckedIds);

    /**
     * weekNo fills templateNo and selectedDate fills effectiveDate. It is a POST without a body
     * parameter.
     */
    @POST("controller/rws/scheduletemplate/employeetemplate/advanced/unassign/{templateNo}/{effectiveDate}.json")
    Call<JsonObject> unassignAssociateTemplate(@Path("templateNo") int weekNo, @Path("effectiveDate") int selectedDate);

    /**
     * The parameter named unitid fills templateNumber, so the value passed must be a template
     * number.
     */
    @DELETE("controller/rws/scheduletemplate/employeetemplate/basic/{templateNumber}.json")
    Call<JsonObject> deleteSelectedAssociateTemplate(@Path("templateNumber") int unitid);

    /**
     * Use for generic patterns service calls
     */

    @POST("controller/rws/scheduletemplate/generictemplate/copy/{templateNo}.json")
    Call<JsonObject> copyToStoreFixedShift(@Path("templateNo") int unitid, @Body RSMCopyToStoreFixedShiftPostData postData);

    /**
     * Fetches through POST so that it can send the list of string ids as the body. It decodes into
     * the same type as retriveTemplateShiftData.
     */
    @POST("controller/rws/scheduletemplate/generictemplate/getAll/{unitId}.json")
    Call<RSMRetriveTemplateShiftsData> getStoreFixedShifts(@Path("unitId") String unitid, @Body List<String> ids);

    /**
     * The same postData type serves copy, update and add. The int unitid fills templateNo.
     */
    @PUT("controller/rws/scheduletemplate/generictemplate/basic/{templateNo}.json")
    Call<JsonObject> updateStoreFixedData(@Path("templateNo") int unitid, @Body RSMCopyToStoreFixedShiftPostData postData);

    @POST("controller/rws/scheduletemplate/generictemplate/addNewGenericTemplate.json")
    Call<JsonObject> addGenericTemplate(@Body RSMCopyToStoreFixedShiftPostData postData);

    /**
     * Same path shape as deleteSelectedAssociateTemplate, but under generictemplate.
     */
    @DELETE("controller/rws/scheduletemplate/generictemplate/basic/{templateNumber}.json")
    Call<JsonObject> deleteSelectedGenericTemplate(@Path("templateNumber") int unitid);

    /**
     * The person id comes first, then the template and the from and to dates as ints. No body is
     * sent.
     */
    @POST("controller/rws/scheduletemplate/generictemplate/advanced/assign/{personId}/{templateNo}/{effectiveDate}/{endDate}.json")
    Call<JsonObject> assignToAssociate(@Path("personId") int mPersonId, @Path("templateNo") int id, @Path("effectiveDate") int fromDate, @Path("endDate") int toDate);


    /**
     * This call, updateGenericAssignmentsStoreFixedShifts and getAssignmentsStoreFixedShifts all
     * take a template number and a start and end week. Delete uses PUT with string ids, update
     * posts assignment records, and get posts string ids.
     */
    @PUT("controller/rws/scheduletemplate/generictemplate/deleteAssignments/{templateNumber}/{weekStartDate}/{weekEndDate}.json")
    Call<JsonObject> deleteGenericAssignmentsStoreFixedShifts(@Path("templateNumber") int unitid, @Path("weekStartDate") int fromDate, @Path("weekEndDate") int toDate, @Body List<String> ids);


    @POST("controller/rws/scheduletemplate/generictemplate/updateAssignments/{templateNumber}/{weekStartDate}/{weekEndDate}.json")
    Call<JsonObject> updateGenericAssignmentsStoreFixedShifts(@Path("templateNumber") int unitid, @Path("weekStartDate") int fromDate, @Path("weekEndDate") int toDate, @Body List<RSMWorkPatternAssignmentData> ids);

    /**
     * Here the first int fills refererNo rather than templateNumber. The response is the list of
     * assignment records that the update call accepts.
     */
    @POST("controller/rws/scheduletemplate/generictemplate/getAssignments/{refererNo}/{weekStartDate}/{weekEndDate}.json")
    Call<List<RSMWorkPatternAssignmentData>> getAssignmentsStoreFixedShifts(@Path("refererNo") int unitid, @Path("weekStartDate") int fromDate, @Path("weekEndDate") int toDate, @Body List<String> ids);


    /**
     * criteria work pattern service calls
     */

    @POST("controller/rws/scheduletemplate/shifttemplate/basic/addnewshifttemplate.json")
    Call<JsonObject> addNewShiftTemplate(@Body RSMCriteriaTemplatePostData postData);

    /**
     * Posts to the same add endpoint as addNewShiftTemplate, but with an RSMShiftTemplateData body
     * instead of the criteria post model.
     */
    @POST("controller/rws/scheduletemplate/shifttemplate/basic/addnewshifttemplate.json")
    Call<JsonObject> copyToNewShiftTemplate(@Body RSMShiftTemplateData postData);

    @PUT("controller/rws/weekplan/mobile/scheduletemplate/shifttemplate/basic/updateshifttemplate/{templateNo}.json")
    Call<JsonObject> updateShiftTemplate(@Path("templateNo") int unitid, @Body RSMShiftTemplateData postData);

    /**
     * The trailing C segment is a fixed literal in the path. Only the template number varies.
     */
    @DELETE("controller/rws/scheduletemplate/criteriatemplate/deleteCriteriatemplate/{templateNumber}/C.json")
    Call<JsonObject> deleteSelectedCriteriaTemplate(@Path("templateNumber") int unitid);


    /**
     * The parameter named weekNo fills the unitId segment.
     */
    @GET("controller/rws/scheduletemplate/criteriatemplate/getCriteriaTemplates/{unitId}.json")
    Call<List<RSMCriteriaTemplateData>> getCriteriaTemplateData(@Path("unitId") String weekNo);

    @PUT("controller/rws/scheduletemplate/criteriatemplate/basic/updateCriteriatemplate/{templateNo}.json")
    Call<JsonObject> updateCriteriaTemplateData(@Path("templateNo") int weekNo, @Body RSMCriteriaTemplatePostData postData);


    /**
     * Deletes under shifttemplate/basic, a different path from the criteria delete above.
     */
    @DELETE("controller/rws/scheduletemplate/shifttemplate/basic/{templateNo}.json")
    Call<JsonObject> deleteShiftTemplate(@Path("templateNo") int templateNo);

    /**
     * Unit, fiscal year and template id fill the path, and the body carries the integer week keys
     * to assign.
     */
    @PUT("controller/rws/weekplan/mobile/scheduletemplate/mapping/assignTemplateWeekMappings/{unitId}/{effectiveYear}/{templateId}.json")
    Call<JsonObject> assignData(@Path("unitId") String unitId, @Path("effectiveYear") int fiscalYear, @Path("templateId") int templateId, @Body List<Integer> weekSkeys);
}
