/*
 * Handles a reason chosen from a dropdown. It shows the reason, looks up its code in reasonCodeMap
 * by matching values, and stores both on the static requestData. For a non-zero personId it
 * refreshes the leave balance, and then it refetches the request details.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

class ReasonSelectCallback2 implements RSMDropDownList.RSMEmpCallbackInterface {

    final RSMRequestDetailsFragment fragment;

    ReasonSelectCallback2(RSMRequestDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String value) {
        fragment.mReasonEdt.setText(value);
        // Reverse lookup from display text to key: the first matching entry wins, and with no
        // match fragment.reason and requestData keep their earlier values.
        for (Map.Entry entry : fragment.reasonCodeMap.entrySet()) {
            if (value.equals(entry.getValue())) {
                fragment.reason = (String) entry.getKey();
                RSMRequestDetailsFragment.requestData.setReason(value);
                RSMRequestDetailsFragment.requestData.setReasonCode(fragment.reason);
                break;
            }
        }
        if (fragment.personId != 0) {
            fragment.mBalance.setText("");
            if (!RSMUtility.isEmpty(fragment.leaveBalances)) {
                for (int i = 0; i < fragment.leaveBalances.size(); i++) {
                    // A balance entry matches on either the code or the displayed text, and the
                    // loop does not stop, so the last matching entry's balance is shown.
                    if (fragment.leaveBalances.get(i).getTmoffCd().equals(fragment.reason)
                            || fragment.leaveBalances.get(i).getTmoffCd().equals(value)) {
                        fragment.mBalance.setText("" + fragment.leaveBalances.get(i).getBalance());
                    }
                }
            }
        }

        // Exceptions from the refetch are logged and swallowed, so the selection made above stays
        // in place.
        try {
            fragment.fetchRequestDetails();
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestDetailsFragment.logTag, e);
        }
    }
}
