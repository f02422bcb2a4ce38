package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class SortPrefCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final RSMScheduleSortPrefFragment$$ViewBinder binder;
    final RSMScheduleSortPrefFragment fragment;
    final ButterKnife.Finder finder;

    SortPrefCheckedChangeListener(RSMScheduleSortPrefFragment$$ViewBinder ScheduleSortPrefFragment_ViewBinder, RSMScheduleSortPrefFragment ScheduleSortPrefFragment, ButterKnife.Finder finder) {
        this.binder = ScheduleSortPrefFragment_ViewBinder;
        this.fragment = ScheduleSortPrefFragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // castParam casts the button to CheckBox, naming onCheckedChanged and onCheckBoxClick in
        // its error if the cast fails; only the box is passed on, not isChecked.
        this.fragment.onCheckBoxClick((CheckBox) this.finder.castParam(compoundButton, "onCheckedChanged", 0, "onCheckBoxClick", 0));
    }
}
