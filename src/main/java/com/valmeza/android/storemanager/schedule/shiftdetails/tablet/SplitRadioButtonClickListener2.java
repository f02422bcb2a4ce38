/*
 * Forwards a debounced click to the split fragment's radio-button handler. The clicked view is
 * first cast to RadioButton through the ButterKnife Finder supplied at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class SplitRadioButtonClickListener2 extends DebouncingOnClickListener {
    final RSMShiftDetailsSplitFragment$$ViewBinder binder;

    final RSMShiftDetailsSplitFragment fragment;

    final ButterKnife.Finder finder;

    SplitRadioButtonClickListener2(RSMShiftDetailsSplitFragment$$ViewBinder rsmShiftDetailsSplitFragment$$ViewBinder,
                                   RSMShiftDetailsSplitFragment rsmShiftDetailsSplitFragment, ButterKnife.Finder finder1) {
        binder = rsmShiftDetailsSplitFragment$$ViewBinder;
        fragment = rsmShiftDetailsSplitFragment;
        finder = finder1;
    }

    @Override
    public void doClick(View view) {
        // castParam checks the view's type. The string and index arguments only name the source
        // and target methods and parameter positions for the exception thrown when the view is not
        // a RadioButton.
        fragment.onRadioButtonClick(
                (RadioButton) finder.castParam(view, "doClick", 0, "onRadioButtonClick", 0));
    }
}
