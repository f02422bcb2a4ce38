/*
 * Hands a debounced click to the split fragment's onRadioButtonClick after converting the view to
 * RadioButton with the constructor's ButterKnife Finder. Repeat taps that come before the
 * debouncer re-enables on the main thread are ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class SplitRadioButtonTapListener extends DebouncingOnClickListener {
    final RSMShiftDetailsSplitFragment$$ViewBinder binder;
    final RSMShiftDetailsSplitFragment fragment;
    final ButterKnife.Finder finder;
    
    SplitRadioButtonTapListener(RSMShiftDetailsSplitFragment$$ViewBinder rsmShiftDetailsSplitFragment$$ViewBinder, RSMShiftDetailsSplitFragment rsmShiftDetailsSplitFragment, ButterKnife.Finder finder) {
        this.binder = rsmShiftDetailsSplitFragment$$ViewBinder;
        this.fragment = rsmShiftDetailsSplitFragment;
        this.finder = finder;
    }
    
    @Override
    public void doClick(View view) {
        // The parameters passed to castParam name this doClick and the fragment's
        // onRadioButtonClick, each at position 0, so that a failed cast reports both.
        fragment.onRadioButtonClick((RadioButton) finder.castParam(view, "doClick", 0, "onRadioButtonClick", 0));
    }
}
