/*
 * Triggers the edit details tab activity's onSaveBtnClick from the bound save view; the
 * ButterKnife base debounces clicks, so a fast double tap calls it only once.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDetailsSaveClickListener extends DebouncingOnClickListener {
    final RSMTimecardEditDetailsTabActivity$$ViewBinder binder;
    final RSMTimecardEditDetailsTabActivity activity;

    EditDetailsSaveClickListener(RSMTimecardEditDetailsTabActivity$$ViewBinder binder, RSMTimecardEditDetailsTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSaveBtnClick();
    }
}
