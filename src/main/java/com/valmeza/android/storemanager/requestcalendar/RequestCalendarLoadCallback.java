/*
 * Retrofit callback that loads a week of request-calendar data into the request calendar fragment
 * and redraws it. On a good response it builds a category-to-reason-code map, picks the special
 * days that overlap the fragment's week, and stores unit and associate lookups on the fragment. It
 * also publishes several of these in RSMGlobalData under fixed keys. It then groups the requests
 * by request number and filters them by employee status, type and status before calling
 * refreshCalendar.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequestCalendarLoadCallback implements Callback<RSMRequestCalendarData> {
    /**
     * The fragment whose fields this callback fills; its weekDateList, filterModel and
     * useAssociateFilter are used but never assigned here, so they must be ready when the response
     * arrives.
     */
    final RSMRequestCalendarFragment fragment;

    RequestCalendarLoadCallback(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<RSMRequestCalendarData> call, Throwable t) {
        // On a transport failure only the message is logged and the progress bar stopped; the
        // fragment's previous data stays as it was.
        ValmezaLogger.warn(RSMRequestCalendarFragment.logTag, t.getMessage());
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<RSMRequestCalendarData> call, Response<RSMRequestCalendarData> response) {
        try {
            // checkHttpRespCode returns true for an error response, which skips all parsing and
            // goes to handleErrorResponse.
            boolean hasError = RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response, false);
            if (!hasError) {
                RSMRequestCalendarData rsmRequestCalendarData = response.body();
                // Builds category to (code to description). Example: reason codes VAC and SICK,
                // both in category TO, give {TO={VAC=..., SICK=...}}; a later entry with the same
                // category and code overwrites the earlier description.
                Map<String, Map<String, String>> allReasonCodeMap = new HashMap<String, Map<String, String>>();

                if (!RSMUtility.isEmpty(rsmRequestCalendarData.getAllReasonCodes())) {
                    for (int i = 0; i < rsmRequestCalendarData.getAllReasonCodes().size(); i++) {
                        if (allReasonCodeMap.containsKey(rsmRequestCalendarData.getAllReasonCodes().get(i).getRequestTypeCategory())) {
                            allReasonCodeMap.get(
                                    rsmRequestCalendarData.getAllReasonCodes().get(i).getRequestTypeCategory())
                                    .put(rsmRequestCalendarData.getAllReasonCodes().get(i).getRequestTypeCode(),
                                            rsmRequestCalendarData.getAllReasonCodes().get(i).getRequestTypeDescription());
                        } else {
                            Map<String, String> innerReaonCodeMap = new HashMap<String, String>();
                            innerReaonCodeMap.put(rsmRequestCalendarData.getAllReasonCodes().get(i).getRequestTypeCode(),
                                    rsmRequestCalendarData.getAllReasonCodes().get(i).getRequestTypeDescription());
                            allReasonCodeMap.put(
                                    rsmRequestCalendarData.getAllReasonCodes().get(i).getRequestTypeCategory(), innerReaonCodeMap);
                        }
                    }
                }
                // Stored under ALL_REASON_CODE_MAP even when empty; the anonymous Guava TypeToken
                // subclass records the full nested generic type for the store.
                RSMGlobalData.getInstance().put(new TypeToken<Map<String, Map<String, String>>>()

                        {
                        }

                        .getType(), "ALL_REASON_CODE_MAP", allReasonCodeMap);

                // Rebuilt on each load. A special day is added once for each week date inside its
                // inclusive from/to range, so a range covering three of the week's dates adds it
                // three times.
                fragment.specialDayList = new ArrayList<>();
                if (!RSMStringManager.isEmpty(rsmRequestCalendarData.getSpecialDays())) {
                    for (int i = 0; i < rsmRequestCalendarData.getSpecialDays().size(); i++) {
                        for (int j = 0; j < fragment.weekDateList.size(); j++) {

                            // Week dates and the date keys are compared as strings, so the range
                            // test is lexicographic; digit strings of equal length order the same
                            // way lexicographically and numerically.
                            if (fragment.weekDateList.get(j)
                                    .compareTo(
                                            String.valueOf(rsmRequestCalendarData.getSpecialDays().get(i).getFromDateSkey())) >= 0 && fragment.weekDateList.get(j).compareTo(String.valueOf(rsmRequestCalendarData.getSpecialDays().get(i).getToDateSkey())) <= 0) {
                                fragment.specialDayList.add(rsmRequestCalendarData.getSpecialDays().get(i));
                            }
                        }
                    }
                }


                // The unit map both feeds the filter model and supplies the default location
                // below.
                fragment.childUnitMap = rsmRequestCalendarData.getChildUnitByOrgLevelMap();

                fragment.filterModel.setUnitDataMap(fragment.childUnitMap);

                // Takes whichever entry the map iterates first; an empty map throws
                // NoSuchElementException and an empty unit list throws on get(0), and both end in
                // the catch below.
                Map.Entry<String, List<RSMCurrentUnitData>> m = fragment.childUnitMap.entrySet().iterator().next();

                if (!fragment.useAssociateFilter) {
                    // When the associate filter is off, default and current location are both set
                    // to that entry's first unit as "id - name", e.g. unit 12 named Downtown gives
                    // "12 - Downtown".
                    fragment.filterModel.setDefaultLocation(fragment.childUnitMap.get(m.getKey()).get(0).getUnitId() + " - " + fragment.childUnitMap.get(m.getKey()).get(0).getUnitName());
                    fragment.filterModel.setLocation(fragment.childUnitMap.get(m.getKey()).get(0).getUnitId() + " - " + fragment.childUnitMap.get(m.getKey()).get(0).getUnitName());
                }

                fragment.associateLookupMap = rsmRequestCalendarData.getAssociateLookupMap();
                fragment.associateList = new ArrayList<RSMSchActiveUsersData>();
                fragment.associateMap = new HashMap<Integer, RSMSchActiveUsersData>();
                // associateMap is keyed by each value's getPersonId, not by the lookup map's own
                // key.
                for (Map.Entry<String, RSMSchActiveUsersData> entry : fragment.associateLookupMap.entrySet()) {
                    RSMSchActiveUsersData rsmSchActiveUsersData = entry.getValue();
                    // A second associate with the same person id replaces the first in
                    // associateMap, but both remain in associateList.
                    fragment.associateMap.put(rsmSchActiveUsersData.getPersonId(), rsmSchActiveUsersData);
                    fragment.associateList.add(rsmSchActiveUsersData);
                }
                // The associate list and map are published under fixed keys; the excluded
                // person-id list is reset to a new empty list on every load.
                RSMGlobalData.getInstance().put(new TypeToken<List<RSMSchActiveUsersData>>()

                        {
                        }

                        .getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY", fragment.associateList);
                RSMGlobalData.getInstance().put(new TypeToken<List<Integer>>()

                        {
                        }

                        .getType(), "EXCLUDED_PERSONID_LIST_FOR_REQUEST", new ArrayList<Integer>());
                RSMGlobalData.getInstance().put(new TypeToken<Map<Integer, RSMSchActiveUsersData>>()

                        {
                        }

                        .getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY", fragment.associateMap);
                fragment.requestList = rsmRequestCalendarData.getRequestDetails();
                // keep only the first entry of each request number
                fragment.requestsByRequestNo = RfxCollectionUtils.getHashMapFromListGroupedByProperty(fragment.requestList, "requestNo");
                // Cleared only after grouping, since clearing first would leave nothing to group;
                // it is then refilled with the first request of each group, in the order the
                // grouping map yields its values.
                fragment.requestList.clear();
                for (List<RSMWeeklyRequestData> tempList : fragment.requestsByRequestNo.values()) {
                    fragment.requestList.add(tempList.get(0));
                }

                // Each branch below refills filteredRequestList, while requestList holds the
                // requests before the type and status filters.
                fragment.filteredRequestList = new ArrayList<>();
                if (fragment.useAssociateFilter) {
                    // Employee-status filtering happens only when the global
                    // SHOW_EMP_STATUS_IN_FILTER flag is true; otherwise requestList from the
                    // grouping step goes straight to the type and status filter.
                    if (RSMGlobalData.getInstance().getBoolean("SHOW_EMP_STATUS_IN_FILTER")) {

                        // With getActiveAssociate and getLoaAssociate both true, every request
                        // from the response is kept, and each one is stamped with its associate's
                        // status.
                        if (fragment.filterModel.getActiveAssociate() && fragment.filterModel.getLoaAssociate()) {
                            for (RSMWeeklyRequestData rsmWeeklyRequestData : rsmRequestCalendarData.getRequestDetails()) {
                                rsmWeeklyRequestData.setEmpStatus(empStatus(rsmWeeklyRequestData));
                            }
                            fragment.requestList = rsmRequestCalendarData.getRequestDetails();
                        } else {
                            // The first loop collects status "A" and the second collects "L", so
                            // no request is added twice.
                            List<RSMWeeklyRequestData> tempFilterList = new ArrayList<RSMWeeklyRequestData>();
                            if (fragment.filterModel.getActiveAssociate()) {
                                for (RSMWeeklyRequestData rsmWeeklyRequestData : rsmRequestCalendarData.getRequestDetails()) {
                                    rsmWeeklyRequestData.setEmpStatus(empStatus(rsmWeeklyRequestData));
                                    if ("A".equals(empStatus(rsmWeeklyRequestData))) {
                                        tempFilterList.add(rsmWeeklyRequestData);
                                    }
                                }
                            }

                            if (fragment.filterModel.getLoaAssociate()) {
                                for (RSMWeeklyRequestData rsmWeeklyRequestData : rsmRequestCalendarData.getRequestDetails()) {
                                    rsmWeeklyRequestData.setEmpStatus(empStatus(rsmWeeklyRequestData));
                                    if ("L".equals(empStatus(rsmWeeklyRequestData))) {
                                        tempFilterList.add(rsmWeeklyRequestData);
                                    }
                                }
                            }
                            // Empty when neither option is on or nothing matched; then every
                            // request not marked "L" is used, e.g. only the active option on with
                            // no "A" requests still keeps all non-"L" requests.
                            if (RfxCollectionUtils.isEmpty(tempFilterList)) {
                                fragment.requestList = new ArrayList<>();
                                for (RSMWeeklyRequestData rsmWeeklyRequestData : rsmRequestCalendarData.getRequestDetails()) {
                                    rsmWeeklyRequestData.setEmpStatus(empStatus(rsmWeeklyRequestData));
                                    if (!"L".equals(empStatus(rsmWeeklyRequestData))) {
                                        fragment.requestList.add(rsmWeeklyRequestData);
                                    }
                                }
                            } else {
                                fragment.requestList = new ArrayList<>();
                                fragment.requestList.addAll(tempFilterList);
                            }
                        }
                    }
                    // Codes of the selected type and status entries; an empty list means that
                    // filter accepts every value.
                    List<String> typeList = new ArrayList<>();
                    List<String> statusList = new ArrayList<>();
                    for (int i = 0; i < fragment.filterModel.getTypeList().size(); i++) {
                        if (fragment.filterModel.getTypeList().get(i).isSelected()) {
                            typeList.add(fragment.filterModel.getTypeList().get(i).getCode());
                        }
                    }
                    for (int i = 0; i < fragment.filterModel.getStatusList().size(); i++) {
                        if (fragment.filterModel.getStatusList().get(i).isSelected()) {
                            statusList.add(fragment.filterModel.getStatusList().get(i).getCode());
                        }
                    }

                    boolean selectedAttributes = false;

                    // A request passes when its type is in typeList or typeList is empty, and its
                    // status is in statusList or statusList is empty. Example: types [VAC] with no
                    // statuses selected keeps every VAC request whatever its status.
                    for (RSMWeeklyRequestData rsmWeeklyRequestData : fragment.requestList) {

                        if (RSMUtility.isEmpty(typeList) || (!RSMUtility.isEmpty(typeList) && typeList.contains(rsmWeeklyRequestData.getRequestType()))) {
                            selectedAttributes = true;
                        } else {
                            selectedAttributes = false;
                        }

                        // Reuses the type result, so a request that failed the type test cannot
                        // pass here.
                        if ((selectedAttributes && RSMUtility.isEmpty(statusList)) || (selectedAttributes && statusList.contains(rsmWeeklyRequestData.getRequestStatus()))) {
                            selectedAttributes = true;
                        } else {
                            selectedAttributes = false;
                        }

                        if (selectedAttributes) {
                            fragment.filteredRequestList.add(rsmWeeklyRequestData);
                        }
                    }
                } else {
                    // Employee status is copied onto each request from associateMap before the
                    // "L" requests are dropped.
                    fragment.requestList = new ArrayList<>();
                    for (RSMWeeklyRequestData rsmWeeklyRequestData : rsmRequestCalendarData.getRequestDetails()) {
                        rsmWeeklyRequestData.setEmpStatus(empStatus(rsmWeeklyRequestData));
                        if (!"L".equals(empStatus(rsmWeeklyRequestData))) {
                            fragment.requestList.add(rsmWeeklyRequestData);
                        }
                    }
                    // Without the associate filter no type or status filter applies, so
                    // filteredRequestList gets every kept request.
                    fragment.filteredRequestList.addAll(fragment.requestList);
                }

                // refreshCalendar is called only after every field above is in place.
                fragment.refreshCalendar();
                fragment.stopProgressBar("");
            } else {
                fragment.stopProgressBar();
                fragment.handleErrorResponse();
            }
        } catch (Exception e) {
            // Any exception while processing, such as a null body or an empty unit map, is logged
            // and the spinner stopped; fields already assigned keep their new values, but the
            // calendar is not refreshed.
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMRequestCalendarFragment.logTag, e);
        }
    }

    /**
     * The employee status of the request's associate; a person absent from associateMap keeps the
     * request's own status.
     */
    private String empStatus(RSMWeeklyRequestData request) {
        // Uses the same person id that keys associateMap, so a miss means the associate was absent
        // from the response's lookup map.
        RSMSchActiveUsersData associate = fragment.associateMap.get(request.getPersonId());
        return associate == null ? request.getEmpStatus() : associate.getEmpStatus();
    }
}
