/*
 * Relays a checked-state change to onCheckBoxClick on the stored RSMScheduleSortPrefFragment,
 * giving it the button as a CheckBox.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class SortPrefCheckedChangeListenerThree implements CompoundButton.OnCheckedChangeListener {
    final RSMScheduleSortPrefFragment$$ViewBinder binder;
    final RSMScheduleSortPrefFragment fragment;
    final ButterKnife.Finder finder;

    SortPrefCheckedChangeListenerThree(RSMScheduleSortPrefFragment$$ViewBinder ScheduleSortPrefFragment_ViewBinder, RSMScheduleSortPrefFragment ScheduleSortPrefFragment, ButterKnife.Finder finder) {
        this.binder = ScheduleSortPrefFragment_ViewBinder;
        this.fragment = ScheduleSortPrefFragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // castParam casts argument 0 of onCheckedChanged to match parameter 0 of onCheckBoxClick
        // and fails with both method names in its error when the button is not a CheckBox;
        // isChecked is not passed, so the state comes from the box.
        this.fragment.onCheckBoxClick((CheckBox) this.finder.castParam(compoundButton, "onCheckedChanged", 0, "onCheckBoxClick", 0));
    }
}
