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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that copies the request calendar response into the phone screen's fields,
 * stores lookups in RSMGlobalData, and groups requests by day.
 */
class RequestCalendarCallback implements Callback<RSMRequestCalendarData> {
    final RSMRequestCalendar_Phone phone;

    RequestCalendarCallback(RSMRequestCalendar_Phone phone) {
        this.phone = phone;
    }

    /**
     * On a transport failure only the progress bar is stopped and the message logged; the screen's
     * data is left as it was.
     */
    public void onFailure(Call<RSMRequestCalendarData> call, Throwable throwable) {
        this.phone.stopProgressBar("");
        ValmezaLogger.warn(RSMRequestCalendar_Phone.TAG, throwable.getMessage());
    }

    /**
     * Any exception while unpacking the body is logged and swallowed, which also skips
     * refreshView, so a partly updated state can remain.
     */
    public void onResponse(Call<RSMRequestCalendarData> call, Response<RSMRequestCalendarData> response) {
        try {
            // A false result is treated as a usable response; true leads to the error view below.
            if (!RSMNetworkManager.checkHttpRespCode(this.phone.getActivity(), response, false)) {
                this.phone.calendarData = (RSMRequestCalendarData)response.body();
                List reasonList = new ArrayList();
                this.phone.requestStatusMap = (Map)this.phone.calendarData.getCodesetIdVsValueVsDescriptionMap().get("RWS_REQ_STATUS");
                RSMGlobalData.getInstance().put((new StringMapOwnerTypeToken(this)).getType(), "REQUEST_STATUS_MAP", this.phone.requestStatusMap);
                // If the "AVL_DEN_RSN_CD" codeset is absent, entrySet() on null throws and the
                // catch ends the whole update. Reasons keep the map's iteration order.
                Iterator iterator = ((Map)this.phone.calendarData.getCodesetIdVsValueVsDescriptionMap().get("AVL_DEN_RSN_CD")).entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry reasonEntry = (Map.Entry)iterator.next();
                    RSMCodeValueData codeValue = new RSMCodeValueData();
                    codeValue.setCodeValue((String)reasonEntry.getKey());
                    codeValue.setCodeDescription((String)reasonEntry.getValue());
                    reasonList.add(codeValue);
                }

                RSMGlobalData.getInstance().put((new CodeValueListTypeToken(this)).getType(), "AVAILABILITY_REASON_LIST", reasonList);
                // The status list is rebuilt with every entry unselected only on unfiltered loads,
                // so a filtered reload keeps the existing list and its selection flags.
                if (!this.phone.isFilterApplied) {
                    iterator = ((Map)this.phone.calendarData.getCodesetIdVsValueVsDescriptionMap().get("RWS_REQ_STATUS")).entrySet().iterator();
                    this.phone.filterData.setStatusList(new ArrayList());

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
                        this.phone.filterData.getStatusList().add(statusFilter);
                    }
                }

                this.phone.childUnitMap = this.phone.calendarData.getChildUnitByOrgLevelMap();
                this.phone.filterData.setUnitDataMap(this.phone.childUnitMap);
                // An empty childUnitMap makes next() throw here. The location text is "<unitId> -
                // <unitName>" of the first unit in the first entry's list, e.g. "12 - North".
                Map.Entry firstUnitEntry = (Map.Entry)this.phone.childUnitMap.entrySet().iterator().next();
                if (!this.phone.isFilterApplied) {
                    this.phone.filterData.setDefaultLocation(((RSMCurrentUnitData)((List)this.phone.childUnitMap.get(firstUnitEntry.getKey())).get(0)).getUnitId() + " - " + ((RSMCurrentUnitData)((List)this.phone.childUnitMap.get(firstUnitEntry.getKey())).get(0)).getUnitName());
                    this.phone.filterData.setLocation(((RSMCurrentUnitData)((List)this.phone.childUnitMap.get(firstUnitEntry.getKey())).get(0)).getUnitId() + " - " + ((RSMCurrentUnitData)((List)this.phone.childUnitMap.get(firstUnitEntry.getKey())).get(0)).getUnitName());
                }

                this.phone.associateLookupMap = this.phone.calendarData.getAssociateLookupMap();
                // The TreeMap keeps associates ordered by personId; a repeated personId keeps the
                // last associate, while the list keeps every one.
                this.phone.associateMap = new TreeMap();
                // The same list object is cleared and refilled, not replaced.
                this.phone.associateList.clear();
                Iterator entryIterator = this.phone.associateLookupMap.entrySet().iterator();

                while(entryIterator.hasNext()) {
                    Map.Entry associateEntry = (Map.Entry)entryIterator.next();
                    this.phone.associateList.add((RSMSchActiveUsersData)associateEntry.getValue());
                    this.phone.associateMap.put(((RSMSchActiveUsersData)associateEntry.getValue()).getPersonId(), (RSMSchActiveUsersData)associateEntry.getValue());
                }

                // The default list is stored only on unfiltered loads, so a filtered reload does
                // not overwrite it.
                if (!this.phone.isFilterApplied) {
                    RSMGlobalData.getInstance().put((new ActiveUsersListTypeToken(this)).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY_DEFAULT_LIST", this.phone.associateList);
                }

                RSMGlobalData.getInstance().put((new ActiveUsersListTypeToken2(this)).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY", this.phone.associateList);
                RSMGlobalData.getInstance().put((new SortedActiveUsersMapTypeToken(this)).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY", this.phone.associateMap);
                RSMGlobalData.getInstance().put((new WeekCalendarMapTypeToken(this)).getType(), "AVAILABILITY_WEEK_CALENDAR", this.phone.calendarData.getWeeksCalendar());
                // The exclusion list is reset to empty on every load.
                RSMGlobalData.getInstance().put((new IntegerListTypeToken(this)).getType(), "EXCLUDED_PERSONID_LIST_FOR_REQUEST", new ArrayList());
                ArrayList firstRequests = new ArrayList();
                // Grouping by "requestNo" lets a request that has several entries in the response
                // appear once.
                entryIterator = (Iterator)RfxCollectionUtils.getHashMapFromListGroupedByProperty(this.phone.calendarData.getRequestDetails(), "requestNo").entrySet().iterator();

                // keep only the first entry of each request number
                while(entryIterator.hasNext()) {
                    Map.Entry groupEntry = (Map.Entry)entryIterator.next();
                    firstRequests.add(((List)groupEntry.getValue()).get(0));
                }

                this.phone.requestList = RSMRequestCalendar_Phone.access$5800(this.phone, firstRequests);
                ArrayList statusCodes = new ArrayList();
                Iterator filterIterator = this.phone.statusFilterList.iterator();

                while(filterIterator.hasNext()) {
                    RSMRequestCalendarFilterData statusFilter = (RSMRequestCalendarFilterData)filterIterator.next();
                    statusCodes.add(statusFilter.getCode());
                }

                // The request type restriction applies only to filtered loads with at least one
                // type selected.
                if (this.phone.isFilterApplied && !RfxCollectionUtils.isEmpty(this.phone.requestTypeFilters)) {
                    RSMRequestCalendar_Phone target = this.phone;
                    List restrictedList = this.phone.requestList;
                    RfxCollectionUtils.restrict(restrictedList, this.phone.requestTypeFilters, "requestType");
                    target.requestList = restrictedList;
                }

                int dayIndex;
                // Each day of the month gets the requests whose modified date, as a string, equals
                // that day's string and whose type is DO, TO or AB; other types never reach
                // requestsByDay, and a day with no match maps to an empty list.
                for(dayIndex = 0; dayIndex < this.phone.monthDays.size(); ++dayIndex) {
                    ArrayList dayRequests = new ArrayList();

                    for(int requestIndex = 0; requestIndex < this.phone.requestList.size(); ++requestIndex) {
                        if (((String)this.phone.monthDays.get(dayIndex)).equals(String.valueOf(((RSMWeeklyRequestData)this.phone.requestList.get(requestIndex)).getModifiedDate())) && (((RSMWeeklyRequestData)this.phone.requestList.get(requestIndex)).getRequestType().equals("DO") || ((RSMWeeklyRequestData)this.phone.requestList.get(requestIndex)).getRequestType().equals("TO") || ((RSMWeeklyRequestData)this.phone.requestList.get(requestIndex)).getRequestType().equals("AB"))) {
                            dayRequests.add(this.phone.requestList.get(requestIndex));
                        }
                    }

                    this.phone.requestsByDay.put(this.phone.monthDays.get(dayIndex), dayRequests);
                }

                // Filtered loads rerun applyFilter with the stored criteria; unfiltered loads pass
                // the full day map to access$6800.
                if (this.phone.isFilterApplied) {
                    this.phone.applyFilter(this.phone.filterCriteria, this.phone.requestTypeFilters, this.phone.filterOptions);
                } else {
                    RSMRequestCalendar_Phone.access$6800(this.phone, this.phone.requestsByDay);
                }

                this.phone.stopProgressBar("");
            } else {
                this.phone.stopProgressBar();
                // 0 is View.VISIBLE and 8 is View.GONE: the error text shows and the content
                // layout is removed.
                this.phone.errorText.setVisibility(0);
                this.phone.sub_linearLayout.setVisibility(8);
            }

            // Runs for both a usable and an unusable response.
            this.phone.refreshView();
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendar_Phone.TAG, e);
        }

    }
}
