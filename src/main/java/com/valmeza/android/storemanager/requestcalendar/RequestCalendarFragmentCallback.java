/*
 * Handles the request calendar load for RSMRequestCalendarFragment. It turns the response into
 * global lookup data, filter lists, special days, location defaults and associate indexes, then
 * trims the requests and applies the fragment's current filter before calling refreshCalendar. The
 * fragment's isFilterApplied flag decides whether the filter lists and the default associate list
 * are rebuilt and whether filteredRequestList is narrowed. All of this runs inside one try block,
 * so any exception stops the progress bar and is logged, and fields already set keep their new
 * values. Each value is stored in the RSMGlobalData singleton under a key together with the
 * generic type from a type token's getType().
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequestCalendarFragmentCallback implements Callback<RSMRequestCalendarData> {

    final RSMRequestCalendarFragment fragment;

    RequestCalendarFragmentCallback(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On failure it only logs the message and stops the progress bar; the fragment's data stays as
     * it was.
     */
    @Override
    public void onFailure(Call<RSMRequestCalendarData> call, Throwable t) {
        ValmezaLogger.warn(RSMRequestCalendarFragment.TAG, t.getMessage());
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<RSMRequestCalendarData> call, Response<RSMRequestCalendarData> response) {
        try {
            // A false result from checkHttpRespCode is the success path. Otherwise the fragment
            // stops the progress bar and then handles the error response.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response, false)) {
                RSMRequestCalendarData responseData = response.body();
                for (RSMWeeklyRequestData request : responseData.getRequestDetails()) {
                    if (request.getHoursDetailsList() != null) {
                        request.getHoursDetailsList().size();
                    }
                }
                // Reason codes are grouped by request type category into maps of category to code
                // to description. For example, (C1, A, x), (C1, B, y) and (C2, A, z) give {C1: {A:
                // x, B: y}, C2: {A: z}}. A repeated code within one category keeps the last
                // description, and with no reason codes an empty map is still published.
                Map<String, Map<String, String>> reqTypeMap = new HashMap<String, Map<String, String>>();
                if (!RSMUtility.isEmpty(responseData.getAllReasonCodes())) {
                    for (int k = 0; k < responseData.getAllReasonCodes().size(); k++) {
                        if (reqTypeMap.containsKey(responseData.getAllReasonCodes().get(k).getRequestTypeCategory())) {
                            reqTypeMap.get(responseData.getAllReasonCodes().get(k).getRequestTypeCategory()).put(
                                    responseData.getAllReasonCodes().get(k).getRequestTypeCode(),
                                    responseData.getAllReasonCodes().get(k).getRequestTypeDescription());
                        } else {
                            Map<String, String> reqTypeMap1 = new HashMap<String, String>();
                            reqTypeMap1.put(responseData.getAllReasonCodes().get(k).getRequestTypeCode(),
                                    responseData.getAllReasonCodes().get(k).getRequestTypeDescription());
                            reqTypeMap.put(responseData.getAllReasonCodes().get(k).getRequestTypeCategory(), reqTypeMap1);
                        }

                    }
                }
                RSMGlobalData.getInstance().put(new NestedStringMapType(this).getType(), "ALL_REASON_CODE_MAP", reqTypeMap);

                List<RSMCodeValueData> codeValueArrayList = new ArrayList<RSMCodeValueData>();
                // The status map is kept on the fragment and published under REQUEST_STATUS_MAP
                // after the reason list.
                fragment.requestStatusMap = responseData.getCodesetIdVsValueVsDescriptionMap().get("RWS_REQ_STATUS");

                // Each AVL_DEN_RSN_CD entry becomes one RSMCodeValueData, with the key as the code
                // and the value as the description. The result is published as
                // AVAILABILITY_REASON_LIST.
                Map<String, String> mp = responseData.getCodesetIdVsValueVsDescriptionMap().get("AVL_DEN_RSN_CD");
                Iterator<Map.Entry<String, String>> entries = mp.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<String, String> entry = entries.next();
                    RSMCodeValueData dt = new RSMCodeValueData();
                    dt.setCodeValue(entry.getKey());
                    dt.setCodeDescription(entry.getValue());
                    codeValueArrayList.add(dt);
                }

                RSMGlobalData.getInstance().put(new CodeValueListType(this).getType(), "AVAILABILITY_REASON_LIST", codeValueArrayList);

                RSMGlobalData.getInstance().put(new HolderStringMapType(this).getType(), "REQUEST_STATUS_MAP", fragment.requestStatusMap);

                // The filter lists are cleared and rebuilt on unfiltered loads, so repeated loads do
                // not pile up entries and a filtered load keeps the selections it filters by. Every
                // new entry starts unselected.
                if (!fragment.isFilterApplied) {
                    fragment.statusFilterList.clear();
                    Iterator<Map.Entry<String, String>> entries1 = responseData.getCodesetIdVsValueVsDescriptionMap().get("RWS_REQ_STATUS").entrySet().iterator();
                    while (entries1.hasNext()) {
                        Map.Entry<String, String> entry = entries1.next();
                        RSMRequestCalendarFilterData dt = new RSMRequestCalendarFilterData();
                        dt.setDescription(entry.getValue());
                        dt.setSelected(false);
                        dt.setCode(entry.getKey());
                        fragment.statusFilterList.add(dt);
                    }
                    fragment.typeFilterList.clear();
                    // Three type filters are built in a fixed order: index 0 is AB, 1 is TO and 2
                    // is DO. Each takes its own string resource as its description and starts
                    // unselected.
                    for (int m = 0; m < 3; m++) {
                        RSMRequestCalendarFilterData dt = new RSMRequestCalendarFilterData();
                        switch (m) {
                            case 0:
                                dt.setDescription(fragment.getResources().getString(R.string.R_1000000000051));
                                dt.setSelected(false);
                                dt.setCode("AB");
                                break;
                            case 1:
                                dt.setDescription(fragment.getResources().getString(R.string.R_1000000000050));
                                dt.setSelected(false);
                                dt.setCode("TO");
                                break;
                            case 2:
                                dt.setDescription(fragment.getResources().getString(R.string.R_1000000000052));
                                dt.setSelected(false);
                                dt.setCode("DO");
                                break;
                        }
                        fragment.typeFilterList.add(dt);
                    }
                    fragment.filterModel.setTypeList(fragment.typeFilterList);
                    fragment.filterModel.setStatusList(fragment.statusFilterList);
                }
                // A special day is added once for every week date that falls inside its from-to
                // range. A range covering three of the week's dates therefore adds it three times,
                // and one outside the week is not added. Dates are compared as strings, which
                // follows numeric order only when all keys have the same number of digits; for
                // example, 9 compares after 10.
                fragment.specialDayList = new ArrayList<RSMReqCalStoreData>();
                if (!RSMStringManager.isEmpty(responseData.getSpecialDays())) {
                    for (int j = 0; j < responseData.getSpecialDays().size(); j++) {
                        for (int date = 0; date < fragment.weekDateList.size(); date++) {
                            if (fragment.weekDateList.get(date).compareTo(String.valueOf(responseData.getSpecialDays().get(j).getFromDateSkey())) >= 0
                                    && fragment.weekDateList.get(date).compareTo(String.valueOf(responseData.getSpecialDays().get(j).getToDateSkey())) <= 0) {
                                fragment.specialDayList.add(responseData.getSpecialDays().get(j));
                            }
                        }
                    }
                }
                fragment.childUnitMap = responseData.getChildUnitByOrgLevelMap();
                fragment.filterModel.setUnitDataMap(fragment.childUnitMap);
                // The first key of the org-level map and the first unit in its list give both the
                // default and the current location, written as unit id, space, dash, space, unit
                // name. An empty map or an empty unit list throws, and the catch below handles it.
                Map.Entry<String, List<RSMCurrentUnitData>> firstEntry = fragment.childUnitMap.entrySet().iterator().next();
                fragment.filterModel.setDefaultLocation(fragment.childUnitMap.get(firstEntry.getKey()).get(0).getUnitId() + " - " + fragment.childUnitMap.get(firstEntry.getKey()).get(0).getUnitName());
                fragment.filterModel.setLocation(fragment.childUnitMap.get(firstEntry.getKey()).get(0).getUnitId() + " - " + fragment.childUnitMap.get(firstEntry.getKey()).get(0).getUnitName());
                fragment.associateLookupMap = responseData.getAssociateLookupMap();
                fragment.associateList = new ArrayList<RSMSchActiveUsersData>();
                // The associate map is keyed by person id and rebuilt on every load. The same
                // lookup entries also fill associateList in the lookup map's iteration order.
                fragment.associateMap = new HashMap<>();
                for (Map.Entry<String, RSMSchActiveUsersData> entry : fragment.associateLookupMap.entrySet()) {
                    RSMSchActiveUsersData data = entry.getValue();
                    fragment.associateMap.put(data.getPersonId(), data);
                    fragment.associateList.add(data);
                }
                // The default associate list is stored only on unfiltered loads, so a filtered
                // load leaves the last unfiltered list under that key.
                if (!fragment.isFilterApplied) {
                    RSMGlobalData.getInstance().put(new ActiveUsersListType(this).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY_DEFAULT_LIST", fragment.associateList);
                }

                // The associate map and list, the week calendar and an empty excluded person id
                // list are republished on every load, filtered or not.
                RSMGlobalData.getInstance().put(new ActiveUsersSortedMapToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY", fragment.associateMap);
                RSMGlobalData.getInstance().put(new ActiveUsersListToken(this).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY", fragment.associateList);
                RSMGlobalData.getInstance().put(new RosterWeekMapTokenB(this).getType(), "AVAILABILITY_WEEK_CALENDAR", responseData.getWeeksCalendar());
                RSMGlobalData.getInstance().put(new ListOfIntegersToken(this).getType(), "EXCLUDED_PERSONID_LIST_FOR_REQUEST", new ArrayList<Integer>());
                // When SHOW_EMP_STATUS_IN_FILTER is on, each request whose person is in
                // associateMap gets that associate's employee status, and it is dropped if the
                // status is L. Requests with no known associate are kept. When the flag is off,
                // requestList is the same list object that getRequestDetails returned.
                if (RSMGlobalData.getInstance().getBoolean("SHOW_EMP_STATUS_IN_FILTER")) {
                    fragment.requestList = new ArrayList<RSMWeeklyRequestData>();
                    for (RSMWeeklyRequestData request : responseData.getRequestDetails()) {
                        RSMSchActiveUsersData associate = fragment.associateMap.get(request.getPersonId());
                        if (associate == null) {
                            fragment.requestList.add(request);
                            continue;
                        }
                        request.setEmpStatus(associate.getEmpStatus());
                        if (!"L".equals(associate.getEmpStatus())) {
                            fragment.requestList.add(request);
                        }
                    }
                } else {
                    fragment.requestList = responseData.getRequestDetails();
                }
                // Keep one entry per request number
                fragment.requestsByRequestNo = RfxCollectionUtils.getHashMapFromListGroupedByProperty(fragment.requestList, "requestNo");
                // The clear must come after grouping, because the grouped map still holds every
                // request; the list is then refilled with the first request of each group. When
                // requestList is the response's own list, this clear empties that list object as
                // well.
                fragment.requestList.clear();
                for (List<RSMWeeklyRequestData> data : fragment.requestsByRequestNo.values()) {
                    fragment.requestList.add(data.get(0));
                }
                fragment.filteredRequestList = new ArrayList<RSMWeeklyRequestData>();
                // On a filtered load a request is kept when its type is among the selected type
                // codes and its status is among the selected status codes. An empty selection in
                // either list matches everything. For example, with only AB selected and no status
                // selected, every AB request is kept whatever its status.
                if (fragment.isFilterApplied) {
                    List<String> typecode = new ArrayList<String>();
                    List<String> statusCode = new ArrayList<String>();
                    for (int kk = 0; kk < fragment.filterModel.getTypeList().size(); kk++) {
                        if (fragment.filterModel.getTypeList().get(kk).isSelected()) {
                            typecode.add(fragment.filterModel.getTypeList().get(kk).getCode());
                        }
                    }
                    for (int ss = 0; ss < fragment.filterModel.getStatusList().size(); ss++) {
                        if (fragment.filterModel.getStatusList().get(ss).isSelected()) {
                            statusCode.add(fragment.filterModel.getStatusList().get(ss).getCode());
                        }
                    }

                    for (RSMWeeklyRequestData request : fragment.requestList) {
                        boolean typeSelect = false;
                        boolean statusSelect = false;
                        if (RSMUtility.isEmpty(typecode) ? true : typecode.contains(request.getRequestType())) {
                            typeSelect = true;
                        }
                        // The status is tested only after the type matches, because both must
                        // hold.
                        if (typeSelect) {
                            if (RSMUtility.isEmpty(statusCode) ? true : statusCode.contains(request.getRequestStatus())) {
                                statusSelect = true;
                            }
                        }
                        if (typeSelect && statusSelect) {
                            fragment.filteredRequestList.add(request);
                        }
                    }
                } else {
                    // On an unfiltered load every trimmed request is shown.
                    fragment.filteredRequestList.addAll(fragment.requestList);
                }
                // refreshCalendar runs only after the request lists, special days and maps are all
                // set.
                fragment.refreshCalendar();
                fragment.stopProgressBar("");

            } else {
                fragment.stopProgressBar();
                fragment.handleErrorResponse();
            }
        } catch (Exception e) {
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMRequestCalendarFragment.TAG, e);
        }
    }
}
