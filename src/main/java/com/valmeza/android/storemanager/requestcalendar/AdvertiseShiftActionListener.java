/*
 * Turns the assign and decline buttons on the advertised-shift adapter rows into fragment calls.
 * Each handler shows the progress bar first, then passes the row item to the fragment's matching
 * responder method, and logs any exception that method throws under the fragment's tag.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.adapter.RSMAdvShiftAssignAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

class AdvertiseShiftActionListener implements RSMAdvShiftAssignAdapter.RSMAssignShiftInterface {
    final RSMAssignAdvertiseShiftFragment fragment;

    AdvertiseShiftActionListener(RSMAssignAdvertiseShiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeclineBtnClicked(RSMAdvShiftAssignData item) {
        // The fragment stops the progress bar when the call cannot be sent; the server's answer
        // stops it otherwise.
        this.fragment.showProgressBar(this.fragment.getActivity());
        try {
            this.fragment.declineResponder(item);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAssignAdvertiseShiftFragment.TAG, e);
        }
    }

    @Override
    public void onAssignBtnClicked(RSMAdvShiftAssignData item, int index) {
        // The order matches decline: the bar goes up before the request is made. The row index is
        // not passed on to the fragment.
        this.fragment.showProgressBar(this.fragment.getActivity());
        try {
            this.fragment.assignResponder(item);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAssignAdvertiseShiftFragment.TAG, e);
        }
    }
}
