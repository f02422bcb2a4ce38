/*
 * RSMCustomAlertDialog handler that always dismisses the dialog, then either returns the pager to
 * its first page or leaves the screen; the clicked index is ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class UnallocateCancelListener implements RSMCustomAlertDialog.OnClickListener{

    final RSMCustomAlertDialog dialog;

    final RSMShiftDetailsUnAllocatePhoneFragment fragment;
    UnallocateCancelListener(RSMShiftDetailsUnAllocatePhoneFragment fragment, RSMCustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int i) {
        // Without a pager there is no page to return to, so the host activity closes with
        // RESULT_CANCELED.
        if(fragment.pager != null){
            dialog.dismiss();
            fragment.pager.setCurrentItem(0);
        }else {
            dialog.dismiss();
            fragment.getActivity().setResult(Activity.RESULT_CANCELED);
            fragment.getActivity().finish();
        }
    }
}
