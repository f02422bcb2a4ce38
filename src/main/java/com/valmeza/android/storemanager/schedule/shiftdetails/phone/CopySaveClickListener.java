/*
 * Debounced ButterKnife click listener that passes a click on the bound save view to the copy
 * fragment's onCopySaveBtnClick; a quick repeat tap is ignored until the debounce re-enables.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopySaveClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsCopyPhoneFragment$$ViewBinder binder;
    final RSMShiftDetailsCopyPhoneFragment copyFragment;

    CopySaveClickListener(RSMShiftDetailsCopyPhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsCopyPhoneFragment fragment) {
        super();
        binder = viewBinder;
        copyFragment = fragment;
    }

    @Override
    public void doClick(View view) {
        copyFragment.onCopySaveBtnClick();
    }
}
