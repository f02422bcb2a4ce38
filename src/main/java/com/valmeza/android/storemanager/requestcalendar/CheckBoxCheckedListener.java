/*
 * Forwards every checked-state change of a CompoundButton to RSMRequestFilterPopup.onCheckBoxClick
 * without debouncing, so a setChecked call in code that changes the state also reaches the popup.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class CheckBoxCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final RSMRequestFilterPopup$$ViewBinder binder;
    final RSMRequestFilterPopup popup;
    final ButterKnife.Finder finder;

    CheckBoxCheckedListener(RSMRequestFilterPopup$$ViewBinder rsmRequestFilterPopup$$viewBinder, RSMRequestFilterPopup rsmRequestFilterPopup, ButterKnife.Finder finder) {
        this.binder = rsmRequestFilterPopup$$viewBinder;
        this.popup = rsmRequestFilterPopup;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is dropped, so the handler must read state from the CheckBox; castParam raises
        // a descriptive error if the button is not a CheckBox.
        this.popup.onCheckBoxClick((CheckBox) this.finder.castParam(compoundButton, "onCheckedChanged", 0, "onCheckBoxClick", 0));
    }
}
