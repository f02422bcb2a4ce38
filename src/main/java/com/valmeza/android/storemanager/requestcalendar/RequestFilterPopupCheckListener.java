/*
 * Forwards check-state changes of a bound button to RSMRequestFilterPopup.setCheckGroupBy, casting
 * the button to RadioButton through ButterKnife's Finder.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class RequestFilterPopupCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMRequestFilterPopup$$ViewBinder binder;

    final RSMRequestFilterPopup popup;

    final ButterKnife.Finder finder;

    RequestFilterPopupCheckListener(RSMRequestFilterPopup$$ViewBinder binder, RSMRequestFilterPopup popup, ButterKnife.Finder finder) {
        this.binder = binder;
        this.popup = popup;
        this.finder = finder;
    }

    /**
     * This fires on both checking and unchecking, and the checked flag is not passed on. The
     * method names and parameter positions given to castParam appear in its error message if the
     * cast fails.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        popup.setCheckGroupBy(finder.<RadioButton>castParam(compoundButton, "onCheckedChanged", 0, "setCheckGroupBy", 0));
    }
}
