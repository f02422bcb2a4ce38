/*
 * Hands each checked-state change of a radio button to
 * RSMAddEventsDetailsFragment.impactSelectionChanged. The isChecked flag is not passed on, so an
 * unchecking also reaches the fragment, which must read the button's state.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ImpactSelectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMAddEventsDetailsFragment$$ViewBinder binder;
    final RSMAddEventsDetailsFragment fragment;
    final ButterKnife.Finder finder;

    ImpactSelectionCheckListener(RSMAddEventsDetailsFragment$$ViewBinder binder, RSMAddEventsDetailsFragment activity, ButterKnife.Finder finder) {
        this.binder = binder;
        fragment = activity;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // If the view is not a RadioButton, castParam fails with an error naming these methods and
        // argument positions.
        RadioButton radioButton = finder.castParam(button, "onCheckedChanged", 0, "impactSelectionChanged", 0);
        fragment.impactSelectionChanged(radioButton);
    }
}
