package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding for the clear icon on the associate picker. Quick repeat taps are dropped
 * before the picker's clear handler runs.
 */
class AssociateClearClickListener extends DebouncingOnClickListener {
    final RSMAddAvailAssociateActivityPhone$$ViewBinder viewBinder;
    final RSMAddAvailAssociateActivityPhone associate;

    AssociateClearClickListener(
            RSMAddAvailAssociateActivityPhone$$ViewBinder viewBinder,
            RSMAddAvailAssociateActivityPhone associate) {
        this.viewBinder = viewBinder;
        this.associate = associate;
    }

    @Override
    public void doClick(View view) {
        associate.onClearClicked();
    }
}
