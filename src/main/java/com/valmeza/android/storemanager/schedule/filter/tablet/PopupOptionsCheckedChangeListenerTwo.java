package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class PopupOptionsCheckedChangeListenerTwo implements CompoundButton.OnCheckedChangeListener {
    final RSMScheduleFilterPopup$$ViewBinder binder;
    final RSMScheduleFilterPopup popup;
    final ButterKnife.Finder finder;

    PopupOptionsCheckedChangeListenerTwo(RSMScheduleFilterPopup$$ViewBinder ScheduleFilterPopup_ViewBinder, RSMScheduleFilterPopup ScheduleFilterPopup, ButterKnife.Finder finder) {
        this.binder = ScheduleFilterPopup_ViewBinder;
        this.popup = ScheduleFilterPopup;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // castParam casts the button to CheckBox, naming onCheckedChanged and onOptionsSelected in
        // its error if that fails; isChecked is not passed on.
        this.popup.onOptionsSelected((CheckBox) this.finder.castParam(compoundButton, "onCheckedChanged", 0, "onOptionsSelected", 0));
    }
}
