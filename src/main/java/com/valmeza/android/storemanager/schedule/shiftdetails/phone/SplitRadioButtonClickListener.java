package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click listener for the split fragment's radio buttons. castParam casts the
 * clicked view to RadioButton for onRadioButtonClick. Its string and index arguments only name the
 * methods and parameters in the error ButterKnife raises when the view is not a RadioButton.
 */
class SplitRadioButtonClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsSplitPhoneFragment$$ViewBinder binder;
    final RSMShiftDetailsSplitPhoneFragment splitFragment;
    final ButterKnife.Finder finder;

    SplitRadioButtonClickListener(RSMShiftDetailsSplitPhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsSplitPhoneFragment fragment, ButterKnife.Finder finder) {
        super();
        binder = viewBinder;
        splitFragment = fragment;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        splitFragment.onRadioButtonClick((RadioButton) this.finder.castParam(view, "doClick", 0, "onRadioButtonClick", 0));
    }
}
