/*
 * Click handler that opens a date picker on the accrual fragment's balance-date view. It passes a
 * DatePickerCallback, so picking a date updates that view and reloads accrual data.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class DatePickerClickListener implements View.OnClickListener {

    final RSMRosterAccrualTabFragment fragment;

    DatePickerClickListener(RSMRosterAccrualTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A new picker and a new callback are created on each click, and the picker is not kept in
        // any field.
        new RSMDatePickerFragment(fragment.context, fragment.balanceDateTv, false, 2, new DatePickerCallback(this));
    }
}
