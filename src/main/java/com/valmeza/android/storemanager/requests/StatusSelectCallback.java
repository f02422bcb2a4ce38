/*
 * Shows the status chosen from the dropdown and sets requestStatusCode to the key whose value
 * equals that text. The first match wins, and with no match the previous code is kept.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

import java.util.Map;

class StatusSelectCallback implements RSMDropDownList.RSMEmpCallbackInterface {

    final RSMRequestDetailsFragment fragment;

    StatusSelectCallback(RSMRequestDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String value) {
        fragment.mStatusTV.setText(value);
        for (Map.Entry entry : fragment.requestStatusMap.entrySet()) {
            if (value.equals(entry.getValue())) {
                fragment.requestStatusCode = (String) entry.getKey();
                break;
            }
        }
    }
}
