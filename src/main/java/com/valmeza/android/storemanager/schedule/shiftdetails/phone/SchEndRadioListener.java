/*
 * Butter Knife listener that routes each debounced click to fragment.onRadioButtonClick, with the
 * clicked view given as a RadioButton.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class SchEndRadioListener extends DebouncingOnClickListener {
    SchEndRadioListener(RSMShiftDetailsMergePhoneFragment$$ViewBinder binder, RSMShiftDetailsMergePhoneFragment fragment, ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        // castParam throws if the view is not a RadioButton, using the method names and indexes
        // only for the message. Several listeners share this handler, so the fragment must tell
        // buttons apart by the argument.
        fragment.onRadioButtonClick((RadioButton) finder.castParam(view, "doClick", 0, "onRadioButtonClick", 0));
    }

    final RSMShiftDetailsMergePhoneFragment$$ViewBinder binder;

    final RSMShiftDetailsMergePhoneFragment fragment;

    final ButterKnife.Finder finder;
}
