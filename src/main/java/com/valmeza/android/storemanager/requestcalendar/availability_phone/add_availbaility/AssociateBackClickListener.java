package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding for the back button on the associate picker. Quick repeat taps are dropped
 * before the picker's back handler runs.
 */
class AssociateBackClickListener extends DebouncingOnClickListener {
    final RSMAddAvailAssociateActivityPhone$$ViewBinder viewBinder;
    final RSMAddAvailAssociateActivityPhone associate;

    AssociateBackClickListener(
            RSMAddAvailAssociateActivityPhone$$ViewBinder viewBinder,
            RSMAddAvailAssociateActivityPhone associate) {
        this.viewBinder = viewBinder;
        this.associate = associate;
    }

    @Override
    public void doClick(View view) {
        associate.onBackClicked();
    }
}
