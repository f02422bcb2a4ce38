/*
 * Handles a reason picked in the trends dropdown: shows the chosen label in the request-type
 * field, finds the reason code whose label matches, and redraws the chart for that code via
 * loadTrend.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Map;

class ReasonSelectCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMReqCalReqTrendsFragment fragment;

    ReasonSelectCallback(final RSMReqCalReqTrendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskCallback(final String taskName, final RSMTaskListData result) {
        fragment.tv_request_type.setText(taskName);
        // Linear search over label values; if two codes share a label, whichever the HashMap
        // yields first is used.
        for (Map.Entry<String, String> item : fragment.reasonMap.entrySet()) {
            if (taskName.equals(item.getValue())) {
                try {
                    // Passes the key, not the label; for the all-reasons entry, key and label are
                    // the same string.
                    fragment.loadTrend(item.getKey());
                } catch (Exception ex) {
                    ValmezaLogger.error(RSMReqCalReqTrendsFragment.logTag, ex);
                }
                break;
            }
        }
    }
}
