/*
 * A Butter Knife click listener that sends each accepted click to the holder's
 * onScheduleDetails1Click. DebouncingOnClickListener ignores repeat clicks until the main thread
 * re-enables clicks on its next posted message.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleDetails1ClickListener extends DebouncingOnClickListener {
    final RSMScheduleListPhoneAdapter$RSMSchedulePhoneViewHolder$$ViewBinder viewBinder;
    final RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder;

    ScheduleDetails1ClickListener(RSMScheduleListPhoneAdapter$RSMSchedulePhoneViewHolder$$ViewBinder viewBinder, RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder) {
        this.viewBinder = viewBinder;
        this.holder = holder;
    }

    /**
     * The clicked view v is not used; the target is always the holder captured at construction.
     */
    @Override
    public void doClick(View v) {
        this.holder.onScheduleDetails1Click();
    }
}
