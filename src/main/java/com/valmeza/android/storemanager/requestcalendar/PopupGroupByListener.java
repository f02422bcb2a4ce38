package com.valmeza.android.storemanager.requestcalendar;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Sends every check change on the bound radio button to setCheckGroupBy on the popup.
 */
class PopupGroupByListener implements CompoundButton.OnCheckedChangeListener {
    final RSMRequestFilterPopup$$ViewBinder binder;
    final RSMRequestFilterPopup target;
    final ButterKnife.Finder finder;

    PopupGroupByListener(RSMRequestFilterPopup$$ViewBinder binder, RSMRequestFilterPopup target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Runs on both check and uncheck because isChecked is ignored. castParam fails, naming both
        // methods, if the view is not a RadioButton.
        this.target.setCheckGroupBy((RadioButton)this.finder.castParam(compoundButton, "onCheckedChanged", 0, "setCheckGroupBy", 0));
    }
}
