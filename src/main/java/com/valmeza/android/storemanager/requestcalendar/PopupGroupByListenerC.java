package com.valmeza.android.storemanager.requestcalendar;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Third popup binding; this radio button is also routed to setCheckGroupBy.
 */
class PopupGroupByListenerC implements CompoundButton.OnCheckedChangeListener {
    final RSMRequestFilterPopup$$ViewBinder binder;
    final RSMRequestFilterPopup target;
    final ButterKnife.Finder finder;

    PopupGroupByListenerC(RSMRequestFilterPopup$$ViewBinder binder, RSMRequestFilterPopup target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is unused, so both check and uncheck reach setCheckGroupBy. castParam fails if the
        // view isn't a RadioButton.
        this.target.setCheckGroupBy((RadioButton)this.finder.castParam(compoundButton, "onCheckedChanged", 0, "setCheckGroupBy", 0));
    }
}
