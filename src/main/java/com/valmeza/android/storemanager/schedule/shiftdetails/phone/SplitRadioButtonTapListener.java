package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that passes the tapped view, cast to RadioButton by ButterKnife's Finder, to
 * the split fragment's onRadioButtonClick. The method names and indexes given to castParam appear
 * only in the exception raised when the cast fails.
 */
class SplitRadioButtonTapListener extends DebouncingOnClickListener {
    final RSMShiftDetailsSplitPhoneFragment$$ViewBinder binder;
    final RSMShiftDetailsSplitPhoneFragment splitFragment;
    final ButterKnife.Finder finder;

    SplitRadioButtonTapListener(RSMShiftDetailsSplitPhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsSplitPhoneFragment fragment, ButterKnife.Finder finder) {
        super();
        this.binder = viewBinder;
        this.splitFragment = fragment;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        splitFragment.onRadioButtonClick((RadioButton) this.finder.castParam(view, "doClick", 0, "onRadioButtonClick", 0));
    }
}
