/*
 * Callback that receives the list of daily requests, typed as RSMWeeklyRequestData, once a fetch
 * finishes.
 */
package com.valmeza.android.storemanager.requests.listener;

import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

import java.util.List;

public interface RSMDailyRequestListener {
    void getDailyRequests(List<RSMWeeklyRequestData> mRSMWeeklyRequestDataList);
}
