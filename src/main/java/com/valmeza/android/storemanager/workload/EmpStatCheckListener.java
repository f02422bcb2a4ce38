/*
 * Wired the same way as EmpStatCheckChangeListener. Each check change on a bound compound button
 * calls onEmpStatClick on the display-preference fragment and passes it the button cast to
 * CheckBox.
 */
package com.valmeza.android.storemanager.workload;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class EmpStatCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMWorkLoadDisplayPreferenceFragment$$ViewBinder binder;
    final RSMWorkLoadDisplayPreferenceFragment fragment;
    final ButterKnife.Finder finder;

    EmpStatCheckListener(RSMWorkLoadDisplayPreferenceFragment$$ViewBinder binder, RSMWorkLoadDisplayPreferenceFragment fragment, ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam checks that the button is a CheckBox and otherwise throws with the source and
        // target method names and parameter index 0. The isChecked value is dropped.
        this.fragment.onEmpStatClick((CheckBox) this.finder.castParam(button, "onCheckedChanged", 0, "onEmpStatClick", 0));
    }
}
