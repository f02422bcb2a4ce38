/*
 * Receives RSMRosterListener results: a raw OkHttp ResponseBody for context data, unit lists
 * grouped under string keys, and associates keyed by string.
 */
package com.valmeza.android.storemanager.roster.listeners;

import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;
import java.util.TreeMap;

import okhttp3.ResponseBody;

public interface  RSMRosterSuccessListener {
    /**
     * An OkHttp ResponseBody can be consumed only once and should be closed by whoever reads it.
     */
    void onContextDataSuccess(ResponseBody listType);
    /**
     * TreeMap keeps keys in natural String order, so iteration yields groups sorted
     * alphabetically.
     */
    void onChildUnitDetails(TreeMap<String, List<RSMCurrentUnitData>> listType);
    void onAssociateLookUpSuccess(TreeMap<String, RSMSchActiveUsersData> listType);
}
