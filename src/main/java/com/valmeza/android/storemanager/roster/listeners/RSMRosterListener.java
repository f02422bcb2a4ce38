/*
 * Roster data requests. Each method returns void and delivers its result by calling back the given
 * RSMRosterSuccessListener, so callers must wait for that callback.
 */
package com.valmeza.android.storemanager.roster.listeners;

import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMAssociateLookupPostData;

public interface  RSMRosterListener {
    void getRosterContextData(String listType, RSMRosterSuccessListener listener);
    void getChildUnitDetails(String listType,RSMRosterSuccessListener listener);
    void getAssociateLookup(RSMAssociateLookupPostData associateLookupPostData, RSMRosterSuccessListener listener);
}
