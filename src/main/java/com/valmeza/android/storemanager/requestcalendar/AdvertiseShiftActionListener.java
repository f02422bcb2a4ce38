package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.adapter.RSMAdvShiftAssignAdapter;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

/**
 * Shows progress before each decline or assign action.
 */
class AdvertiseShiftActionListener implements RSMAdvShiftAssignAdapter.RSMAssignShiftInterface {
    final RSMAssignAdvertiseShiftFragment fragment;

    AdvertiseShiftActionListener(RSMAssignAdvertiseShiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeclineBtnClicked(RSMAdvShiftAssignData item) {
        // Nothing here hides the progress bar again. A throw from the access method is only
        // logged, so the spinner stays visible.
        this.fragment.showProgressBar(this.fragment.getActivity());
        try {
            RSMAssignAdvertiseShiftFragment.access$4100(this.fragment, item);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAssignAdvertiseShiftFragment.TAG, e);
        }
    }

    @Override
    public void onAssignBtnClicked(RSMAdvShiftAssignData item, int index) {
        this.fragment.showProgressBar(this.fragment.getActivity());
        try {
            RSMAssignAdvertiseShiftFragment.access$4200(this.fragment, item);
        } catch (Exception e) {
            ValmezaLogger.error(RSMAssignAdvertiseShiftFragment.TAG, e);
        }
    }
}
