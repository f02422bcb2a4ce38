/*
 * Turns the login context JSON, one string whose top-level sections such as staffGroups,
 * departments, codeValueMap and uicMap hold the store's reference data, into maps, lists and model
 * objects. Most methods take that context as a string or a JSONObject, parse it again on each
 * call, pick one section, and either walk it by hand or give it to Gson with a TypeToken that
 * fixes the generic target type. A second group reads values already cached in the RSMGlobalData
 * singleton, such as LOGIN_CONTEXT_DATA, STAFF_GROUP_MAP, DEPT_MAP and CONTEXT_MOBILE_CALENDAR, so
 * those entries must be stored before these methods run. setUICMAPDefaultValues and
 * getUnitAttributesforMaxNumberOfRequestsViolation write settings back into that singleton. Nearly
 * every method logs an exception and returns what it has built so far, usually an empty
 * collection, 0 or an empty string, rather than throwing.
 */
package com.valmeza.android.storemanager.commons;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.login.model.RSMManagerWebViews;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;
import com.valmeza.android.storemanager.login.model.RSMUnitOrgLevelDAO;
import com.valmeza.android.storemanager.model.RSMAvailColurs;
import com.valmeza.android.storemanager.model.RSMManagerMobileContext;
import com.valmeza.android.storemanager.model.RSMMobileWeekCalendarData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;
import com.valmeza.android.storemanager.preplan.model.RSMStoreEventsContextModel;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRosterContextWeekCalendarData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMWeekCalendarData;
import com.valmeza.android.storemanager.requests.model.RSMRequestCodeData;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;
import com.valmeza.android.storemanager.timecard.model.RSMAccrualTypes;
import com.valmeza.android.storemanager.timecard.model.RSMActionSetData;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;
import com.valmeza.android.storemanager.timecard.model.RSMChecks;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;
import com.valmeza.android.storemanager.timecard.model.RSMReleaseCheckSets;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.timecard.model.RSMWarningActionSetDetails;
import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardPunchDevice;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state and every member is static, so any screen can call these helpers without
 * setup beyond what the global store needs. Callers should read an empty result as an absent or
 * malformed section, because parse errors are logged here and not passed on, except in the few
 * lookups that have no try block or catch only JSONException.
 */
public class RSMScheduleContextCommons {

    /**
     * The tag is the simple class name wrapped in dollar signs, giving
     * $RSMScheduleContextCommons$, and every error log call in this class passes it.
     */
    private static final String logTag = "$" + RSMScheduleContextCommons.class.getSimpleName() + "$";

    /**
     * @param contextData
     * @return list of staff group ids
     * @Description Get the list of Staff Group Id from context
     */

    public static List<String> getStaffGroupIdList(String contextData) {
        // The list exists before the try, so a parse failure, a missing staffGroups array or an
        // entry without staffGroupId still yields a list: empty if the failure comes before the
        // loop, or holding the ids read up to the failing entry. Order follows the JSON array and
        // duplicate ids are kept.
        List<String> staffGroupIdList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(contextData);
            JSONArray staffArray = obj.getJSONArray("staffGroups");
            for (int i = 0; i < staffArray.length(); i++) {
                JSONObject staffGrpObject = staffArray.getJSONObject(i);
                staffGroupIdList.add(staffGrpObject.getString("staffGroupId"));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return staffGroupIdList;

    }


    /**
     * Collects the name field in the same array order that getStaffGroupIdList uses for ids, so
     * for a context where every group has both fields the two lists line up index for index. The
     * raw ArrayList still only receives strings here.
     */
    public static List<String> getStaffGroupNameList(String contextData) {

        List<String> staffGroupNameList = new ArrayList();
        try {
            JSONObject obj = new JSONObject(contextData);
            JSONArray staffArray = obj.getJSONArray("staffGroups");
            for (int i = 0; i < staffArray.length(); i++) {
                JSONObject staffGrpObject = staffArray.getJSONObject(i);
                String staffGroupName = staffGrpObject.getString("name");
                staffGroupNameList.add(staffGroupName);
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return staffGroupNameList;
    }


    /**
     * Compares names with equals, which is case sensitive, and does not stop at a match, so when
     * two groups share a name the later id wins. For example groups [{name: North, staffGroupId:
     * 11}, {name: North, staffGroupId: 12}] asked for North return 12. An unknown name, a null
     * name or a parse failure returns the empty string.
     */
    public static String getStaffGroupId(String contextData, String staffGroupName) {
        String staffGrpId = "";
        try {
            JSONObject obj = new JSONObject(contextData);
            JSONArray staffArray = obj.getJSONArray("staffGroups");
            for (int i = 0; i < staffArray.length(); i++) {
                JSONObject staffGrpObject = staffArray.getJSONObject(i);
                if (staffGrpObject != null && staffGrpObject.getString("name").equals(staffGroupName)) {
                    staffGrpId = staffGrpObject.getString("staffGroupId");
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return staffGrpId;
    }


    /**
     * Copies five fields from each code object into a fresh RSMCodeSetIdData. getString and getInt
     * throw when a field is absent, so the first incomplete entry ends the loop and only the
     * entries before it are returned; sequenceNo must be a number or a numeric string for getInt
     * to accept it.
     */
    public static List<RSMCodeSetIdData> getStateCodesList(JSONArray contextData) {
        List<RSMCodeSetIdData> codeList = new ArrayList<>();
        RSMCodeSetIdData codeData = null;
        try {
            for (int i = 0; i < contextData.length(); i++) {
                JSONObject codeObj = contextData.getJSONObject(i);
                codeData = new RSMCodeSetIdData();
                codeData.setCodesetId(codeObj.getString("codesetId"));
                codeData.setCodeValue(codeObj.getString("codeValue"));
                codeData.setCodeDescription(codeObj.getString("codeDescription"));
                codeData.setSequenceNo(codeObj.getInt("sequenceNo"));
                codeData.setGlobalizationKey(codeObj.getString("globalizationKey"));
                codeList.add(codeData);
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return codeList;
    }

    /**
     * Gson reads the whole array in one step; the anonymous TypeToken subclass keeps the element
     * type RSMRequestCodeData, which erasure would otherwise lose. Unlike the hand-written loops,
     * a failure leaves nothing partial: the initial empty list is returned, and a null array is
     * caught the same way.
     */
    public static ArrayList<RSMRequestCodeData> getRequestStatusList(JSONArray contextData) {
        ArrayList<RSMRequestCodeData> requestStatusList = new ArrayList<>();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<RSMRequestCodeData>>() {}.getType();
            requestStatusList = gson.fromJson(contextData.toString(), type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return requestStatusList;

    }


    /**
     * Same five-field copy as getStateCodesList, into RSMCodeValueData; a new object is created on
     * each pass so every list element is its own instance.
     */
    public static List<RSMCodeValueData> getAvailCodesList(JSONArray contextData) {
        RSMCodeValueData availCodesData = null;
        List<RSMCodeValueData> availCodesList = new ArrayList<>();
        try {
            for (int i = 0; i < contextData.length(); i++) {
                JSONObject codeObj = contextData.getJSONObject(i);
                availCodesData = new RSMCodeValueData();
                availCodesData.setCodesetId(codeObj.getString("codesetId"));
                availCodesData.setCodeValue(codeObj.getString("codeValue"));
                availCodesData.setCodeDescription(codeObj.getString("codeDescription"));
                availCodesData.setSequenceNo(codeObj.getInt("sequenceNo"));
                availCodesData.setGlobalizationKey(codeObj.getString("globalizationKey"));
                availCodesList.add(availCodesData);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return availCodesList;
    }

    /**
     * Returns a list despite the name. Gson fills fields from matching JSON keys, so a key absent
     * from an entry leaves that field at its default instead of stopping the parse as the manual
     * copy in getAvailCodesList would.
     */
    public static ArrayList<RSMCodeValueData> getAvailbilityReasonMap(JSONArray contextData) {
        ArrayList<RSMCodeValueData> availbilityReasonList = new ArrayList<>();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<RSMCodeValueData>>() {}.getType();
            availbilityReasonList = gson.fromJson(contextData.toString(), type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return availbilityReasonList;
    }


    /**
     * @param staffGroupId
     * @return the staff group name, or the id itself when no name is known
     */
    public static String getStaffGroupName(String staffGroupId) {
        // The TypeToken tells the global store which type to rebuild for STAFF_GROUP_MAP. There is
        // no try block, so any exception from the store or the map lookup reaches the caller.
        Type type = new TypeToken<Map<String, String>>() {}.getType();
        Map<String, String> staffGrpNameMap = (Map<String, String>) RSMGlobalData.getInstance().get(type,
                "STAFF_GROUP_MAP");
        String staffGroupName = staffGrpNameMap.get(staffGroupId);
        if (staffGroupName != null) {
            return staffGroupName;
        } else {
            return staffGroupId;
        }

    }

    /**
     * When codeValueMap exists but has no RWS_STAFF_ROTA set, the empty list is returned without
     * logging; a context without codeValueMap throws inside the try and is logged. Both catch
     * blocks log in the same way, so JSON errors and other errors end alike.
     */
    public static List<RSMCodeValueData> getRotationValueList(String contextData) {
        List<RSMCodeValueData> codeList = new ArrayList<RSMCodeValueData>();
        JSONArray codeArray = null;
        try {
            JSONObject ContextData = new JSONObject(contextData);
            JSONObject codeValueJson = ContextData.getJSONObject("codeValueMap");
            if (codeValueJson.has("RWS_STAFF_ROTA")) {
                codeArray = codeValueJson.getJSONArray("RWS_STAFF_ROTA");
                Gson gson = new Gson();
                Type type = new TypeToken<List<RSMCodeValueData>>() {}.getType();
                codeList = gson.fromJson(codeArray.toString(), type);
            }
        } catch (JSONException e) {
            ValmezaLogger.error(logTag, e);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return codeList;

    }

    /**
     * Collects the codeDescription of each DELEGATION_FUNCTION_CATEGORY entry, not its codeValue,
     * in array order. Both levels are tested with has, so a context lacking either gives an empty
     * list with nothing logged; only malformed entries reach the catch blocks, keeping the
     * descriptions read before them.
     */
    public static List<String> getCategoryIdList(String contextData) {
        List<String> delegationCategory = new ArrayList<String>();
        JSONArray categoryArray = null;
        try {
            JSONObject ContextData = new JSONObject(contextData);
            if (ContextData.has("codeValueMap")) {
                JSONObject codeValue = ContextData.getJSONObject("codeValueMap");
                if (codeValue.has("DELEGATION_FUNCTION_CATEGORY")) {
                    categoryArray = codeValue.getJSONArray("DELEGATION_FUNCTION_CATEGORY");
                    for (int i = 0; i < categoryArray.length(); i++) {
                        JSONObject category = categoryArray.getJSONObject(i);
                        delegationCategory.add(category.getString("codeDescription"));
                    }
                }

            }
        } catch (JSONException e) {
            ValmezaLogger.error(logTag, e);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return delegationCategory;
    }


    /**
     * @param jsonArray
     * @return list
     */
    public static List<String> convertJsonArrayToList(JSONArray jsonArray) {
        // Each element becomes text through toString: strings come back unchanged, numbers in
        // their JSON form, nested objects or arrays as JSON text, and a JSON null as the string
        // null. A null array throws on length and is logged, giving an empty list.
        List<String> list = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.get(i).toString());
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return list;
    }


    /**
     * Maps each org-level key of groupAttributeBasicDetailsMap to that level's description field.
     */
    public static HashMap<String, String> getUnitOrgLevelMapDesc(String contextData) {
        HashMap<String, String> groupAttributeBasicDetailsDescMap = new HashMap<String, String>();

        try {
            JSONObject object = new JSONObject(contextData);
            JSONObject contextObject = object.getJSONObject("groupAttributeBasicDetailsMap");
            Iterator<String> iter = contextObject.keys();
            while (iter.hasNext()) {
                String orgLevel = iter.next();
                JSONObject object1;
                // This inner try isolates each org level: an entry that is not an object or has no
                // description is logged and skipped, and the loop continues with the next key.
                // Only an unparsable context or a missing groupAttributeBasicDetailsMap reaches
                // the outer catch.
                try {
                    object1 = contextObject.getJSONObject(orgLevel);
                    groupAttributeBasicDetailsDescMap.put(orgLevel, object1.getString("description"));
                } catch (JSONException e) {
                    ValmezaLogger.error(logTag, e);
                }
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return groupAttributeBasicDetailsDescMap;
    }


    /**
     * The section is turned back into a string so Gson can parse it into device id to
     * RSMTimeCardPunchDevice with the map type held by the TypeToken. One malformed device fails
     * the whole conversion and the empty map is returned.
     */
    public static Map<String, RSMTimeCardPunchDevice> getDeviceDetailsMap(String contextData) {
        Map<String, RSMTimeCardPunchDevice> deviceDetailsMap = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            String jsonString = contextObject.getJSONObject("deviceDetailsMap").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, RSMTimeCardPunchDevice>>() {}.getType();
            deviceDetailsMap = gson.fromJson(jsonString, type);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return deviceDetailsMap;
    }

    /**
     * Joins two sections: for each device in deviceDetailsMap it takes the deviceTypeId, finds the
     * key with the same text in deviceTypeDetailsMap and stores that type's description under the
     * device id. For example device D1 with deviceTypeId 4 and type 4 described as desc-4 gives D1
     * mapped to desc-4. Devices whose type has no entry are left out; a device without
     * deviceTypeId, or either section missing, ends the walk with the pairs already stored.
     */
    public static Map<String, String> getdeviceTypeDetailsMap(String contextData) {
        Map<String, String> deviceTypDetailsMap = new HashMap<>();
        JSONObject deviceDetailsMap = null;
        String deviceId = null;
        String deviceTypeId = null;
        Iterator<String> iteradeviceDetailsMap = null;
        JSONObject obj = null;
        JSONObject deviceTypeDetailsMap = null;
        Iterator<String> iterdeviceTypeDetailsMap = null;
        String deviceTypeCode = null;
        JSONObject deviceTypeObj;
        try {
            obj = new JSONObject(contextData);
            deviceDetailsMap = obj.getJSONObject("deviceDetailsMap");
            iteradeviceDetailsMap = deviceDetailsMap.keys();
            deviceTypeDetailsMap = obj.getJSONObject("deviceTypeDetailsMap");

            while (iteradeviceDetailsMap.hasNext()) {
                deviceId = iteradeviceDetailsMap.next();
                JSONObject deviceObj = deviceDetailsMap.getJSONObject(deviceId);
                deviceTypeId = deviceObj.getString("deviceTypeId");
                // Every device is matched against all device types
                iterdeviceTypeDetailsMap = deviceTypeDetailsMap.keys();
                while (iterdeviceTypeDetailsMap.hasNext()) {
                    deviceTypeCode = iterdeviceTypeDetailsMap.next();
                    // Keys are compared as text, so deviceTypeId must have exactly the same
                    // characters as the type key; 4 and 04 do not match.
                    if (deviceTypeCode.equals(deviceTypeId)) {
                        deviceTypeObj = deviceTypeDetailsMap.getJSONObject(deviceTypeCode);
                        deviceTypDetailsMap.put(deviceId, deviceTypeObj.getString("description"));
                    }
                }
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return deviceTypDetailsMap;
    }

    /**
     * Works on an already parsed context and maps staffGroupId to name; each entry is fetched from
     * the array once per field. A later group with the same id replaces the earlier name.
     */
    public static Map<String, String> getStaffGroupMap(JSONObject contextObject) {
        Map<String, String> staffGroupMap = new HashMap<>();
        try {
            JSONArray staffArray = contextObject.getJSONArray("staffGroups");
            int length = staffArray.length();
            for (int i = 0; i < length; i++) {
                staffGroupMap.put(staffArray.getJSONObject(i).getString("staffGroupId"),
                        staffArray.getJSONObject(i).getString("name"));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return staffGroupMap;
    }

    /**
     * Builds a two-level map: the outer key is the staffGroupId, and the inner map goes from
     * logStaffGroupId to logStaffGroupName for that group. Each staff group must carry a
     * logicalStaffGrpList array; the first group without one stops the walk, and the groups before
     * it stay in the result.
     */
    public static Map<String, Map<String, String>> getLogicalStaffGroupNameMap(String ContextData) {
        Map<String, Map<String, String>> staffGroupMap = new HashMap<>();
        try {
            JSONObject obj = new JSONObject(ContextData);
            JSONArray staffArray = obj.getJSONArray("staffGroups");
            for (int i = 0; i < staffArray.length(); i++) {
                JSONArray logicalStaffGroupNameArray = staffArray.getJSONObject(i).getJSONArray("logicalStaffGrpList");
                Map<String, String> logicalStaffGroupMap = new HashMap<>();
                for (int j = 0; j < logicalStaffGroupNameArray.length(); j++) {
                    logicalStaffGroupMap.put(logicalStaffGroupNameArray.getJSONObject(j).getString("logStaffGroupId"),
                            logicalStaffGroupNameArray.getJSONObject(j).getString("logStaffGroupName"));
                }
                // The inner map is stored only after its loop completes, so a failure on any
                // logical group drops that whole staff group rather than leaving it half filled.
                staffGroupMap.put(staffArray.getJSONObject(i).getString("staffGroupId"), logicalStaffGroupMap);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return staffGroupMap;
    }

    /**
     * Gson maps each departments entry onto RSMDepartments by field name, whereas
     * getDepartmentListWithStaffGroup copies chosen fields and the nested staff groups by hand.
     */
    public static ArrayList<RSMDepartments> getDepartmentList(String contextData) {
        ArrayList<RSMDepartments> departmentList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(contextData);
            JSONArray departmentArray = obj.getJSONArray("departments");
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<RSMDepartments>>() {}.getType();
            departmentList = gson.fromJson(departmentArray.toString(), type);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return departmentList;
    }

    /**
     * Parses the context itself and keeps full RSMStaffGroupData objects keyed by id, where the
     * JSONObject overload keeps names only. All six fields are required: effDate and endDate go
     * through getLong, so they must be numbers or numeric strings, and any missing field ends the
     * loop with earlier groups kept.
     */
    public static Map<String, RSMStaffGroupData> getStaffGroupMap(String contextData) {

        Map<String, RSMStaffGroupData> staffGroupMap = new HashMap<>();
        JSONArray staffArray;
        try {

            staffArray = new JSONObject(contextData).getJSONArray("staffGroups");
            for (int i = 0; i < staffArray.length(); i++) {

                RSMStaffGroupData object = new RSMStaffGroupData();
                // The element is cast rather than fetched with getJSONObject, so a non-object
                // entry throws ClassCastException, which the catch below also handles.
                JSONObject obj = (JSONObject) staffArray.get(i);
                String staffGroupId = obj.getString("staffGroupId");
                object.setStaffGroupId(staffGroupId);
                String name = obj.getString("name");
                object.setName(name);
                String unitId = obj.getString("unitId");
                object.setUnitId(unitId);
                String deptId = obj.getString("deptId");
                object.setDeptId(deptId);
                long effDate = obj.getLong("effDate");
                object.setEffDate(effDate);
                long endDate = obj.getLong("endDate");
                object.setEndDate(endDate);

                staffGroupMap.put(staffGroupId, object);
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return staffGroupMap;
    }

    /**
     * Gson counterpart of getStaffGroupMap(String): every group is returned in array order,
     * duplicates included, and fields absent from the JSON keep their defaults instead of stopping
     * the parse.
     */
    public static ArrayList<RSMStaffGroupData> getStaffGroupList(String object) {
        ArrayList<RSMStaffGroupData> staffGroupList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(object);
            JSONArray staffArray = obj.getJSONArray("staffGroups");
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<RSMStaffGroupData>>() {}.getType();
            staffGroupList = gson.fromJson(staffArray.toString(), type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return staffGroupList;
    }

    /**
     * Maps deptId to deptName from the same departments array that getDepartmentList reads; a
     * repeated deptId keeps the last name seen.
     */
    public static HashMap<String, String> getDepartmentMap(String contextData) {
        HashMap<String, String> departmentNameMap = new HashMap<>();
        JSONArray departmentArray = null;
        try {
            JSONObject obj = new JSONObject(contextData);
            departmentArray = obj.getJSONArray("departments");
            for (int i = 0; i < departmentArray.length(); i++) {
                JSONObject deptName = (JSONObject) departmentArray.get(i);
                String deptId = deptName.getString("deptId");
                String deptNameStr = deptName.getString("deptName");
                departmentNameMap.put(deptId, deptNameStr);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return departmentNameMap;
    }

    /**
     * When IS_ABOVE_STORE_LOGIN is set the shift's own unit id is returned; otherwise HOME_UNIT_ID
     * from the global store is returned and the shift's value is ignored. Any exception, including
     * a null argument in the above-store case, is logged and yields the empty string.
     */
    public static String getUnitId(RSMScheduleShiftsData scheduleShiftsData) {
        String mUnitId;
        try {
            boolean isAboveStoreLogin = RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN");
            if (isAboveStoreLogin)
                mUnitId = scheduleShiftsData.getUnitId();
            else
                mUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            return mUnitId;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return "";
    }

    /**
     * Same rule as the overload above, applied to an open shift.
     */
    public static String getUnitId(RSMOpenShiftsData scheduleShiftsData) {
        String mUnitId;
        try {
            boolean isAboveStoreLogin = RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN");
            if (isAboveStoreLogin)
                mUnitId = scheduleShiftsData.getUnitId();
            else
                mUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            return mUnitId;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return "";
    }

    /**
     * Builds one list in two blocks: first the entries of paidData, whose keys become activityType
     * and whose values become the name, sorted by name; then the tasks from jsonArray, each set to
     * activityType T and sorted by name. For example paidData {L: Lunch, B: Break} and tasks named
     * Stock and Audit give Break, Lunch, Audit, Stock.
     */
    public static List<RSMTaskListData> getTaskListData(JSONArray jsonArray, JSONObject paidData) {
        List<RSMTaskListData> taskData = new ArrayList<>();
        List<RSMTaskListData> taskList = new ArrayList<>();
        List<RSMTaskListData> paidList = new ArrayList<>();
        try {
            Iterator<String> iter = paidData.keys();
            while (iter.hasNext()) {
                RSMTaskListData paidListData = new RSMTaskListData();
                String key = iter.next();
                Object keyVal = paidData.get(key);
                paidListData.setActivityType(key);
                paidListData.setName(keyVal.toString());
                paidList.add(paidListData);
            }
            Collections.sort(paidList, new RSMCustomComparator());

            Gson gson = new Gson();
            Type type = new TypeToken<List<RSMTaskListData>>() {}.getType();
            taskList = gson.fromJson(jsonArray.toString(), type);
            for (RSMTaskListData task : taskList) {
                // T replaces whatever activityType Gson read, which keeps task rows apart from the
                // paid entries whose activityType is their own key.
                task.setActivityType("T");
            }
            Collections.sort(taskList, new RSMCustomComparator());

            // Both blocks are appended only after both sorts succeed, so any failure, such as a
            // null name during a sort, returns an empty list rather than the paid block alone.
            taskData.addAll(paidList);
            taskData.addAll(taskList);


        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return taskData;

    }

    /**
     * Same key-to-activityType and value-to-name conversion as the paid block of getTaskListData,
     * sorted by name, with no task array. Values go through toString, so a numeric value 30
     * becomes the name 30.
     */
    public static List<RSMTaskListData> getStandardTaskList(JSONObject jsonObject) {
        List<RSMTaskListData> taskList = new ArrayList<>();

        try {
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                RSMTaskListData listData = new RSMTaskListData();
                String key = iter.next();
                Object keyVal = jsonObject.get(key);

                listData.setActivityType(key);
                listData.setName(keyVal.toString());
                taskList.add(listData);
            }
            Collections.sort(taskList, new RSMCustomComparator());
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return taskList;
    }

    /**
     * Maps employee type codes to display text. Codes F and FT take one string resource and P and
     * PT another, replacing the server's codeDescription; any other code keeps its
     * codeDescription. When codeValueMap or its RWS_EMP_TYPE set is absent, exactly these four
     * codes are filled from the same two resources.
     */
    public static HashMap<String, String> getEmployeeTypeMap(String contextData, Context context) {
        HashMap<String, String> employeeTypeMap = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            if (contextObject.has("codeValueMap")) {
                JSONObject codeValueMap = contextObject.getJSONObject("codeValueMap");
                if (codeValueMap.has("RWS_EMP_TYPE")) {
                    JSONArray empTypeArray = codeValueMap.getJSONArray("RWS_EMP_TYPE");
                    for (int j = 0; j < empTypeArray.length(); j++) {
                        JSONObject empTypeObj = empTypeArray.getJSONObject(j);
                        if(empTypeObj.getString("codeValue").equals("F") || empTypeObj.getString("codeValue").equals("FT"))
                            employeeTypeMap.put(empTypeObj.getString("codeValue"),context.getResources().getString(R.string.R_1000000000439));
                        else if(empTypeObj.getString("codeValue").equals("P") || empTypeObj.getString("codeValue").equals("PT"))
                            employeeTypeMap.put(empTypeObj.getString("codeValue"),context.getResources().getString(R.string.R_1000000000438));
                        else
                            employeeTypeMap.put(empTypeObj.getString("codeValue"), empTypeObj.getString("codeDescription"));
                    }
                } else {

                    employeeTypeMap.put("F", context.getResources().getString(R.string.R_1000000000439));
                    employeeTypeMap.put("FT", context.getResources().getString(R.string.R_1000000000439));
                    employeeTypeMap.put("P", context.getResources().getString(R.string.R_1000000000438));
                    employeeTypeMap.put("PT", context.getResources().getString(R.string.R_1000000000438));
                }

            } else {
                // Same four entries as the branch above, used when the context has no codeValueMap
                // at all.
                employeeTypeMap.put("F", context.getResources().getString(R.string.R_1000000000439));
                employeeTypeMap.put("FT", context.getResources().getString(R.string.R_1000000000439));
                employeeTypeMap.put("P", context.getResources().getString(R.string.R_1000000000438));
                employeeTypeMap.put("PT", context.getResources().getString(R.string.R_1000000000438));
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return employeeTypeMap;
    }

    /**
     * Reads payCodeList and falls back to paycodes only when the first is missing or JSON null,
     * since isNull is true in both cases. The parsed list and the property name payCode go to the
     * collection utility, whose map becomes the result; the raw Map cast means the declared value
     * type is not checked here. With neither key present the empty map is returned.
     */
    public static Map<String, RSMPayCodeData> getPayCodeList(String contextData) {
        Map<String, RSMPayCodeData> payCodeData = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            if (!contextObject.isNull("payCodeList")) {
                JSONArray payCodeLists = contextObject.getJSONArray("payCodeList");
                Gson gson = new Gson();
                Type type = new TypeToken<List<RSMPayCodeData>>() {}.getType();
                payCodeData = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(gson.fromJson(payCodeLists.toString(), type), "payCode");
            } else if (!contextObject.isNull("paycodes")) {
                JSONArray paycodes = contextObject.getJSONArray("paycodes");
                Gson gson = new Gson();
                Type type = new TypeToken<List<RSMPayCodeData>>() {}.getType();
                payCodeData = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(gson.fromJson(paycodes.toString(), type), "payCode");
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return payCodeData;
    }

    /**
     * Gson counterpart of getUnitOrgLevelMapDesc: it keeps the whole RSMUnitOrgLevelDAO per org
     * level instead of only the description, and a single malformed entry fails the whole
     * conversion, returning the empty map.
     */
    public static Map<String, RSMUnitOrgLevelDAO> getUnitOrgLevelMap(String contextData) {
        Map<String, RSMUnitOrgLevelDAO> unitOrgLevelMap = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            String jsonString = contextObject.getJSONObject("groupAttributeBasicDetailsMap").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, RSMUnitOrgLevelDAO>>() {}.getType();
            unitOrgLevelMap = gson.fromJson(jsonString, type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return unitOrgLevelMap;
    }

    /**
     * The caller names the section with uicKey, and inside it only uicSetIdDescriptionMap is read.
     * Both levels are tested with has, so an absent section gives an empty map without a log
     * entry.
     */
    public static Map<String, String> getUicSetIdDescriptionMap(String contextData, String uicKey) {
        Map<String, String> uicSetIdDescriptionMap = new HashMap<String, String>();

        try {
            JSONObject obj = new JSONObject(contextData);
            if (obj.has(uicKey)) {
                JSONObject uicKeyObject = obj.getJSONObject(uicKey);
                if(uicKeyObject.has("uicSetIdDescriptionMap")) {
                    JSONObject uicJsonObject = uicKeyObject.getJSONObject("uicSetIdDescriptionMap");
                    Gson gson = new Gson();
                    Type type = new TypeToken<Map<String, String>>() {}.getType();
                    uicSetIdDescriptionMap = gson.fromJson(uicJsonObject.toString(), type);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return uicSetIdDescriptionMap;
    }

    /**
     * Returns userBasicDetails.userId, or the empty string when the context, the section or the
     * field is absent; getUserBasicDetails reads the same field together with the rest of the user
     * details.
     */
    public static String getUserId(String contextData) {
        String employeeId = "";
        try {
            JSONObject contextObject = new JSONObject(contextData);
            employeeId = contextObject.getJSONObject("userBasicDetails").getString("userId");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return employeeId;
    }


    /**
     * Unlike the overload taking a Context, this keeps the server's codeDescription for every
     * code, adds no fallback entries, and returns an empty map when codeValueMap or RWS_EMP_TYPE
     * is absent.
     */
    public static Map<String, String> getEmployeeTypeMap(JSONObject object) {
        HashMap<String, String> employeeTypeMap = new HashMap<>();
        JSONArray empTypeArray;
        try {
            JSONObject obj = object.getJSONObject("codeValueMap");
            empTypeArray = obj.getJSONArray("RWS_EMP_TYPE");
            for (int i = 0; i < empTypeArray.length(); i++) {
                JSONObject empTypeObj = empTypeArray.getJSONObject(i);
                String shortCode = empTypeObj.getString("codeValue");
                String longDesc = empTypeObj.getString("codeDescription");
                employeeTypeMap.put(shortCode, longDesc);
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return employeeTypeMap;
    }


    /**
     * Returns currentUnit.unitOrgLevel. A missing section or field also returns 0, so a result of
     * 0 does not tell a real level 0 apart from a failure.
     */
    public static int getUnitOrgLevel(String contextData) {
        int orgLevel = 0;
        JSONObject unitObject;
        try {
            JSONObject contextObject = new JSONObject(contextData);
            unitObject = contextObject.getJSONObject("currentUnit");
            orgLevel = unitObject.getInt("unitOrgLevel");

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return orgLevel;
    }

    /**
     * The request type picks the code set: D reads RWS_TIMEOFF_RSN_P and T reads
     * RWS_TIMEOFF_RSN_T, collecting each reason's codeDescription. The list is created only inside
     * a matching branch, so any other type, including null, returns null rather than an empty
     * list, as does a context without codeValueMap; a failure after the list exists returns the
     * reasons read so far.
     */
    public static List<String> getRequestReasonList(String contextData, String requestType) {
        JSONArray timeoffReasonArray = null;
        List<String> timeOffReasonCodeList = null;
        try {
            JSONObject ContextData = new JSONObject(contextData);
            JSONObject codeValueMap = ContextData.getJSONObject("codeValueMap");
            if ("D".equals(requestType)) {
                timeOffReasonCodeList = new ArrayList<String>();
                timeoffReasonArray = codeValueMap.getJSONArray("RWS_TIMEOFF_RSN_P");
                for (int i = 0; i < timeoffReasonArray.length(); i++) {
                    JSONObject timeOffReason = timeoffReasonArray.getJSONObject(i);
                    timeOffReasonCodeList.add(timeOffReason.getString("codeDescription"));
                }
            } else if ("T".equals(requestType)) {
                timeOffReasonCodeList = new ArrayList<String>();
                timeoffReasonArray = codeValueMap.getJSONArray("RWS_TIMEOFF_RSN_T");
                for (int i = 0; i < timeoffReasonArray.length(); i++) {
                    JSONObject timeOffReason = timeoffReasonArray.getJSONObject(i);
                    timeOffReasonCodeList.add(timeOffReason.getString("codeDescription"));
                }
            }

        } catch (JSONException e) {
            ValmezaLogger.error(logTag, e);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return timeOffReasonCodeList;
    }


    /**
     * Keys are task ids turned to text with String.valueOf, so a numeric id 42 becomes the key 42
     * and can be matched against string ids; values are the short names. A repeated id keeps the
     * last entry, and a failure returns the empty map.
     */
    public static Map<String, String> getTaskDataMap(JSONArray jsonArray) {
        Map<String, String> taskDataMap = new HashMap<>();
        try {

            Gson gson = new Gson();
            Type type = new TypeToken<List<RSMTaskListData>>() {}.getType();
            List<RSMTaskListData> taskListDatas = gson.fromJson(jsonArray.toString(), type);
            for (int j = 0; j < taskListDatas.size(); j++) {
                taskDataMap.put(String.valueOf(taskListDatas.get(j).getTaskId()), taskListDatas.get(j).getShortName());
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return taskDataMap;
    }

    /**
     * Same as getTaskDataMap except that the value is the full name from getName instead of the
     * short name.
     */
    public static Map<String, String> getTaskDataMapWithFullName(JSONArray jsonArray) {
        Map<String, String> taskDataMap = new HashMap<>();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<RSMTaskListData>>() {}.getType();
            List<RSMTaskListData> taskListDatas = gson.fromJson(jsonArray.toString(), type);
            for (int j = 0; j < taskListDatas.size(); j++) {
                taskDataMap.put(String.valueOf(taskListDatas.get(j).getTaskId()), taskListDatas.get(j).getName());
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return taskDataMap;
    }

    /**
     * Gson reads errorCodeDescMap directly as code to description. Number and boolean values are
     * read as their text, but a nested object or array value fails the whole conversion and leaves
     * the map empty.
     */
    public static Map<String, String> getErrorCodeDesc(String contextData) {
        Map<String, String> errorCodeDescMap = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            String jsonString = contextObject.getJSONObject("errorCodeDescMap").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            errorCodeDescMap = gson.fromJson(jsonString, type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return errorCodeDescMap;

    }


    /**
     * The direction is the reverse of getStatusMap: the key is codeDescription and the value
     * codeValue, so a description can be looked up to get its code. Two entries with the same
     * description keep the later code.
     */
    public static Map<String, String> getRosterMap(JSONArray rosterNameArray) {
        Map<String, String> rosterMap = new HashMap<>();
        try {
            int length = rosterNameArray.length();
            for (int i = 0; i < length; i++) {
                rosterMap.put(rosterNameArray.getJSONObject(i).getString("codeDescription"), rosterNameArray.getJSONObject(i).getString("codeValue"));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return rosterMap;
    }


    /**
     * Looks up a short name in up to three places: the supplied map, then the ALL_TASK_LIST cached
     * in the global store, and only when RSMUtility.isEmpty reports that list as empty,
     * ALL_LOCAL_TASK_LIST. If ALL_TASK_LIST has entries but none with this id, the local list is
     * not consulted and the empty string is returned. The id 0 and an empty id skip the lookup and
     * return the empty string.
     */
    public static String getShortNameForTaskId(String taskId, Map<String, String> taskDataMap) {
        String taskName = "";
        if (!(taskId.equals("0")) && !(RSMUtility.isStringNullOrEmpty(taskId))) {
            if (taskDataMap.containsKey(taskId))
                taskName = taskDataMap.get(taskId);
            else {
                Type type = new TypeToken<List<RSMTaskListData>>() {}.getType();
                List<RSMTaskListData> taskList = (List<RSMTaskListData>) RSMGlobalData.getInstance().get(type, "ALL_TASK_LIST");
                if (!RSMUtility.isEmpty(taskList)) {
                    for (RSMTaskListData list : taskList) {
                        // The numeric task id is converted with String.valueOf so it can be
                        // compared with the string id; the first match ends the scan.
                        if (String.valueOf(list.getTaskId()).equals(taskId)) {
                            taskName = list.getShortName();
                            break;
                        }
                    }

                } else {
                    Type localtaskType = new TypeToken<List<RSMTaskListData>>() {}.getType();
                    List<RSMTaskListData> localtaskList = (List<RSMTaskListData>) RSMGlobalData.getInstance().get(localtaskType, "ALL_LOCAL_TASK_LIST");
                    if (!RSMUtility.isEmpty(localtaskList)) {
                        for (RSMTaskListData list : localtaskList) {
                            if (String.valueOf(list.getTaskId()).equals(taskId)) {
                                taskName = list.getShortName();
                                break;
                            }
                        }
                    }

                }
            }

        }

        return taskName;
    }

    /**
     * Maps codeValue to codeDescription, the reverse of getRosterMap; an exception midway keeps
     * the pairs read before it.
     */
    public static Map<String, String> getStatusMap(JSONArray statusArray) {
        Map<String, String> statusMap = new HashMap<>();
        try {
            int length = statusArray.length();
            for (int i = 0; i < length; i++) {
                String desc = statusArray.getJSONObject(i).getString("codeDescription");
                statusMap.put(statusArray.getJSONObject(i).getString("codeValue"), desc);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return statusMap;
    }


    /**
     * Returns a map despite the name: punch reason code to description, read whole from
     * punchReasonCodeDescMap.
     */
    public static Map<String, String> getPunchReasonList(String contextData) {
        Map<String, String> punchReasonListDescMap = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            String jsonString = contextObject.getJSONObject("punchReasonCodeDescMap").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            punchReasonListDescMap = gson.fromJson(jsonString, type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return punchReasonListDescMap;

    }


    /**
     * Same conversion for specialPayReasonCodeDescMap, special pay reason code to description.
     */
    public static Map<String, String> getSpecialPayReasonList(String contextData) {
        Map<String, String> specialPayReasonDescMap = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            String jsonString = contextObject.getJSONObject("specialPayReasonCodeDescMap").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            specialPayReasonDescMap = gson.fromJson(jsonString, type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return specialPayReasonDescMap;
    }

    /**
     * Writes a default for each dashboard and key-stat setting into the global store first, then
     * overrides only those whose keys exist in uicMap. That order means a setting absent from the
     * context ends at its default instead of a value from an earlier call. The past-payroll and
     * future-schedule week counts start at 0, SHOW_HOLIDAY_HRS starts false, and every other
     * default written here is true.
     */
    public static void setUICMAPDefaultValues(String contextData) throws Exception {
        try {
            RSMGlobalData.getInstance().setBoolean("SHOW_PAYROLL_NOT_RELEASED", true);
            RSMGlobalData.getInstance().setBoolean("SHOW_PENDING_REQUEST", true);
            RSMGlobalData.getInstance().setBoolean("SHOW_SCHEDULE_ALERTS", true);
            RSMGlobalData.getInstance().setBoolean("SHOW_OPEN_SHIFTS", true);
            RSMGlobalData.getInstance().setInt("NUM_OF_PAST_WEEK_PAYROLL_STATUS", 0);
            RSMGlobalData.getInstance().setBoolean("SHOW_SHIFT_REQUESTS", true);
            RSMGlobalData.getInstance().setInt("NUM_OF_FUTRUE_WEEK_SCHEDULE_STATUS", 0);
            RSMGlobalData.getInstance().setBoolean("SHOW_SCHEDULE_STATUS", true);
            RSMGlobalData.getInstance().setBoolean("SHOW_TIMECARD_WARNINGS", true);

            RSMGlobalData.getInstance().setBoolean("AVAILBILITY_TEMPORARY", true);
            RSMGlobalData.getInstance().setBoolean("AVAILBILITY_PERMANANT", true);

            RSMGlobalData.getInstance().setBoolean("APPLY_SCHEDULE_ROUND_TO_WORKLOAD", true);
            RSMGlobalData.getInstance().setBoolean("SHOW_SCHEDULE_EFFICIENCY", true);
            RSMGlobalData.getInstance().setBoolean("SHOW_BUDGET", true);
            RSMGlobalData.getInstance().setBoolean("SHOW_UNALLOCATED", true);
            RSMGlobalData.getInstance().setBoolean("SHOW_SCHEDULE_COST", true);
            RSMGlobalData.getInstance().setBoolean("SHOW_DEMAND", true);
            RSMGlobalData.getInstance().setBoolean("SHOW_SCHEDULE", true);
            RSMGlobalData.getInstance().setBoolean("SHOW_RQS", true);

            RSMGlobalData.getInstance().setBoolean("SHOW_ACTUAL_COST", true);
            RSMGlobalData.getInstance().setBoolean("SHOW_ACTUAL_HOURS", true);

            RSMGlobalData.getInstance().setBoolean("SHOW_HOLIDAY_HRS", false);

            // Parsing comes after the defaults, so an unparsable context still leaves every
            // defaulted setting at its default; the catch at the end logs the error without
            // rethrowing.
            JSONObject contextObject = new JSONObject(contextData);

            if (contextObject.has("uicMap")) {
                JSONObject uicObject = contextObject.getJSONObject("uicMap");
                // Each group below is read on its own and each field is written only when present.
                // A field of the wrong type throws, which ends the whole method: overrides already
                // made stay, and later groups keep their defaults.
                if (uicObject.has("rtaKeyStats") && uicObject.getJSONObject("rtaKeyStats") != null) {
                    JSONObject rtaKeyObject = uicObject.getJSONObject("rtaKeyStats");
                    if (rtaKeyObject.has("showActualsCost"))
                        RSMGlobalData.getInstance().setBoolean("SHOW_ACTUAL_COST", rtaKeyObject.getBoolean("showActualsCost"));
                    if (rtaKeyObject.has("showActualHours"))
                        RSMGlobalData.getInstance().setBoolean("SHOW_ACTUAL_HOURS", rtaKeyObject.getBoolean("showActualHours"));

                }

                if (uicObject.has("myStoreToDoContext") && uicObject.getJSONObject("myStoreToDoContext") != JSONObject.NULL) {
                    JSONObject myStoreToDoObject = uicObject.getJSONObject("myStoreToDoContext");
                    if (myStoreToDoObject.has("showPayrollNotReleased")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_PAYROLL_NOT_RELEASED", myStoreToDoObject.getBoolean("showPayrollNotReleased"));
                    }
                    if (myStoreToDoObject.has("showPendingRequests")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_PENDING_REQUEST", myStoreToDoObject.getBoolean("showPendingRequests"));
                    }
                    if (myStoreToDoObject.has("showScheduleAlerts")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_SCHEDULE_ALERTS", myStoreToDoObject.getBoolean("showScheduleAlerts"));
                    }
                    if (myStoreToDoObject.has("showOpenShifts")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_OPEN_SHIFTS", myStoreToDoObject.getBoolean("showOpenShifts"));
                    }
                    if (myStoreToDoObject.has("numPastWeekPayrollStatus")) {
                        RSMGlobalData.getInstance().setInt("NUM_OF_PAST_WEEK_PAYROLL_STATUS", myStoreToDoObject.getInt("numPastWeekPayrollStatus"));
                    }
                    if (myStoreToDoObject.has("showShiftRequests")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_SHIFT_REQUESTS", myStoreToDoObject.getBoolean("showShiftRequests"));
                    }
                    if (myStoreToDoObject.has("numFutureWeekSchStatus")) {
                        RSMGlobalData.getInstance().setInt("NUM_OF_FUTRUE_WEEK_SCHEDULE_STATUS", myStoreToDoObject.getInt("numFutureWeekSchStatus"));
                    }
                    if (myStoreToDoObject.has("showScheduleStatus")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_SCHEDULE_STATUS", myStoreToDoObject.getBoolean("showScheduleStatus"));
                    }
                    if (myStoreToDoObject.has("showTimecardWarnings")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_TIMECARD_WARNINGS", myStoreToDoObject.getBoolean("showTimecardWarnings"));
                    }

                }

                if (uicObject.has("availibilityPreferences")) {
                    JSONObject availibilityPreferencesObject = uicObject.getJSONObject("availibilityPreferences");
                    if (availibilityPreferencesObject.has("TEMPORARY")) {
                        RSMGlobalData.getInstance().setBoolean("AVAILBILITY_TEMPORARY", availibilityPreferencesObject.getBoolean("TEMPORARY"));
                    }
                    if (availibilityPreferencesObject.has("PERMANENT")) {
                        RSMGlobalData.getInstance().setBoolean("AVAILBILITY_PERMANANT", availibilityPreferencesObject.getBoolean("PERMANENT"));
                    }

                }

                if (uicObject.has("scheduleKeyStats")) {
                    JSONObject scheduleKeyStatsObject = uicObject.getJSONObject("scheduleKeyStats");
                    if (scheduleKeyStatsObject.has("applyScheduleRoundToWorkload")) {
                        RSMGlobalData.getInstance().setBoolean("APPLY_SCHEDULE_ROUND_TO_WORKLOAD", scheduleKeyStatsObject.getBoolean("applyScheduleRoundToWorkload"));
                    }
                    if (scheduleKeyStatsObject.has("showScheduleEfficiency")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_SCHEDULE_EFFICIENCY", scheduleKeyStatsObject.getBoolean("showScheduleEfficiency"));
                    }
                    if (scheduleKeyStatsObject.has("showBudget")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_BUDGET", scheduleKeyStatsObject.getBoolean("showBudget"));
                    }
                    if (scheduleKeyStatsObject.has("showUnallocated")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_UNALLOCATED", scheduleKeyStatsObject.getBoolean("showUnallocated"));
                    }
                    if (scheduleKeyStatsObject.has("showScheduleCost")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_SCHEDULE_COST", scheduleKeyStatsObject.getBoolean("showScheduleCost"));
                    }
                    if (scheduleKeyStatsObject.has("showDemand")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_DEMAND", scheduleKeyStatsObject.getBoolean("showDemand"));
                    }
                    if (scheduleKeyStatsObject.has("showScheduled")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_SCHEDULE", scheduleKeyStatsObject.getBoolean("showScheduled"));
                    }
                    if (scheduleKeyStatsObject.has("showRQS")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_RQS", scheduleKeyStatsObject.getBoolean("showRQS"));
                    }
                }

                // The picker values, and the keys written below for break rules, holiday hour
                // editing, min-max display, employee attributes, weekly violation highlighting,
                // generation warnings, employee status filtering and screenshots, have no defaults
                // above, so when the context lacks them the values stored by an earlier call
                // remain.
                if (uicObject.has("managerDuationPicker")) {
                    JSONObject durationPicker = uicObject.getJSONObject("managerDuationPicker");
                    if (durationPicker.has("defaultDurationInPicker"))
                        RSMGlobalData.getInstance().setInt("DEFAULT_DURATION_IN_PECKER", durationPicker.getInt("defaultDurationInPicker"));
                    if (durationPicker.has("defaultStartTimeInPicker"))
                        RSMGlobalData.getInstance().setInt("DEFAULT_START_TIME_IN_PICKER", durationPicker.getInt("defaultStartTimeInPicker"));

                }

                // The whole managerMobileContext object is converted by Gson into
                // RSMManagerMobileContext and cached under MANAGER_MOBILE_CONTEXT, with its type
                // token passed to the store alongside the value.
                if (uicObject.has("managerMobileContext")) {
                    JSONObject managerMobilecontextObject = uicObject.getJSONObject("managerMobileContext");
                    Gson gson = new Gson();
                    Type type = new TypeToken<RSMManagerMobileContext>() {}.getType();
                    RSMManagerMobileContext managerMobileContext = gson.fromJson(managerMobilecontextObject.toString(), type);
                    Type managerMobileContexttype = new TypeToken<RSMManagerMobileContext>() {}.getType();
                    RSMGlobalData.getInstance().put(managerMobileContexttype, "MANAGER_MOBILE_CONTEXT", managerMobileContext);
                }
                // showBreakRulesOptions is stored as a string rather than a boolean, so it has to
                // be read back with the string getter.
                if (uicObject.has("breakRuleOptions") && !uicObject.isNull("breakRuleOptions")) {
                    JSONObject breakRuleOptionsObject = uicObject.getJSONObject("breakRuleOptions");
                    if (breakRuleOptionsObject.has("showBreakRulesOptions")) {
                        RSMGlobalData.getInstance().setString("SHOW_BREAK_RULE_OPTIONS", breakRuleOptionsObject.getString("showBreakRulesOptions"));
                    }
                }

                // ENABLE_EMPLOYEE_AVAILABLE_HRS replaces the false default of SHOW_HOLIDAY_HRS,
                // while ALLOW_EDIT sets ALLOW_EDIT_HOLIDAY_HRS, which has no default.
                if (uicObject.has("empAvailableHrs")) {
                    JSONObject obj = uicObject.getJSONObject("empAvailableHrs");
                    if (obj.has("ENABLE_EMPLOYEE_AVAILABLE_HRS"))
                        RSMGlobalData.getInstance().setBoolean("SHOW_HOLIDAY_HRS", obj.getBoolean("ENABLE_EMPLOYEE_AVAILABLE_HRS"));
                    if (obj.has("ALLOW_EDIT"))
                        RSMGlobalData.getInstance().setBoolean("ALLOW_EDIT_HOLIDAY_HRS", obj.getBoolean("ALLOW_EDIT"));
                }

                if (uicObject.has("scheduleCommonOptions")) {
                    JSONObject scheduleCommonObject = uicObject.getJSONObject("scheduleCommonOptions");
                    if (scheduleCommonObject.has("showSingleValueForMinMaxHours"))
                        RSMGlobalData.getInstance().setBoolean("SHOW_SINGLE_VAL_FOR_MIN_MAX", scheduleCommonObject.getBoolean("showSingleValueForMinMaxHours"));
                }

                if (uicObject.has("staffAttrFields")) {
                    JSONObject staffAttrObject = uicObject.getJSONObject("staffAttrFields");
                    if (staffAttrObject.has("canAddDelAttr"))
                        RSMGlobalData.getInstance().setBoolean("CAN_ADD_DELETE_EMP_ATTR", staffAttrObject.getBoolean("canAddDelAttr"));
                }
                if (uicObject.has("commonDisplayConfiguration") && !uicObject.isNull("commonDisplayConfiguration")) {
                    JSONObject commonDisplayObject = uicObject.getJSONObject("commonDisplayConfiguration");
                    if (commonDisplayObject.has("highlightMaxWeeklyViolation")) {
                        RSMGlobalData.getInstance().setBoolean("HIGHLIGHT_MAX_WEEKLY_VIOLATION", commonDisplayObject.getBoolean("highlightMaxWeeklyViolation"));
                    }
                }
                if (uicObject.has("schTemplateDisplayConfig") && !uicObject.isNull("schTemplateDisplayConfig")) {
                    JSONObject schTemplateDisplayObject = uicObject.getJSONObject("schTemplateDisplayConfig");
                    if (schTemplateDisplayObject.has("showScheduleGeneratedWarning")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_SCHEDULE_GENERATION_WARNING", schTemplateDisplayObject.getBoolean("showScheduleGeneratedWarning"));
                    }
                }

                if (uicObject.has("StfReqCalDisplayConfiguration") && !uicObject.isNull("StfReqCalDisplayConfiguration")) {
                    JSONObject stfReqCalDisplayObject = uicObject.getJSONObject("StfReqCalDisplayConfiguration");
                    if (stfReqCalDisplayObject.has("SHOW_EMP_STATUS_IN_FILTER")) {
                        RSMGlobalData.getInstance().setBoolean("SHOW_EMP_STATUS_IN_FILTER", stfReqCalDisplayObject.getBoolean("SHOW_EMP_STATUS_IN_FILTER"));
                    }
                }

                if (uicObject.has("mobileGenericConfig") && !uicObject.isNull("mobileGenericConfig")) {
                    JSONObject genericObject = uicObject.getJSONObject("mobileGenericConfig");
                    if (genericObject.has("disableScreenshot")) {
                        RSMGlobalData.getInstance().setBoolean("DISABLE_SCREENSHOT", genericObject.getBoolean("disableScreenshot"));
                    }
                }

                // Like managerMobileContext, assocAvailColor and managerWebViews are cached as
                // whole model objects rather than single flags, each under its own key.
                if (uicObject.has("assocAvailColor") && !uicObject.isNull("assocAvailColor")) {
                    JSONObject assocAvailColorObject = uicObject.getJSONObject("assocAvailColor");
                    Gson gson = new Gson();
                    Type type = new TypeToken<RSMAvailColurs>() {}.getType();
                    RSMAvailColurs availColurs = gson.fromJson(assocAvailColorObject.toString(), type);
                    Type availColurstype = new TypeToken<RSMAvailColurs>() {}.getType();
                    RSMGlobalData.getInstance().put(availColurstype, "ASSOC_AVAIL_COLOUR", availColurs);
                }
                if (uicObject.has("managerWebViews") && !uicObject.isNull("managerWebViews")) {
                    JSONObject managerWebViewsObject = uicObject.getJSONObject("managerWebViews");
                    Gson gson = new Gson();
                    Type type = new TypeToken<RSMManagerWebViews>() {}.getType();
                    RSMManagerWebViews rsmManagerWebViewsObject = gson.fromJson(managerWebViewsObject.toString(), type);
                    Type managerWebViewsDatatype = new TypeToken<RSMManagerWebViews>() {}.getType();
                    RSMGlobalData.getInstance().put(managerWebViewsDatatype, "MANAGER_WEBVIEWS", rsmManagerWebViewsObject);
                }


            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Pay category code to description, read whole from payCategoryDescMap; an absent section
     * returns the empty map.
     */
    public static Map<String, String> getPayCategoryDesc(String contextData) {
        Map<String, String> payCategoryDesc = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            String jsonString = contextObject.getJSONObject("payCategoryDescMap").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            payCategoryDesc = gson.fromJson(jsonString, type);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return payCategoryDesc;
    }


    /**
     * Pay type code to description from payTypeDescMap, with the same empty-map result on failure.
     */
    public static Map<String, String> getPayTypeDescMap(String contextData) {
        Map<String, String> payTypeDescMap = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            String jsonString = contextObject.getJSONObject("payTypeDescMap").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            payTypeDescMap = gson.fromJson(jsonString, type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return payTypeDescMap;
    }


    /**
     * Gson first reads accrualTypes as a list of RSMAccrualTypes; the collection utility then
     * builds the map from that list with the property name accrualType, and the raw Map cast skips
     * the generic check.
     */
    public static Map<String, RSMAccrualTypes> getAccuralTypeMap(String contextData) {
        Map<String, RSMAccrualTypes> accuralIosList = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            JSONArray accuralArray = contextObject.getJSONArray("accrualTypes");
            Gson gson = new Gson();
            Type type = new TypeToken<List<RSMAccrualTypes>>() {}.getType();
            List<RSMAccrualTypes> accrualTypesList = gson.fromJson(accuralArray.toString(), type);
            accuralIosList = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(accrualTypesList, "accrualType");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return accuralIosList;
    }


    /**
     * Accrual unit code to description from accrualUnitsDescMap.
     */
    public static Map<String, String> getAccuralUnitMap(String contextData) {
        Map<String, String> accuralUnitList = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            String jsonString = contextObject.getJSONObject("accrualUnitsDescMap").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            accuralUnitList = gson.fromJson(jsonString, type);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return accuralUnitList;
    }


    /**
     * Reads timecardAuditReviewStatusDescMap as review status code to description.
     */
    public static Map<String, String> getEeReviewStatusMap(String contextData) {
        Map<String, String> eeReviewStatusDesc = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            String jsonString = contextObject.getJSONObject("timecardAuditReviewStatusDescMap").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            eeReviewStatusDesc = gson.fromJson(jsonString, type);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return eeReviewStatusDesc;
    }

    /**
     * Reads timecardWarnReviewStatusDescMap as warning review status code to description.
     */
    public static Map<String, String> getWarningStatusType(String contextData) {
        Map<String, String> warningStatusType = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            String jsonString = contextObject.getJSONObject("timecardWarnReviewStatusDescMap").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            warningStatusType = gson.fromJson(jsonString, type);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return warningStatusType;

    }

    /**
     * Copies every key of the given user object into a string map. The map is created before
     * anything in the try can fail, so the result is never null; a value that getString rejects
     * stops the copy there, keeping the keys already added.
     */
    public static Map<String, String> getUserProfileMap(JSONObject userBasicDetailsObject) {
        Map<String, String> userbasicdetailsMap = null;
        try {
            userbasicdetailsMap = new HashMap<>();
            Iterator<String> iter = userBasicDetailsObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                String keyVal = userBasicDetailsObject.getString(key);
                userbasicdetailsMap.put(key, keyVal);

            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return userbasicdetailsMap;

    }

    /**
     * Description: To get the list of departments with staffgroups it belongs
     *
     * @param applicationInstance
     * @return list of departments
     */
    public static ArrayList<RSMDepartments> getDepartmentListWithStaffGroup(RSMApplication applicationInstance) {
        // Reads LOGIN_CONTEXT_DATA from the global store, so the login context must be cached
        // there first. For each department it copies deptId, deptSkey and deptName plus a staff
        // group list from staffGrpList holding only id and name; a department without staffGrpList
        // or with a bad field ends the walk, returning the departments finished before it.
        ArrayList<RSMDepartments> departmentListWithGroup = new ArrayList<>();
        try {
            Type type = new TypeToken<String>() {}.getType();
            String contextData = (String) RSMGlobalData.getInstance().get(type, "LOGIN_CONTEXT_DATA");
            JSONObject contextObject = new JSONObject(contextData);
            JSONArray departments = contextObject.getJSONArray("departments");
            for (int i = 0; i < departments.length(); i++) {
                RSMDepartments departmentData = new RSMDepartments();
                JSONObject department = (JSONObject) departments.get(i);
                String deptId = department.getString("deptId");
                departmentData.setDeptId(deptId);
                int skey = department.getInt("deptSkey");
                departmentData.setDeptSkey(skey);
                String deptName = department.getString("deptName");
                departmentData.setDeptName(deptName);
                List<RSMStaffGroupData> staffGroupList = new ArrayList<>();
                JSONArray staffGrpList = ((JSONObject) departments.get(i)).getJSONArray("staffGrpList");
                for (int j = 0; j < staffGrpList.length(); j++) {
                    JSONObject jsonObject = (JSONObject) staffGrpList.get(j);
                    RSMStaffGroupData staffGroupData = new RSMStaffGroupData();
                    String staffGroupId = jsonObject.getString("staffGroupId");
                    staffGroupData.setStaffGroupId(staffGroupId);
                    String staffName = jsonObject.getString("name");
                    staffGroupData.setName(staffName);
                    staffGroupList.add(staffGroupData);
                }
                departmentData.setStaffGrpList(staffGroupList);
                departmentListWithGroup.add(departmentData);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return departmentListWithGroup;

    }

    /**
     * Reuses getPayCodeList, so the same payCodeList-then-paycodes choice applies, and maps each
     * pay code to its payCodeCat. getPayCodeList handles its own errors outside this try; a
     * failure here comes from reading the pay code values.
     */
    public static Map<String, String> getPaidUnpiadPayCodeList(String contextData) {
        Map<String, RSMPayCodeData> payCodesMap = getPayCodeList((contextData));
        Map<String, String> paidUnpaidMap = new HashMap<>();
        try {
            List<RSMPayCodeData> payCodeDatas = new ArrayList<>(payCodesMap.values());
            for (RSMPayCodeData data : payCodeDatas) {
                paidUnpaidMap.put(data.getPayCode(), data.getPayCodeCat());
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return paidUnpaidMap;
    }

    /**
     * Gson converts userProfileList into RSMUserRoleProfileMappingData entries in array order.
     */
    public static ArrayList<RSMUserRoleProfileMappingData> getUserProfileList(String contextData) {
        ArrayList<RSMUserRoleProfileMappingData> profileList = new ArrayList<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            JSONArray profileArray = contextObject.getJSONArray("userProfileList");
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<RSMUserRoleProfileMappingData>>() {}.getType();
            profileList = gson.fromJson(profileArray.toString(), type);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return profileList;
    }


    /**
     * unitTransactionTypes is read as a list of integers; getTransactionTypeMap uses the same
     * array to decide which transaction types are kept.
     */
    public static List<Integer> getUnitTransactionTypes(String contextData) {
        ArrayList<Integer> transactionTypes = new ArrayList<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            JSONArray transactionTypeArray = contextObject.getJSONArray("unitTransactionTypes");
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<Integer>>() {}.getType();
            transactionTypes = gson.fromJson(transactionTypeArray.toString(), type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return transactionTypes;
    }


    /**
     * Reads timecardAuditActionDescMap as audit action code to description.
     */
    public static Map<String, String> getTimecardAuditActionDescMap(String contextData) {
        Map<String, String> timecardAuditActionDescMap = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            String jsonstring = contextObject.getJSONObject("timecardAuditActionDescMap").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            timecardAuditActionDescMap = gson.fromJson(jsonstring, type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return timecardAuditActionDescMap;
    }

    /**
     * Change types come from timecardAuditTypeDescMap, so each key is an audit type code and each
     * value its description.
     */
    public static Map<String, String> getChangeTypeMap(String contextData) {
        Map<String, String> changeTypeMap = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            String jsonstring = contextObject.getJSONObject("timecardAuditTypeDescMap").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            changeTypeMap = gson.fromJson(jsonstring, type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return changeTypeMap;
    }

    /**
     * Reads storeEventDetailsMap from the cached LOGIN_CONTEXT_DATA and, for each key, copies
     * seven fields into a store event model kept under that key; ownerId goes through getInt and
     * the rest through getString. Only JSONException is caught, so other runtime exceptions reach
     * the caller, and a missing field ends the loop with earlier events kept.
     */
    public static Map<String, RSMStoreEventsContextModel> getContextCodeValueForStoreEvents(RSMApplication rsmApplication) {
        Map<String, RSMStoreEventsContextModel> codeValueMapStoreEvents = new HashMap<>();
        try {
            Type type = new TypeToken<String>() {}.getType();
            String jsonData = (String) RSMGlobalData.getInstance().get(type,
                    "LOGIN_CONTEXT_DATA");
            JSONObject rootObject = new JSONObject(jsonData);
            JSONObject storeEventsRootObject = rootObject.getJSONObject("storeEventDetailsMap");
            Iterator<String> keys = storeEventsRootObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject eventJsonObj = storeEventsRootObject.getJSONObject(key);
                RSMStoreEventsContextModel storEventCodeValue = new RSMStoreEventsContextModel();
                storEventCodeValue.setCategory(eventJsonObj.getString("category"));
                storEventCodeValue.setOwnerId(eventJsonObj.getInt("ownerId"));
                storEventCodeValue.setClientId(eventJsonObj.getString("clientId"));
                storEventCodeValue.setEntityCd(eventJsonObj.getString("entityCd"));
                storEventCodeValue.setName(eventJsonObj.getString("name"));
                storEventCodeValue.setDescription(eventJsonObj.getString("description"));
                storEventCodeValue.setGroupCd(eventJsonObj.getString("groupCd"));
                codeValueMapStoreEvents.put(key,storEventCodeValue);
            }
        } catch (JSONException e) {
            ValmezaLogger.error(logTag, e);
        }
        return codeValueMapStoreEvents;
    }
    /**
     * Works on an already parsed context and keeps only event code to name from
     * storeEventDetailsMap; any exception is caught.
     */
    public static Map<String,String> getStroreEventMap(JSONObject contextObject){
        Map<String,String> storeEventMap = new HashMap<>();
        try {
            JSONObject storeEventobj = contextObject.getJSONObject("storeEventDetailsMap");
            Iterator<String> keyvalue = storeEventobj.keys();
            while (keyvalue.hasNext()){
                String eventcode = keyvalue.next();
                JSONObject nameObj = storeEventobj.getJSONObject(eventcode);
                String name = nameObj.getString("name");
                storeEventMap.put(eventcode,name);
            }
        }catch (Exception e){
            ValmezaLogger.error(logTag, e);
        }

        return storeEventMap;

    }

    /**
     * Takes the code set named by codeSetId from codeValueMap and keys each entry by its
     * codeValue; when two entries share a codeValue the later replaces the earlier. The result
     * starts as null but is replaced by a new map both on success and on failure, so a map is
     * always returned, empty when the set is absent.
     */
    public static Map<String, RSMContextCodeValueModel> getCodeValueMapFor(String codeSetId,String contextData){
        Map<String, RSMContextCodeValueModel> codeSetIdCodeValueModelMap = null;
        JSONArray jsonArray = null;
        try {
            JSONObject contextObject = new JSONObject(contextData);
            JSONObject codeValueMapJsonObj = contextObject.getJSONObject("codeValueMap");
            jsonArray = codeValueMapJsonObj.getJSONArray(codeSetId);
            codeSetIdCodeValueModelMap = new HashMap<>();

            Gson gson = new Gson();
            Type type = new TypeToken<List<RSMContextCodeValueModel>>() {}.getType();
            List<RSMContextCodeValueModel> contextCodeValueModels = gson.fromJson(jsonArray.toString(),type);
            for(RSMContextCodeValueModel eachCodeValueModel : contextCodeValueModels){
                codeSetIdCodeValueModelMap.put(eachCodeValueModel.getCodeValue(), eachCodeValueModel);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            // A fresh map replaces the partly filled one, so a failure midway returns nothing
            // rather than a partial code set.
            codeSetIdCodeValueModelMap = new HashMap<>();
        }
        return codeSetIdCodeValueModelMap;
    }

    /**
     * Reads certificationsMap from the cached LOGIN_CONTEXT_DATA and keys each model by its
     * certificationId field rather than by the JSON key, so two entries with the same
     * certificationId leave only the later one. clientId, lastUpdateTime and lastUser are passed
     * on as the raw values from get, which may be strings, numbers or JSONObject.NULL. Only
     * JSONException is caught.
     */
    public static Map<Integer,RSMCertificationMapModel> getContextCertificationMap(RSMApplication applictionInstance){
        Map<Integer, RSMCertificationMapModel> certificatinIDCertificationIDMap = new HashMap<>();
        JSONObject contextObject = null;
        JSONObject certificationObj = null;
        JSONObject certificationIDJsonObj = null;
        RSMCertificationMapModel certificationMapModel;
        try {
            Type type = new TypeToken<String>() {}.getType();
            String contextData = (String) RSMGlobalData.getInstance().get(type,
                    "LOGIN_CONTEXT_DATA");
            contextObject = new JSONObject(contextData);
            certificationObj = contextObject.getJSONObject("certificationsMap");
            Iterator<String> certificationIDKeys = certificationObj.keys();
            while (certificationIDKeys.hasNext()){
                String key = certificationIDKeys.next();
                certificationIDJsonObj = certificationObj.getJSONObject(key);
                certificationMapModel = new RSMCertificationMapModel();
                certificationMapModel.setOwnerId(certificationIDJsonObj.getInt("ownerId"));
                certificationMapModel.setClientId(certificationIDJsonObj.get("clientId"));
                certificationMapModel.setCertificationId(certificationIDJsonObj.getInt("certificationId"));
                certificationMapModel.setCertificationName(certificationIDJsonObj.getString("certificationName"));
                certificationMapModel.setCertificationDesc(certificationIDJsonObj.getString("certificationDesc"));
                certificationMapModel.setStateSpecific(certificationIDJsonObj.getBoolean("stateSpecific"));
                certificationMapModel.setLastUpdateTime(certificationIDJsonObj.get("lastUpdateTime"));
                certificationMapModel.setLastUser(certificationIDJsonObj.get("lastUser"));
                certificationMapModel.setUserComments(certificationIDJsonObj.getString("userComments"));
                certificationMapModel.setId(certificationIDJsonObj.getInt("id"));
                certificationMapModel.setGlobalCertName(certificationIDJsonObj.getString("globalCertName"));
                certificationMapModel.setGlobalCertDesc(certificationIDJsonObj.getString("globalCertDesc"));
                certificatinIDCertificationIDMap.put(certificationMapModel.getCertificationId(), certificationMapModel);
            }
        }catch (JSONException e){
            ValmezaLogger.error(logTag, e);
        }
        return certificatinIDCertificationIDMap;
    }


    /**
     * Gson version over the same certificationsMap, keyed by the JSON key as a string and taking
     * the context as an argument instead of from the global store.
     */
    public static Map<String, RSMCertificationMapModel> getCertificationsFromContextForAwardType(String contextData) {
        Map<String, RSMCertificationMapModel> map = new HashMap<>();
        try {
            JSONObject mainNode = new JSONObject(contextData);
            JSONObject certificationsNode = mainNode.getJSONObject("certificationsMap");
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, RSMCertificationMapModel>>() {}.getType();
            map = gson.fromJson(certificationsNode.toString(), type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return map;
    }

    /**
     * Keeps only transaction types present in both transactionTypeDescMap and
     * unitTransactionTypes, comparing each description key with each unit type turned to text.
     * Types 1 and 2 take fixed string resources; others keep their description. For example keys
     * 1, 2 and 3 with unit types [1, 3] give 1 mapped to its resource and 3 to its own
     * description, while 2 is dropped.
     */
    public static Map<String,String> getTransactionTypeMap(String contextData, Context context) {
        Map<String,String> transactionTypesMap = new HashMap<>();
        try {

            JSONObject mainNode = new JSONObject(contextData);
            JSONObject transactionTypes = mainNode.getJSONObject("transactionTypeDescMap");
            JSONArray unitTransactionTypeArray = mainNode.getJSONArray("unitTransactionTypes");
            Iterator<String> transitTypeDescMapKeys = transactionTypes.keys();
            while(transitTypeDescMapKeys.hasNext()){
                String key = transitTypeDescMapKeys.next();
                String keyVal = null;
                try{
                     // getJSONObject throws when the value is not an object, and the fallback
                     // getString then returns the plain value; an object value is kept as its
                     // whole JSON text.
                     keyVal = transactionTypes.getJSONObject(key).toString();
                }
                catch (Exception e){
                    keyVal = transactionTypes.getString(key);
                }
                if(keyVal != null) {
                    for (int i = 0; i < unitTransactionTypeArray.length(); i++) {
                        // getInt on a non-numeric unit type throws into the outer catch, ending
                        // the whole walk with the types already added.
                        if(String.valueOf(unitTransactionTypeArray.getInt(i)).equals(key)) {
                            if(key.equals("1"))
                                keyVal = context.getResources().getString(R.string.R_1000000000369);
                            else if(key.equals("2"))
                                keyVal = context.getResources().getString(R.string.R_1000000000530);
                            transactionTypesMap.put(key, keyVal);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return transactionTypesMap;
    }

    /**
     * Gson turns actionSetMap into action set code to RSMActionSetData; getActionsetCodeDesc reads
     * one entry's actionSetName from the same section.
     */
    public static Map<String,RSMActionSetData > getActionSetMap(String contextData) {
        Map<String,RSMActionSetData> map =new HashMap<>();
        JSONObject object,object1;
        try {
            object = new JSONObject(contextData);
            object1=object.getJSONObject("actionSetMap");
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, RSMActionSetData>>() {}.getType();
            map = gson.fromJson(object1.toString(), type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return map;
    }

    /**
     * Reads reviewWarningReasonCodeDescMap as reason code to description.
     */
    public static Map<String,String> getReviewWarningReasonCodeMap(String contextData) {
        Map<String,String> map =new HashMap<>();
        JSONObject object,object1;
        try {
            object = new JSONObject(contextData);
            object1=object.getJSONObject("reviewWarningReasonCodeDescMap");
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            map = gson.fromJson(object1.toString(), type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return map;
    }

    /**
     * activityCodes is read as a list first, then the collection utility builds the map with the
     * property name activityCode.
     */
    public static Map<String,RSMActivityCodeModel> getActivityCodeDescMap(String contextData) {
        Map<String,RSMActivityCodeModel> activityCodeMap =new HashMap<>();
        JSONObject object;
        JSONArray activityCodeArray;
        try {
            object = new JSONObject(contextData);
            activityCodeArray = object.getJSONArray("activityCodes");
            Gson gson = new Gson();
            Type type = new TypeToken<List<RSMActivityCodeModel>>() {}.getType();
            List<RSMActivityCodeModel> rsmActivityCodeModels = gson.fromJson(activityCodeArray.toString(), type);
            activityCodeMap = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(rsmActivityCodeModels, "activityCode");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return activityCodeMap;
    }

    /**
     * Reads timecardAuditSourceDescMap as audit source code to description.
     */
    public static Map<String,String> getAuditSourceMap(String contextData) {
        Map<String,String> map =new HashMap<>();
        JSONObject object,object1;
        try {
            object = new JSONObject(contextData);
            object1= object.getJSONObject("timecardAuditSourceDescMap");
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            map = gson.fromJson(object1.toString(), type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return map;
    }
    /**
     * Reads entryModeDescMap as entry mode code to description.
     */
    public static Map<String,String> getEntryModeDescMap(String contextData) {
        Map<String,String> map =new HashMap<>();
        JSONObject object,object1;
        try {
            object = new JSONObject(contextData);
            object1=object.getJSONObject("entryModeDescMap");
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            map = gson.fromJson(object1.toString(), type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return map;
    }
    /**
     * Reads acceptModeDescMap as acceptance mode code to description.
     */
    public static Map<String,String> getAcceptanceModeDescMap(String contextData) {
        Map<String,String> map =new HashMap<>();
        JSONObject object,object1;
        try {
            object = new JSONObject(contextData);
            object1=object.getJSONObject("acceptModeDescMap");
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            map = gson.fromJson(object1.toString(), type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return map;
    }


    /**
     * Orders tasks by name with String.compareTo, which is case sensitive and compares UTF-16 code
     * units, so Zone sorts before apple. A null name on either side throws NullPointerException
     * inside the caller's sort.
     */
    public static class RSMCustomComparator implements Comparator<RSMTaskListData> {
        @Override
        public int compare(RSMTaskListData o1, RSMTaskListData o2) {
            return o1.getName().compareTo(o2.getName());
        }
    }

    /**
     * Gson reads warningActionSetDetailsMap as a key to a list of RSMWarningActionSetDetails; one
     * malformed entry fails the whole map.
     */
    public static Map<String,List<RSMWarningActionSetDetails>> getWarningActionSetDetails(String contextData) {
        JSONObject warningObject = null, contextObj = null;
        Map<String,List<RSMWarningActionSetDetails>> warningActionSetObj = new HashMap<>();
        try {
            contextObj = new JSONObject(contextData);
            warningObject = contextObj.getJSONObject("warningActionSetDetailsMap");
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, List<RSMWarningActionSetDetails>>>() {}.getType();
            warningActionSetObj = gson.fromJson(warningObject.toString(), type);


        }  catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return warningActionSetObj;
    }

    /**
     * Flattens the checks of every release check set into one list, skipping sets whose checks
     * RSMUtility.isEmpty reports as empty, then builds the map with the property name checkRuleId.
     * The check sets themselves are not kept, so the result is keyed by rule id only.
     */
    public static Map<Integer, RSMChecks> getReleaseCheckSets(String contextData) {
        Map<Integer, RSMChecks> map = new HashMap<>();
        try {
            JSONArray checkSetsArray = new JSONObject(contextData).getJSONArray("releaseCheckSets");
            Gson gson = new Gson();
            Type type = new TypeToken<List<RSMReleaseCheckSets>>() {}.getType();
            List<RSMReleaseCheckSets> checkSetsList = gson.fromJson(checkSetsArray.toString(), type);
            List<RSMChecks> list = new ArrayList<>();
            for (RSMReleaseCheckSets checkSets : checkSetsList) {
                if (!RSMUtility.isEmpty(checkSets.getChecks())) {
                    list.addAll(checkSets.getChecks());
                }
            }
            map = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(list, "checkRuleId");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return map;
    }

    /**
     * Copies the two store limits into the global store only when each key is present and not JSON
     * null; otherwise the value stored earlier stays. A non-numeric value makes getInt throw,
     * which is logged, and if the time-off limit fails the day-off limit is not read.
     */
    public static void getUnitAttributesforMaxNumberOfRequestsViolation(JSONObject employeeTypeSettingsObject) {
        try {

            if (employeeTypeSettingsObject.has("MAX_NO_OF_TIMEOFFS_IN_STORE")) {
                if (!employeeTypeSettingsObject.isNull("MAX_NO_OF_TIMEOFFS_IN_STORE"))
                    RSMGlobalData.getInstance().setInt("MAX_NO_OF_TIMEOFFS_IN_STORE", employeeTypeSettingsObject.getInt("MAX_NO_OF_TIMEOFFS_IN_STORE"));
            }
            if (employeeTypeSettingsObject.has("MAX_NO_OF_DAYOFFS_IN_STORE")) {
                if (!employeeTypeSettingsObject.isNull("MAX_NO_OF_DAYOFFS_IN_STORE"))
                    RSMGlobalData.getInstance().setInt("MAX_NO_OF_DAYOFFS_IN_STORE", employeeTypeSettingsObject.getInt("MAX_NO_OF_DAYOFFS_IN_STORE"));
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Converts a status name into a one-letter code in two steps: the name becomes a number from 0
     * to 13, then the number a letter. 0 to 10 give A, 13 gives X, and 11, 12 or an unrecognised
     * name, which leaves status at -1, give I. For example EMP_STATUS_SHARED_TO becomes 7 and then
     * A. A null name makes the string switch throw, which is caught and returns the empty string.
     */
    public static String setEmployeeStatusCode(String employeeStatus) {
        int status = -1;
        String empStatCode = "";
        try
        {
            switch(employeeStatus){
                case "ACTIVE":
                    status = 0;
                    break;
                case "EMP_STATUS_EXCLUSIVE_RELEASE":
                    status = 1;
                    break;
                case "EMP_STATUS_MULTISTORE_RELEASE":
                    status = 2;
                    break;
                case "EMP_STATUS_RELEASED_TO":
                    status = 3;
                    break;
                case "EMP_STATUS_RELEASED_FROM":
                    status = 4;
                    break;
                case "EMP_STATUS_TRANSFERED_TO":
                    status = 5;
                    break;
                case "EMP_STATUS_TRANSFERED_FROM":
                    status = 6;
                    break;
                case "EMP_STATUS_SHARED_TO":
                    status = 7;
                    break;
                case "EMP_STATUS_SHARED_FROM":
                    status = 8;
                    break;
                case "EMP_STATUS_DEPARTMENT_RELEASED":
                    status = 9;
                    break;
                case "EMP_STATUS_NON_HOME":
                    status = 10;
                    break;
                case "EMP_STATUS_INACTIVE":
                    status = 11;
                    break;
                case "EMP_STATUS_NOT_HIRED":
                    status = 12;
                    break;
                case "EMP_STATUS_TERMINATED":
                    status = 13;
                    break;
            }

            // The default label sits between the cases, so its break matters: without it default
            // would fall through into case 13 and give X.
            switch(status){
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 0:
                    empStatCode = "A";
                    break;

                case 11:
                case 12:
                default:
                    empStatCode = "I";
                    break;
                case 13:
                    empStatCode = "X";
                    break;
            }
        }
        catch(Exception e){
            ValmezaLogger.error(logTag, e);
        }
        return empStatCode;
    }

    /**
     * Scans every key of actionSetMap with equals and returns that set's actionSetName; a code
     * that is absent or null returns the empty string.
     */
    public static String getActionsetCodeDesc(String actionSetCode, String contextData) {
        String actionSetName = "";
        try {
            JSONObject contextObject = new JSONObject(contextData);
            JSONObject actionSetObject = contextObject.getJSONObject("actionSetMap");
            Iterator<String> iter = actionSetObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                if (key.equals(actionSetCode)) {
                    actionSetName = actionSetObject.getJSONObject(key).getString("actionSetName");
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return actionSetName;
    }

    /**
     * Reads the DEPT_MAP cached in the global store and falls back to the id itself when the map
     * has no name for it. No try block surrounds the store access, so its exceptions reach the
     * caller.
     */
    public static String getDepartmentName(String deptId) {
        Type type = new TypeToken<Map<String, String>>() {}.getType();
        Map<String, String> deptNameMap = (Map<String, String>) RSMGlobalData.getInstance().get(type, "DEPT_MAP");
        String deptName = deptNameMap.get(deptId);
        if (deptName != null) {
            return deptName;
        } else {
            return deptId;
        }
    }

    /**
     * Takes the first week of the cached CONTEXT_MOBILE_CALENDAR, parses its start date as
     * yyyyMMdd and returns the weekday as a Calendar constant from 1 for Sunday to 7 for Saturday,
     * so a week starting on a Monday gives 2. An absent or empty calendar, or a start date in
     * another form, returns 0, which is no Calendar weekday.
     */
    public static int getFiscalCalStartDay() {
        int startDay = 0;
        try {
            Type type = new TypeToken<List<RSMMobileWeekCalendarData>>() {}.getType();
            List<RSMMobileWeekCalendarData> calendarList = (List<RSMMobileWeekCalendarData>) RSMGlobalData.getInstance().get(type, "CONTEXT_MOBILE_CALENDAR");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .parse(String.valueOf(calendarList.get(0).getWeekStartDate())));
            startDay = calendar.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return startDay;
    }

    /**
     * Returns the fiscal week of the first calendar entry whose start date, turned to text, equals
     * weekStartDate, so the argument must use the same digits, such as the yyyyMMdd form parsed in
     * getFiscalCalStartDay. No match returns 0, and a null argument throws inside the try and also
     * returns 0.
     */
    public static int getFiscalWeekFromContext(String weekStartDate) {
        int fiscalWeek = 0;
        try {
            Type type = new TypeToken<List<RSMMobileWeekCalendarData>>() {}.getType();
            List<RSMMobileWeekCalendarData> calendarList = (List<RSMMobileWeekCalendarData>) RSMGlobalData.getInstance().get(type, "CONTEXT_MOBILE_CALENDAR");
            for (int i = 0; i < calendarList.size(); i++) {
                if (weekStartDate.equals(String.valueOf(calendarList.get(i).getWeekStartDate()))) {
                    return calendarList.get(i).getFiscalWeek();
                }
            }
            return fiscalWeek;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return fiscalWeek;
    }

    public static String getFiscalYearFromContext(String weekStartDate) {
        String fiscalYear = "";
        try {
            Type type = new TypeToken<List<RSMMobileWeekCalendarData>>() {}.getType();
            List<RSMMobileWeekCalendarData> calendarList = (List<RSMMobileWeekCalendarData>) RSMGlobalData.getInstance().get(type, "CONTEXT_MOBILE_CALENDAR");
            for (int i = 0; i < calendarList.size(); i++) {
                // Matches the week as getFiscalWeekFromContext does. A week indicator of 2415
                // gives 24 and so the year 2024; an indicator with fewer than two digits makes
                // substring throw, which is logged and returns the empty string, as does no match.
                if (weekStartDate.equals(String.valueOf(calendarList.get(i).getWeekStartDate()))) {
                    // The year is built from the first two digits of the week indicator
                    return "20" + String.valueOf(calendarList.get(i).getWeekInd()).substring(0, 2);
                }
            }
            return fiscalYear;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return fiscalYear;
    }

    /**
     * Same scope rule as getUnitId, but for an active user the user's home unit id is returned
     * when IS_ABOVE_STORE_LOGIN is set.
     */
    public static String getHomeUnitIdFroAssociateTab(RSMSchActiveUsersData activeUsersData) {
        String mUnitId;
        try {
            boolean isAboveStoreLogin = RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN");
            if (isAboveStoreLogin)
                mUnitId = activeUsersData.getHomeUnitId();
            else
                mUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            return mUnitId;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return "";
    }

    /**
     * Job code to description from jobCodeDescMap; an absent section returns the empty map.
     */
    public static Map<String, String> getJobCodeDesc(String contextData) {
        Map<String, String> jobCodeDescMap = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            String jsonString = contextObject.getJSONObject("jobCodeDescMap").toString();
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            jobCodeDescMap = gson.fromJson(jsonString, type);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return jobCodeDescMap;
    }

    /**
     * Reads metricBasicDetails from the cached LOGIN_CONTEXT_DATA and keeps only metrics whose
     * metricGenType is F, keyed by the integer metricSkey with metricDescription as the value.
     * Only JSONException is caught, and a metric lacking metricGenType ends the walk with the
     * metrics already added.
     */
    public static Map<Integer, String> getMetricSkeyVsNameMap(RSMApplication applicationInstance) {
        Map<Integer, String> metricNameMap = new HashMap<>();
        try {
            Type type = new TypeToken<String>() {}.getType();
            String contextData = (String) RSMGlobalData.getInstance().get(type, "LOGIN_CONTEXT_DATA");
            JSONObject metricObject = new JSONObject(contextData).getJSONObject("metricBasicDetails");
            Iterator<String> iter = metricObject.keys();
            while (iter.hasNext()) {
                JSONObject metricDetails = metricObject.getJSONObject(iter.next());
                if ("F".equals(metricDetails.getString("metricGenType"))) {
                    metricNameMap.put(metricDetails.getInt("metricSkey"), metricDetails.getString("metricDescription"));
                }
            }
        } catch (JSONException e) {
            ValmezaLogger.error(logTag, e);
        }
        return metricNameMap;
    }

    /**
     * When requestTypeMap exists, the sub-object named by requestKey is converted into a string
     * map. A missing requestTypeMap returns the empty map without logging, while a missing
     * requestKey throws, is logged and also returns the empty map.
     */
    public static Map<String, String> getRequestTypeMap(String contextData, String requestKey) {
        Map<String, String> requestTypeMap = new HashMap<>();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            if (contextObject.has("requestTypeMap")) {
                JSONObject requestTypeObject = contextObject.getJSONObject("requestTypeMap").getJSONObject(requestKey);
                Gson gson = new Gson();
                Type type = new TypeToken<Map<String, String>>() {}.getType();
                requestTypeMap = gson.fromJson(requestTypeObject.toString(), type);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return requestTypeMap;
    }

    /**
     * MGR_COPY gives 6, SYS_COPY 5, WKINPROG_COPY 7 and any other name 0. equals is called on
     * copyType, so a null argument throws to the caller.
     */
    public static int getScheduleGeneratedCopyId(String copyType) {
        if (copyType.equals("MGR_COPY")) {
            return 6;
        }
        if (copyType.equals("SYS_COPY")) {
            return 5;
        }
        if (copyType.equals("WKINPROG_COPY")) {
            return 7;
        }
        return 0;
    }

    /**
     * Turns the STRING_RESOURCE_MAP text cached in the global store into a one-entry map: the
     * outer key is resourceKey and the inner map holds each resource with R_ put before its key,
     * so a stored key 100 becomes R_100. Null or empty stored text leaves the outer map empty, and
     * so does a parse failure, because the inner map is added only after its loop.
     */
    public static Map<String, Map<String, String>> getStringResourceMap(String resourceKey) {
        Map<String, Map<String, String>> resourceMap = new HashMap<>();
        try {
            String resourceData = RSMGlobalData.getInstance().getString("STRING_RESOURCE_MAP");
            if (!RSMUtility.isStringNullOrEmpty(resourceData)) {
                JSONObject resourceObject = new JSONObject(resourceData);
                Map<String, String> stringMap = new HashMap<>();
                Iterator<String> iter = resourceObject.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    String keyVal = resourceObject.getString(key);
                    stringMap.put("R_" + key, keyVal);
                }
                resourceMap.put(resourceKey, stringMap);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return resourceMap;
    }

    public static RSMUiCustomizationData getUiCustomization(JSONArray customizationArray) {
        // All eight flags are required; a shorter array or a missing flag stops the remaining
        // setters, and the object is returned as far as it was filled, with untouched fields at
        // the values the model's constructor gives them.
        RSMUiCustomizationData customizationData = new RSMUiCustomizationData();
        try {
            // The schedule key stats settings are read from the fifth entry
            JSONObject customizationObject = customizationArray.getJSONObject(4);
            customizationData.setApplyScheduleRoundToWorkload(customizationObject.getBoolean("applyScheduleRoundToWorkload"));
            customizationData.setShowScheduleEfficiency(customizationObject.getBoolean("showScheduleEfficiency"));
            customizationData.setShowBudget(customizationObject.getBoolean("showBudget"));
            customizationData.setShowUnallocated(customizationObject.getBoolean("showUnallocated"));
            customizationData.setShowScheduleCost(customizationObject.getBoolean("showScheduleCost"));
            customizationData.setShowDemand(customizationObject.getBoolean("showDemand"));
            customizationData.setShowScheduled(customizationObject.getBoolean("showScheduled"));
            customizationData.setShowRQS(customizationObject.getBoolean("showRQS"));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return customizationData;
    }

    /**
     * Returns HOME_UNIT_NAME only when unitId equals the home unit id and otherwise hands unitId
     * back unchanged. Any failure in the store lookup returns the empty string instead.
     */
    public static String getUnitName(String unitId) {
        try {
            if (RSMGlobalData.getInstance().getString("HOME_UNIT_ID").equals(unitId)) {
                unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_NAME");
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            unitId = "";
        }
        return unitId;
    }

    /**
     * Returns currentUnit.unitSkey, or 0 when it is missing; getUnitOrgLevel reads the sibling
     * field unitOrgLevel in the same way.
     */
    public static int getUnitskey(String contextData) {
        int unitSkey = 0;
        try {
            JSONObject contextObject = new JSONObject(contextData);
            unitSkey = contextObject.getJSONObject("currentUnit").getInt("unitSkey");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return unitSkey;
    }

    /**
     * Fills the model in a fixed order; the first missing field stops the rest, so a context
     * without emailId returns an object with only userId and userName set. Every field must be
     * present, and profileLevel must be numeric.
     */
    public static RSMUserBasicDetails getUserBasicDetails(String contextData) {
        RSMUserBasicDetails userBasicDetails = new RSMUserBasicDetails();
        try {
            JSONObject contextObject = new JSONObject(contextData);
            JSONObject userObject = contextObject.getJSONObject("userBasicDetails");
            userBasicDetails.setUserId(userObject.getString("userId"));
            userBasicDetails.setUserName(userObject.getString("userName"));
            userBasicDetails.setEmailId(userObject.getString("emailId"));
            userBasicDetails.setUnitId(userObject.getString("unitId"));
            userBasicDetails.setProfileId(userObject.getString("profileId"));
            userBasicDetails.setDeptId(userObject.getString("deptId"));
            userBasicDetails.setTelNo(userObject.getString("telNo"));
            userBasicDetails.setProfileLevel(userObject.getInt("profileLevel"));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return userBasicDetails;
    }

    /**
     * Converts each roster week list into RSMWeekCalendarData, keeping the input key order because
     * both maps are LinkedHashMaps. Fiscal week, fiscal year, start date, formatted start date and
     * weekday name are copied; the end date is derived from the start date and formatted with
     * availSelectWeekSDF in the default locale.
     */
    public static LinkedHashMap<String, ArrayList<RSMWeekCalendarData>> getWeekCalendarMapForRequest(LinkedHashMap<String, ArrayList<RSMRosterContextWeekCalendarData>> rosterCalendarMap) {
        LinkedHashMap<String, ArrayList<RSMWeekCalendarData>> weekCalendarMap = new LinkedHashMap<>();
        try {
            for (Map.Entry<String, ArrayList<RSMRosterContextWeekCalendarData>> entry : rosterCalendarMap.entrySet()) {
                ArrayList<RSMRosterContextWeekCalendarData> rosterWeekList = entry.getValue();
                ArrayList<RSMWeekCalendarData> weekList = new ArrayList<>();
                for (int i = 0; i < rosterWeekList.size(); i++) {
                    RSMWeekCalendarData weekData = new RSMWeekCalendarData();
                    weekData.setFiscalWeek(rosterWeekList.get(i).getFiscalWeek());
                    weekData.setFiscalYear(rosterWeekList.get(i).getFiscalYear());
                    weekData.setCalendarStartDate(rosterWeekList.get(i).getCalendarDate());
                    weekData.setFormattedStartDate(rosterWeekList.get(i).getFormattedDate());
                    weekData.setWeekDayName(rosterWeekList.get(i).getWeekDayName());
                    // The calendar start date goes to new Date(long), so it is read as
                    // milliseconds since the epoch; the date RSMGlobalMethods.getWkEndDate returns
                    // for it is what gets formatted.
                    Date weekEndDate = RSMGlobalMethods.getWkEndDate(new Date(weekData.getCalendarStartDate()));
                    weekData.setFormattedEndDate(new SimpleDateFormat(RSMGlobalVariables.availSelectWeekSDF,
                            Locale.getDefault()).format(weekEndDate));
                    weekList.add(weekData);
                }
                // A week list is stored only after all its weeks convert, so an exception drops
                // that key and every later one, while keys already stored remain.
                weekCalendarMap.put(entry.getKey(), weekList);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return weekCalendarMap;
    }

    /**
     * Same lookup as getFiscalWeekFromContext, but the loop runs to the end, so if two calendar
     * entries share a start date the later one's fiscal week is returned; no match gives 0. equals
     * is called on the calendar text, so a null weekStartDate fails to match instead of throwing.
     */
    public static int getWeekNumberFromWeekStartDate(String weekStartDate) {
        int weekNumber = 0;
        try {
            Type type = new TypeToken<List<RSMMobileWeekCalendarData>>() {}.getType();
            List<RSMMobileWeekCalendarData> calendarList = (List<RSMMobileWeekCalendarData>) RSMGlobalData.getInstance().get(type, "CONTEXT_MOBILE_CALENDAR");
            for (int i = 0; i < calendarList.size(); i++) {
                if (String.valueOf(calendarList.get(i).getWeekStartDate()).equals(weekStartDate)) {
                    weekNumber = calendarList.get(i).getFiscalWeek();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return weekNumber;
    }

}
