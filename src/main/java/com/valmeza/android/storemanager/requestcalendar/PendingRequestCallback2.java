/*
 * Handles the pending-request calendar load for the phone list screen and writes its results into
 * fields of RSMRequestCalendarPendingRequestList_Phone and into the RSMGlobalData singleton. On
 * success it publishes the status and reason code sets, rebuilds the status filters, sets the
 * default location from the first org-level entry and indexes the associates. It then reduces the
 * requests to pending AB, DO and TO entries, keeps one per request number and calls
 * displayRequests. The failure path and the error-status path only stop the progress and refresh
 * indicators, so data from earlier loads stays on the screen. Each value is stored under a key
 * together with the generic type from a type token's getType().
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PendingRequestCallback2 implements Callback<RSMRequestCalendarData> {
    /**
     * This is the list screen whose fields the callback reads and overwrites.
     */
    final RSMRequestCalendarPendingRequestList_Phone pendingRequestList;

    PendingRequestCallback2(RSMRequestCalendarPendingRequestList_Phone pendingRequestList) {
        this.pendingRequestList = pendingRequestList;
    }

    /**
     * This runs on a network failure or on an exception while handling the response. It stops both
     * the progress bar and the swipe-to-refresh spinner so the screen does not stay busy, and it
     * logs only the message.
     */
    @Override
    public void onFailure(Call<RSMRequestCalendarData> call, Throwable throwable) {
        pendingRequestList.stopProgressBar("");
        pendingRequestList.swipeRefreshLayout.setRefreshing(false);
        ValmezaLogger.warn(RSMRequestCalendarPendingRequestList_Phone.logTag, throwable.getMessage());
    }

    @Override
    public void onResponse(Call<RSMRequestCalendarData> call, Response<RSMRequestCalendarData> response) {
        // A false result from checkHttpRespCode is the success case. A true result goes to the
        // else branch, which stops the indicators without touching stored data.
        if (!RSMNetworkManager.checkHttpRespCode(pendingRequestList.getActivity(), response, false)) {
            pendingRequestList.calendarData = response.body();
            ArrayList reasonList = new ArrayList();
            // The RWS_REQ_STATUS map from code to description is kept on the screen and also
            // published under REQUEST_STATUS_MAP.
            pendingRequestList.contextValues = (Map) pendingRequestList.calendarData.getCodesetIdVsValueVsDescriptionMap().get("RWS_REQ_STATUS");
            RSMGlobalData.getInstance().put((new HostStringMapType(this)).getType(), "REQUEST_STATUS_MAP", pendingRequestList.contextValues);
            // Each AVL_DEN_RSN_CD entry becomes one RSMCodeValueData, with the key as the code and
            // the value as the description. An empty code set publishes an empty list.
            Iterator reasonIterator = ((Map) pendingRequestList.calendarData.getCodesetIdVsValueVsDescriptionMap().get("AVL_DEN_RSN_CD")).entrySet().iterator();
            do
            {
                if (!reasonIterator.hasNext())
                    break;
                Map.Entry reasonEntry = (Map.Entry) reasonIterator.next();
                RSMCodeValueData codeValue = new RSMCodeValueData();
                codeValue.setCodeValue((String) reasonEntry.getKey());
                codeValue.setCodeDescription((String) reasonEntry.getValue());
                reasonList.add(codeValue);
            } while (true);
            RSMGlobalData.getInstance().put((new CodeValueListToken(this)).getType(), "AVAILABILITY_REASON_LIST", reasonList);
            // The list is cleared first so a refresh does not add a second copy of every status.
            // Each rebuilt filter starts unselected and is tagged with list type SF.
            pendingRequestList.statusFilters.clear();
            Iterator statusIterator = ((Map) pendingRequestList.calendarData.getCodesetIdVsValueVsDescriptionMap().get("RWS_REQ_STATUS")).entrySet().iterator();
            // The filter model is given a new empty status list here. The rebuilt statusFilters
            // entries are not added to it in this method.
            pendingRequestList.filterModel.setStatusList(new ArrayList());
            do
            {
                if (!statusIterator.hasNext())
                    break;
                Map.Entry statusEntry = (Map.Entry) statusIterator.next();
                RSMRequestCalendarFilterData filterData = new RSMRequestCalendarFilterData();
                filterData.setDescription((String) statusEntry.getValue());
                filterData.setSelected(false);
                filterData.setCode((String) statusEntry.getKey());
                filterData.setListType("SF");
                pendingRequestList.statusFilters.add(filterData);
            } while (true);
            pendingRequestList.hierarchyUnitMap = pendingRequestList.calendarData.getChildUnitByOrgLevelMap();
            pendingRequestList.filterModel.setUnitDataMap(pendingRequestList.hierarchyUnitMap);
            // The first key of the org-level map and the first unit in its list give both the
            // default and the current location, written as unit id, space, dash, space, unit name;
            // unit 120 named Main gives 120 - Main. An empty map makes next() throw
            // NoSuchElementException, and an empty unit list makes get(0) throw.
            Map.Entry firstLevelEntry = (Map.Entry) pendingRequestList.hierarchyUnitMap.entrySet().iterator().next();
            pendingRequestList.filterModel.setDefaultLocation((new StringBuilder()).append(((RSMCurrentUnitData) ((List) pendingRequestList.hierarchyUnitMap.get(firstLevelEntry.getKey())).get(0)).getUnitId()).append(" - ").append(((RSMCurrentUnitData) ((List) pendingRequestList.hierarchyUnitMap.get(firstLevelEntry.getKey())).get(0)).getUnitName()).toString());
            pendingRequestList.filterModel.setLocation((new StringBuilder()).append(((RSMCurrentUnitData) ((List) pendingRequestList.hierarchyUnitMap.get(firstLevelEntry.getKey())).get(0)).getUnitId()).append(" - ").append(((RSMCurrentUnitData) ((List) pendingRequestList.hierarchyUnitMap.get(firstLevelEntry.getKey())).get(0)).getUnitName()).toString());
            pendingRequestList.reportingHierarchyAssociates = pendingRequestList.calendarData.getAssociateLookupMap();
            // A new TreeMap keeps the associates ordered by person id. The list is cleared so that
            // a reload does not duplicate entries.
            pendingRequestList.associateById = new TreeMap();
            pendingRequestList.requestCalendarAssociateList.clear();
            Map.Entry associateEntry;
            // The loop body adds each associate to the list, then the update clause puts it into
            // the map, so every associate ends up in both. If two entries share a person id, both
            // appear in the list but only the later one stays in the map.
            for (Iterator associateIterator = pendingRequestList.reportingHierarchyAssociates.entrySet().iterator(); associateIterator.hasNext(); pendingRequestList.associateById.put(((RSMSchActiveUsersData) associateEntry.getValue()).getPersonId(), (RSMSchActiveUsersData) associateEntry.getValue()))
            {
                associateEntry = (Map.Entry) associateIterator.next();
                pendingRequestList.requestCalendarAssociateList.add((RSMSchActiveUsersData) associateEntry.getValue());
            }

            RSMGlobalData.getInstance().put((new RosterWeekMapToken(this)).getType(), "AVAILABILITY_WEEK_CALENDAR", pendingRequestList.calendarData.getWeeksCalendar());
            // allRequests holds every request in the response. requestList is emptied here and
            // refilled below with the grouped pending requests only.
            pendingRequestList.allRequests = pendingRequestList.calendarData.getRequestDetails();
            pendingRequestList.requestList.clear();
            ArrayList pendingRequests = new ArrayList();
            // Keep AB, DO and TO requests whose status is R or N
            for (RSMWeeklyRequestData request : pendingRequestList.allRequests)
            {
                // The type checks call equals on the string literal, so a null type never matches.
                // The AB branch uses continue so the DO/TO test is not run on the same request.
                if ("AB".equals(request.getRequestType()) && (request.getRequestStatus().equals("R") || request.getRequestStatus().equals("N")))
                {
                    pendingRequests.add(request);
                    continue;
                }
                if (("DO".equals(request.getRequestType()) || "TO".equals(request.getRequestType())) && (request.getRequestStatus().equals("R") || request.getRequestStatus().equals("N")))
                    pendingRequests.add(request);
            }

            Map.Entry entry;
            // Pending requests are grouped by their requestNo property, and only the first request
            // of each group is kept, so a request spread over several rows appears once. For
            // example, rows with request numbers 7, 7 and 9 give two entries.
            for (Iterator groupIterator = RfxCollectionUtils.getHashMapFromListGroupedByProperty(pendingRequests, "requestNo").entrySet().iterator(); groupIterator.hasNext();)
            {
                entry = (Map.Entry) groupIterator.next();
                // The display name is looked up in a fixed order: associateMap by the person id
                // itself, then nearByStoreMap and reportingHierarchyAssociates by its string form.
                // The first match wins, and with no match the name is left as it came.
                if (!RSMUtility.isEmpty(pendingRequestList.associateMap) && pendingRequestList.associateMap.containsKey(((RSMWeeklyRequestData) ((List) entry.getValue()).get(0)).getPersonId()))
                {
                    ((RSMWeeklyRequestData) ((List) entry.getValue()).get(0)).setAssociateName(pendingRequestList.associateMap.get(((RSMWeeklyRequestData) ((List) entry.getValue()).get(0)).getPersonId()).getDisplayName());
                } else if (!RSMUtility.isEmpty(pendingRequestList.nearByStoreMap) && pendingRequestList.nearByStoreMap.containsKey((new StringBuilder()).append("").append(((RSMWeeklyRequestData) ((List) entry.getValue()).get(0)).getPersonId()).toString()))
                {
                    ((RSMWeeklyRequestData) ((List) entry.getValue()).get(0)).setAssociateName(pendingRequestList.nearByStoreMap.get((new StringBuilder()).append("").append(((RSMWeeklyRequestData) ((List) entry.getValue()).get(0)).getPersonId()).toString()).getDisplayName());
                } else if (!RSMUtility.isEmpty(pendingRequestList.reportingHierarchyAssociates) && pendingRequestList.reportingHierarchyAssociates.containsKey(String.valueOf(((RSMWeeklyRequestData) ((List) entry.getValue()).get(0)).getPersonId())))
                {
                    ((RSMWeeklyRequestData) ((List) entry.getValue()).get(0)).setAssociateName(pendingRequestList.reportingHierarchyAssociates.get(String.valueOf(((RSMWeeklyRequestData) ((List) entry.getValue()).get(0)).getPersonId())).getDisplayName());
                }
                // Only this first request of the group gets a name and is added; the other rows
                // with the same request number stay out of requestList.
                pendingRequestList.requestList.add((RSMWeeklyRequestData) ((List) entry.getValue()).get(0));
            }

            // Publishes an empty excluded person id list, along with the associate list and the
            // ordered associate map built above.
            RSMGlobalData.getInstance().put((new IntegerListToken(this)).getType(), "EXCLUDED_PERSONID_LIST_FOR_REQUEST", new ArrayList());
            RSMGlobalData.getInstance().put((new ActiveUsersListTokenB(this)).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY", pendingRequestList.requestCalendarAssociateList);
            RSMGlobalData.getInstance().put((new AssociateTreeMapType(this)).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY", pendingRequestList.associateById);
            // A rendering exception is caught and logged, so the progress bar below is still
            // stopped.
            try
            {
                pendingRequestList.displayRequests(pendingRequestList.requestList);
            }
            catch (Exception exception)
            {
                ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, exception);
            }
            pendingRequestList.stopProgressBar("");
        } else {
            pendingRequestList.stopProgressBar();
            pendingRequestList.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
