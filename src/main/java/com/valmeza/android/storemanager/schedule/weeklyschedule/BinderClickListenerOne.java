/*
 * ButterKnife click listener that routes each debounced click on its bound view to the fragment's
 * onViewClicked.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BinderClickListenerOne extends DebouncingOnClickListener {
final RSMWeeklySchedulePhoneFragment$$ViewBinder binder;
final RSMWeeklySchedulePhoneFragment fragment;

BinderClickListenerOne(RSMWeeklySchedulePhoneFragment$$ViewBinder binder, RSMWeeklySchedulePhoneFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
}

@Override
public void doClick(View view) {
    // The binder field is kept but not needed here; only the fragment receives the click.
    this.fragment.onViewClicked(view);
}
        }
