/*
 * Forwards debounced clicks to the holder's onAssociateDetailsClick. DebouncingOnClickListener
 * drops further clicks until the main thread processes its next posted message, so a rapid double
 * tap triggers the handler only once.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateDetailsSecondClickListener extends DebouncingOnClickListener {

    final RSMScheduleListPhoneAdapter$RSMSchedulePhoneViewHolder$$ViewBinder viewBinder;
    final RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder;

    AssociateDetailsSecondClickListener(RSMScheduleListPhoneAdapter$RSMSchedulePhoneViewHolder$$ViewBinder viewBinder, RSMScheduleListPhoneAdapter.RSMSchedulePhoneViewHolder holder) {
        this.viewBinder = viewBinder;
        this.holder = holder;
    }

    /**
     * The view argument is ignored; the action depends only on the holder given to the
     * constructor.
     */
    @Override
    public void doClick(View v) {
        this.holder.onAssociateDetailsClick();
    }
}
