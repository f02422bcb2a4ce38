/*
 * Forwards debounced clicks on the split fragment's radio buttons to onRadioButtonClick, handing
 * over the clicked view as a RadioButton. Clicks that land before the debounce resets are ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class SplitRadioClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsSplitPhoneFragment$$ViewBinder viewBinder;
    final RSMShiftDetailsSplitPhoneFragment fragment;
    final ButterKnife.Finder finder;

    SplitRadioClickListener(RSMShiftDetailsSplitPhoneFragment$$ViewBinder rsmShiftDetailsSplitPhoneFragment$$ViewBinder, RSMShiftDetailsSplitPhoneFragment rsmShiftDetailsSplitPhoneFragment, ButterKnife.Finder finder1) {
        this.viewBinder = rsmShiftDetailsSplitPhoneFragment$$ViewBinder;
        fragment = rsmShiftDetailsSplitPhoneFragment;
        finder = finder1;
    }

    @Override
    public void doClick(View p0) {
        // castParam does the cast, reporting doClick and onRadioButtonClick if the clicked view is
        // of another type.
        fragment.onRadioButtonClick((RadioButton) finder.castParam(p0, "doClick", 0, "onRadioButtonClick", 0));
    }
}
