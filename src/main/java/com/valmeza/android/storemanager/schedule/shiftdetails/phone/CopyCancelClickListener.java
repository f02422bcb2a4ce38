/*
 * Debounced click listener for the copy fragment's cancel button. Each click that gets through
 * calls onCopyCancelBtnClick on the fragment given at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyCancelClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsCopyPhoneFragment$$ViewBinder binder;
    final RSMShiftDetailsCopyPhoneFragment fragment;

    CopyCancelClickListener(RSMShiftDetailsCopyPhoneFragment$$ViewBinder viewBinder,
                            RSMShiftDetailsCopyPhoneFragment activity) {
        binder = viewBinder;
        fragment = activity;
    }

    @Override
    public void doClick(View view) {
        fragment.onCopyCancelBtnClick();
    }
}
