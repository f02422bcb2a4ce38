/*
 * Debounced click handler that routes a schedule-details tap on an associate row to the holder's
 * onScheduleDetailsClick. Butter Knife's DebouncingOnClickListener calls doClick only while clicks
 * are enabled, so rapid repeat taps after one handled click are ignored.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleDetailsClickListener extends DebouncingOnClickListener {
    final RSMScheduleAddShiftAssociateListPhoneAdapter$RSMSchedulePhoneViewHolder$$ViewBinder binder;
    final RSMScheduleAddShiftAssociateListPhoneAdapter.RSMSchedulePhoneViewHolder holder;

    ScheduleDetailsClickListener(RSMScheduleAddShiftAssociateListPhoneAdapter$RSMSchedulePhoneViewHolder$$ViewBinder binder,
                                 RSMScheduleAddShiftAssociateListPhoneAdapter.RSMSchedulePhoneViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onScheduleDetailsClick();
    }
}
