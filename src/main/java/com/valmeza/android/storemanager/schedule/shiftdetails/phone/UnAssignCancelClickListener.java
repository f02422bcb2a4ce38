/*
 * Cancel handler for an RSMCustomAlertDialog. When the fragment has a pager, it dismisses the
 * dialog and moves the pager back to page 0. Otherwise it dismisses the dialog and closes the
 * activity with RESULT_CANCELED.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

import java.util.Objects;

class UnAssignCancelClickListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMShiftDetailsUnAssignPhoneFragment fragment;
    final RSMCustomAlertDialog dialog;

    UnAssignCancelClickListener(RSMShiftDetailsUnAssignPhoneFragment fragment, RSMCustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int which) {
        if (fragment.pager != null) {
            dialog.dismiss();
            fragment.pager.setCurrentItem(0);
        } else {
            dialog.dismiss();
            // requireNonNull throws NullPointerException at once if the fragment has no activity.
            Objects.requireNonNull(fragment.getActivity()).setResult(Activity.RESULT_CANCELED);
            fragment.getActivity().finish();
        }
        dialog.dismiss();

    }
}
