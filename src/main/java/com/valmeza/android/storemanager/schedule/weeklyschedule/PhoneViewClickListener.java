/*
 * Forwards debounced taps to the phone weekly schedule fragment's onViewClicked, passing the
 * tapped view so one handler can tell the bound views apart.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneViewClickListener extends DebouncingOnClickListener {
    final  RSMWeeklySchedulePhoneFragment$$ViewBinder binder;
    final  RSMWeeklySchedulePhoneFragment fragment;

    PhoneViewClickListener(RSMWeeklySchedulePhoneFragment$$ViewBinder binder, RSMWeeklySchedulePhoneFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
