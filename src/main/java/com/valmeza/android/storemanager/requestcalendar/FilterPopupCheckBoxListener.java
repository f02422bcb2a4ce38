/*
 * Forwards every checked-state change of a filter popup check box to onCheckBoxClick. The
 * isChecked flag is ignored, so the popup must read the box's state itself.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class FilterPopupCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    final RSMRequestFilterPopup$$ViewBinder binder;
    final ButterKnife.Finder finder;
    final RSMRequestFilterPopup popup;

    FilterPopupCheckBoxListener(RSMRequestFilterPopup$$ViewBinder binder, RSMRequestFilterPopup popup, ButterKnife.Finder finder) {
        this.binder = binder;
        this.popup = popup;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam casts the CompoundButton to CheckBox. The method names and 0 indexes only
        // label the error ButterKnife raises when the view is not a CheckBox.
        this.popup.onCheckBoxClick((CheckBox) this.finder.castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
    }
}
