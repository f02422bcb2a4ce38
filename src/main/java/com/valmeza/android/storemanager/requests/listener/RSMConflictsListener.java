/*
 * Two callbacks that deliver results as lists: one carries the conflicting schedule items for a
 * request, the other carries calendar events for a date range.
 */
package com.valmeza.android.storemanager.requests.listener;

import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;

import java.util.List;

public interface RSMConflictsListener {
    void getConflictsDataForRequests(List<RSMConflictsRequestData> mConflictsRequestDataList);
    void getConflictRequestEvent(List<RSMReqCalStoreData> mConflictsRequestDataList);
}
