/*
 * Click listener that the sort fragment's view binder attaches. DebouncingOnClickListener ignores
 * rapid repeat taps, and each click it accepts calls onNoneSortClick on the target fragment.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoneSortClickListener extends DebouncingOnClickListener {
    final RSMScheduleSortPhoneFragment$$ViewBinder binder;
    final RSMScheduleSortPhoneFragment target;

    NoneSortClickListener(RSMScheduleSortPhoneFragment$$ViewBinder binder, RSMScheduleSortPhoneFragment rSMScheduleSortPhoneFragment) {
        this.binder = binder;
        this.target = rSMScheduleSortPhoneFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onNoneSortClick();
    }
}
