/*
 * Two callbacks for a request list item: one for the item itself and one for its more-options
 * control.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

public interface RequestListItemClickListener {


    void requestListClicked(RSMWeeklyRequestData requestData);

    void requestMoreOptionClicked(RSMWeeklyRequestData requestData);
}
