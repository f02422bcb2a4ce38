/*
 * Forwards debounced clicks on its bound view to
 * RSMTimecardExceptionMgmtPhoneFragment.onPrintClick, ignoring which view fired; Butter Knife's
 * DebouncingOnClickListener drops taps arriving while a previous click is still being debounced,
 * so a quick double tap prints once.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintClickListener extends DebouncingOnClickListener {
    final RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder binder;
    final RSMTimecardExceptionMgmtPhoneFragment fragment;

    PrintClickListener(RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder rsmTimecardExceptionMgmtPhoneFragment$$ViewBinder, RSMTimecardExceptionMgmtPhoneFragment rsmTimecardExceptionMgmtPhoneFragment) {
        this.binder = rsmTimecardExceptionMgmtPhoneFragment$$ViewBinder;
        this.fragment = rsmTimecardExceptionMgmtPhoneFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onPrintClick();
    }
}
