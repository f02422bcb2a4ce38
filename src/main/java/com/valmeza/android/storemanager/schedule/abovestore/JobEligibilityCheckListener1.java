/*
 * Passes a checkbox's checked-state change to the popup's onJobEligibilitySelected, with the view
 * cast to CheckBox.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class JobEligibilityCheckListener1 implements CompoundButton.OnCheckedChangeListener {
    final RSMAboveStoreFilterPopup$$ViewBinder binder;
    final RSMAboveStoreFilterPopup popup;
    /**
     * Finder used to cast the callback's view parameter to the CheckBox the popup method takes.
     */
    final ButterKnife.Finder finder;

    JobEligibilityCheckListener1(RSMAboveStoreFilterPopup$$ViewBinder binder, RSMAboveStoreFilterPopup popup, ButterKnife.Finder finder) {
        this.binder = binder;
        this.popup = popup;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean value) {
        // If the view is not a CheckBox, castParam throws IllegalStateException naming
        // onCheckedChanged and onJobEligibilitySelected; the new checked value is dropped, so the
        // popup must read it from the box.
        this.popup.onJobEligibilitySelected((CheckBox) this.finder.castParam(view, "onCheckedChanged", 0, "onJobEligibilitySelected", 0));
    }
}
