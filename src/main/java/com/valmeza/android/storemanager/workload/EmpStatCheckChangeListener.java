/*
 * Relays check-state changes from a compound button to the display-preference fragment's
 * onEmpStatClick. The ButterKnife Finder casts the button to CheckBox, so a source that is not a
 * CheckBox fails with an error naming the listener method and the parameter position.
 */
package com.valmeza.android.storemanager.workload;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class EmpStatCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final RSMWorkLoadDisplayPreferenceFragment$$ViewBinder binder;
    final RSMWorkLoadDisplayPreferenceFragment fragment;
    final ButterKnife.Finder finder;

    EmpStatCheckChangeListener(RSMWorkLoadDisplayPreferenceFragment$$ViewBinder binder, RSMWorkLoadDisplayPreferenceFragment fragment, ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The isChecked flag is not forwarded, so only the CheckBox reference reaches
        // onEmpStatClick.
        this.fragment.onEmpStatClick((CheckBox) this.finder.castParam(button, "onCheckedChanged", 0, "onEmpStatClick", 0));
    }
}
