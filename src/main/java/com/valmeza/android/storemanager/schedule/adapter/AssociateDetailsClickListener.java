/*
 * A Butter Knife click listener that sends each accepted click to the holder's
 * onAssociateDetailsClick. DebouncingOnClickListener ignores repeat clicks until the main thread
 * re-enables clicks on its next posted message.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateDetailsClickListener extends DebouncingOnClickListener {
    final RSMScheduleListPhoneAdapter$RSMSchedulePhoneViewHolder$$ViewBinder viewBinder;
    final RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder;

    AssociateDetailsClickListener(RSMScheduleListPhoneAdapter$RSMSchedulePhoneViewHolder$$ViewBinder viewBinder, RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder) {
        this.viewBinder = viewBinder;
        this.holder = holder;
    }

    /**
     * The clicked view v is not used; the handler always comes from the holder captured at
     * construction.
     */
    @Override
    public void doClick(View v) {
        this.holder.onAssociateDetailsClick();
    }
}
