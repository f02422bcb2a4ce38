/*
 * Connects the bound cancel view to the edit details tab activity's onCancelBtnClick; the
 * ButterKnife debouncing base ignores repeat taps until its re-enable runnable, posted to the
 * view, has run.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDetailsCancelClickListener extends DebouncingOnClickListener {
    final RSMTimecardEditDetailsTabActivity$$ViewBinder binder;
    final RSMTimecardEditDetailsTabActivity activity;

    EditDetailsCancelClickListener(RSMTimecardEditDetailsTabActivity$$ViewBinder binder, RSMTimecardEditDetailsTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCancelBtnClick();
    }
}
