/*
 * Dialog listener that acts the same for whichever button it is attached to. If the fragment has
 * an approver note, it shows progress and declines the request; otherwise it shows an alert built
 * from two string resources.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class ShiftRequestConfirmListener implements DialogInterface.OnClickListener {

    final RSMAdvShiftDetailsFragment fragment;

    ShiftRequestConfirmListener(RSMAdvShiftDetailsFragment rsmAdvShiftDetailsFragment) {
        this.fragment = rsmAdvShiftDetailsFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Exceptions from either branch are logged and swallowed, so the click never fails,
            // and stopping the progress bar is not done here.
            if (this.fragment.hasApproverNote()) {
                this.fragment.showProgressBar(this.fragment.getActivity());
                this.fragment.declineRequest();
            } else {
                this.fragment.alert(this.fragment.getString(R.string.R_1000000000085),
                        this.fragment.getString(R.string.R_1000000000597));
            }

        } catch (Exception e) {
            ValmezaLogger.error(RSMAdvShiftDetailsFragment.logTag, e);
        }
    }
}
