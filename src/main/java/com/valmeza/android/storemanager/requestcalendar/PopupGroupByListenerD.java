package com.valmeza.android.storemanager.requestcalendar;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Fourth popup binding; it shares the group-by handler with the other popup buttons.
 */
class PopupGroupByListenerD implements CompoundButton.OnCheckedChangeListener {
    final RSMRequestFilterPopup$$ViewBinder binder;
    final RSMRequestFilterPopup target;
    final ButterKnife.Finder finder;

    PopupGroupByListenerD(RSMRequestFilterPopup$$ViewBinder binder, RSMRequestFilterPopup target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Runs on check and uncheck alike because isChecked is not read. castParam fails when the view is
        // not a RadioButton.
        this.target.setCheckGroupBy((RadioButton)this.finder.castParam(compoundButton, "onCheckedChanged", 0, "setCheckGroupBy", 0));
    }
}
