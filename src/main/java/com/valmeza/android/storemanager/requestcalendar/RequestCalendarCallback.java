/*
 * Retrofit callback that loads one request-calendar response into the RSMRequestCalendar_Phone
 * screen, whose fields are the shared state. On success it stores the body, publishes status and
 * reason codes, associate lists and the week calendar into RSMGlobalData under string keys,
 * rebuilds filter defaults unless a filter is active, de-duplicates and groups requests by day,
 * then reapplies filters or draws the grid. On an HTTP error it shows the error text; on a
 * transport failure it only stops the progress bar and logs. daysInRange, filterModel and the
 * request collections must be set before the response arrives.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequestCalendarCallback implements Callback<RSMRequestCalendarData> {
    final RSMRequestCalendar_Phone phone;

    RequestCalendarCallback(RSMRequestCalendar_Phone phone) {
        this.phone = phone;
    }

    /**
     * Transport failures stop the spinner and log the message only; the error text is not shown
     * and refreshRequestList is not called.
     */
    public void onFailure(Call<RSMRequestCalendarData> call, Throwable throwable) {
        this.phone.stopProgressBar("");
        ValmezaLogger.warn(RSMRequestCalendar_Phone.logTag, throwable.getMessage());
    }

    /**
     * Any exception while unpacking the body is logged and swallowed, which also skips
     * refreshRequestList, so a partly updated state can remain.
     */
    public void onResponse(Call<RSMRequestCalendarData> call, Response<RSMRequestCalendarData> response) {
        try {
            // A false result from checkHttpRespCode leads to the success path below; a true result
            // leads to the error branch.
            if (!RSMNetworkManager.checkHttpRespCode(this.phone.getActivity(), response, false)) {
                // The body is stored first, so requestCalendarData holds the new response even if
                // unpacking stops partway.
                this.phone.requestCalendarData = response.body();
                List reasonList = new ArrayList();
                this.phone.stringMap = (Map)this.phone.requestCalendarData.getCodesetIdVsValueVsDescriptionMap().get("RWS_REQ_STATUS");
                // The token's getType supplies the generic type passed along with the
                // REQUEST_STATUS_MAP key.
                RSMGlobalData.getInstance().put((new StringMapOwnerTypeToken(this)).getType(), "REQUEST_STATUS_MAP", this.phone.stringMap);
                // Each AVL_DEN_RSN_CD entry, code to description, becomes one RSMCodeValueData in
                // reasonList, in the map's iteration order.
                Iterator iterator = ((Map)this.phone.requestCalendarData.getCodesetIdVsValueVsDescriptionMap().get("AVL_DEN_RSN_CD")).entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry reasonEntry = (Map.Entry)iterator.next();
                    RSMCodeValueData codeValue = new RSMCodeValueData();
                    codeValue.setCodeValue((String)reasonEntry.getKey());
                    codeValue.setCodeDescription((String)reasonEntry.getValue());
                    reasonList.add(codeValue);
                }

                RSMGlobalData.getInstance().put((new CodeValueListTypeToken(this)).getType(), "AVAILABILITY_REASON_LIST", reasonList);
                // Status filter entries are rebuilt, all unselected, only on unfiltered loads, so
                // the current status choices survive a reload while a filter is applied.
                if (!this.phone.filterApplied) {
                    iterator = ((Map)this.phone.requestCalendarData.getCodesetIdVsValueVsDescriptionMap().get("RWS_REQ_STATUS")).entrySet().iterator();
                    // A fresh list replaces the old status list, so entries are never appended
                    // twice.
                    this.phone.filterModel.setStatusList(new ArrayList());

                    while(true) {
                        if (!iterator.hasNext()) {
                            break;
                        }

                        Map.Entry statusEntry = (Map.Entry)iterator.next();
                        RSMRequestCalendarFilterData statusFilter = new RSMRequestCalendarFilterData();
                        statusFilter.setDescription((String)statusEntry.getValue());
                        statusFilter.setSelected(false);
                        statusFilter.setCode((String)statusEntry.getKey());
                        statusFilter.setListType("SF");
                        this.phone.filterModel.getStatusList().add(statusFilter);
                    }
                }

                // The child-unit map is kept on the screen and also handed to the filter model.
                this.phone.unitDataByKey = this.phone.requestCalendarData.getChildUnitByOrgLevelMap();
                this.phone.filterModel.setUnitDataMap(this.phone.unitDataByKey);
                // The first entry of the child-unit map supplies the default location; an empty
                // map makes next throw, which the outer catch logs, ending the update.
                Map.Entry firstUnitEntry = (Map.Entry)this.phone.unitDataByKey.entrySet().iterator().next();
                if (!this.phone.filterApplied) {
                    // Default and current location both become the first unit of that entry's list
                    // as "unitId - unitName", for example unit 120 named Main gives "120 - Main".
                    this.phone.filterModel.setDefaultLocation(((RSMCurrentUnitData)((List)this.phone.unitDataByKey.get(firstUnitEntry.getKey())).get(0)).getUnitId() + " - " + ((RSMCurrentUnitData)((List)this.phone.unitDataByKey.get(firstUnitEntry.getKey())).get(0)).getUnitName());
                    this.phone.filterModel.setLocation(((RSMCurrentUnitData)((List)this.phone.unitDataByKey.get(firstUnitEntry.getKey())).get(0)).getUnitId() + " - " + ((RSMCurrentUnitData)((List)this.phone.unitDataByKey.get(firstUnitEntry.getKey())).get(0)).getUnitName());
                }

                this.phone.activeUsersByKey = this.phone.requestCalendarData.getAssociateLookupMap();
                // A TreeMap keyed by person id keeps associates ordered by id, and a repeated id
                // keeps the last associate seen.
                this.phone.associatesById = new TreeMap();
                // Clearing first means a reload replaces the associate list instead of adding
                // duplicates.
                this.phone.activeUsers.clear();
                Iterator entryIterator = this.phone.activeUsersByKey.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    Map.Entry associateEntry = (Map.Entry)entryIterator.next();
                    this.phone.activeUsers.add((RSMSchActiveUsersData)associateEntry.getValue());
                    this.phone.associatesById.put(((RSMSchActiveUsersData)associateEntry.getValue()).getPersonId(), (RSMSchActiveUsersData)associateEntry.getValue());
                }

                // The default associate list is captured only on unfiltered loads, while the
                // non-default list and map below are republished on every load.
                if (!this.phone.filterApplied) {
                    RSMGlobalData.getInstance().put((new ActiveUsersListTypeToken(this)).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY_DEFAULT_LIST", this.phone.activeUsers);
                }

                RSMGlobalData.getInstance().put((new ActiveUsersListTypeToken2(this)).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY", this.phone.activeUsers);
                RSMGlobalData.getInstance().put((new SortedActiveUsersMapTypeToken(this)).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY", this.phone.associatesById);
                RSMGlobalData.getInstance().put((new WeekCalendarMapTypeToken(this)).getType(), "AVAILABILITY_WEEK_CALENDAR", this.phone.requestCalendarData.getWeeksCalendar());
                // The excluded person-id list is reset to a new empty list on each successful
                // load.
                RSMGlobalData.getInstance().put((new IntegerListTypeToken(this)).getType(), "EXCLUDED_PERSONID_LIST_FOR_REQUEST", new ArrayList());
                ArrayList firstRequests = new ArrayList();
                // Grouping on the requestNo property puts rows that share a number in one list, so
                // for example three rows with requestNo 42 yield a single element in
                // firstRequests.
                entryIterator = (Iterator)RfxCollectionUtils.getHashMapFromListGroupedByProperty(this.phone.requestCalendarData.getRequestDetails(), "requestNo").entrySet().iterator();

                // keep only the first entry of each request number
                while(entryIterator.hasNext()) {
                    Map.Entry groupEntry = (Map.Entry)entryIterator.next();
                    firstRequests.add(((List)groupEntry.getValue()).get(0));
                }

                // The result of expandRequests replaces weeklyRequests and is what the
                // request-type restriction and day grouping below read.
                this.phone.weeklyRequests = this.phone.expandRequests(firstRequests);
                ArrayList statusCodes = new ArrayList();
                Iterator filterIterator = this.phone.filterModel.getStatusList().iterator();

                while(filterIterator.hasNext()) {
                    RSMRequestCalendarFilterData statusFilter = (RSMRequestCalendarFilterData)filterIterator.next();
                    statusCodes.add(statusFilter.getCode());
                }

                // On filtered loads with request types chosen, RfxCollectionUtils.restrict is
                // applied to weeklyRequests on the requestType property before the day grouping
                // reads it.
                if (this.phone.filterApplied && !RfxCollectionUtils.isEmpty(this.phone.selectedRequestTypes)) {
                    RfxCollectionUtils.restrict(this.phone.weeklyRequests, this.phone.selectedRequestTypes, "requestType");
                }

                int dayIndex;
                // Each day string in daysInRange gets an entry in requestsByDate, an empty list
                // when nothing matches, and put replaces that day's earlier list.
                for(dayIndex = 0; dayIndex < this.phone.daysInRange.size(); ++dayIndex) {
                    ArrayList dayRequests = new ArrayList();

                    for(int requestIndex = 0; requestIndex < this.phone.weeklyRequests.size(); ++requestIndex) {
                        // A request lands on a day only when the string form of its modified date
                        // equals the day string and its type is DO, TO or AB; any other type
                        // appears on no day.
                        if (this.phone.daysInRange.get(dayIndex).equals(String.valueOf(this.phone.weeklyRequests.get(requestIndex).getModifiedDate())) && (this.phone.weeklyRequests.get(requestIndex).getRequestType().equals("DO") || this.phone.weeklyRequests.get(requestIndex).getRequestType().equals("TO") || this.phone.weeklyRequests.get(requestIndex).getRequestType().equals("AB"))) {
                            dayRequests.add(this.phone.weeklyRequests.get(requestIndex));
                        }
                    }

                    this.phone.requestsByDate.put(this.phone.daysInRange.get(dayIndex), dayRequests);
                }

                // Filtered loads rerun applyFilters with the stored criteria; unfiltered loads show
                // the full day map in the grid.
                if (this.phone.filterApplied) {
                    this.phone.applyFilters(this.phone.selectedStatuses, this.phone.selectedRequestTypes, this.phone.selectedQuickFilters);
                } else {
                    this.phone.showCalendarGrid(this.phone.requestsByDate);
                }

                // Success stops the progress bar with an empty message, the error path uses the
                // no-argument form.
                this.phone.stopProgressBar("");
            } else {
                this.phone.stopProgressBar();
                // The error text shows and the content layout is removed.
                this.phone.errorText.setVisibility(View.VISIBLE);
                this.phone.sub_linearLayout.setVisibility(View.GONE);
            }

            // refreshRequestList runs after both the success branch and the HTTP-error branch.
            this.phone.refreshRequestList();
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendar_Phone.logTag, e);
        }

    }
}
