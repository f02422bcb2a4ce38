/*
 * Relays every check-state change of a radio button to
 * RSMAddEventsDetailsFragment.impactSelectionChanged. Because isChecked is dropped, the fragment
 * is also called when a button becomes unchecked and must read the button's own state.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ImpactSelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    final RSMAddEventsDetailsFragment$$ViewBinder binder;
    final RSMAddEventsDetailsFragment fragment;
    final ButterKnife.Finder finder;

    ImpactSelectionChangeListener(RSMAddEventsDetailsFragment$$ViewBinder binder, RSMAddEventsDetailsFragment activity, ButterKnife.Finder finder) {
        this.binder = binder;
        fragment = activity;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam fails with an error naming these methods and argument positions if the view is
        // not a RadioButton.
        RadioButton radioButton = finder.castParam(button, "onCheckedChanged", 0, "impactSelectionChanged", 0);
        fragment.impactSelectionChanged(radioButton);
    }
}
