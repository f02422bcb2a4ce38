/*
 * Routes a debounced click to the split fragment's onRadioButtonClick. The clicked view is cast to
 * RadioButton through ButterKnife's Finder.castParam, so the finder given to the constructor must
 * be kept. The binder reference is stored but not read.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class SplitRadioButtonClickListener3 extends DebouncingOnClickListener {
    final RSMShiftDetailsSplitFragment$$ViewBinder binder;
    final RSMShiftDetailsSplitFragment fragment;
    final ButterKnife.Finder finder;
    
    SplitRadioButtonClickListener3(RSMShiftDetailsSplitFragment$$ViewBinder rsmShiftDetailsSplitFragment$$ViewBinder, RSMShiftDetailsSplitFragment rsmShiftDetailsSplitFragment, ButterKnife.Finder finder) {
        this.binder = rsmShiftDetailsSplitFragment$$ViewBinder;
        this.fragment = rsmShiftDetailsSplitFragment;
        this.finder = finder;
    }
    
    @Override
    public void doClick(View view) {
        // The arguments to castParam name the source method doClick with its parameter 0 and the
        // target method onRadioButtonClick with its parameter 0. These names are used in the error
        // raised when the view is not a RadioButton.
        fragment.onRadioButtonClick((RadioButton) finder.castParam(view, "doClick", 0, "onRadioButtonClick", 0));
    }
}
