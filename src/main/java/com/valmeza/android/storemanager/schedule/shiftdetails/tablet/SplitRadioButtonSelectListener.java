/*
 * Passes each debounced click to onRadioButtonClick on the split fragment. It first casts the view
 * to RadioButton with ButterKnife's Finder.castParam. If the view is of another type, castParam
 * fails instead of returning.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class SplitRadioButtonSelectListener extends DebouncingOnClickListener {
    final RSMShiftDetailsSplitFragment$$ViewBinder binder;
    final RSMShiftDetailsSplitFragment fragment;
    final ButterKnife.Finder finder;
    
    SplitRadioButtonSelectListener(RSMShiftDetailsSplitFragment$$ViewBinder rsmShiftDetailsSplitFragment$$ViewBinder, RSMShiftDetailsSplitFragment rsmShiftDetailsSplitFragment, ButterKnife.Finder finder) {
        this.binder = rsmShiftDetailsSplitFragment$$ViewBinder;
        this.fragment = rsmShiftDetailsSplitFragment;
        this.finder = finder;
    }
    
    @Override
    public void doClick(View view) {
        // The names and zero positions given to castParam identify doClick's parameter and
        // onRadioButtonClick's parameter in castParam's failure message.
        fragment.onRadioButtonClick((RadioButton) finder.castParam(view, "doClick", 0, "onRadioButtonClick", 0));
    }
}
