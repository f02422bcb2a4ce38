package com.valmeza.android.storemanager.requestcalendar;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Another binding on the same popup, giving one more radio button the same group-by handler.
 */
class PopupGroupByListenerB implements CompoundButton.OnCheckedChangeListener {
    final RSMRequestFilterPopup$$ViewBinder binder;
    final RSMRequestFilterPopup target;
    final ButterKnife.Finder finder;

    PopupGroupByListenerB(RSMRequestFilterPopup$$ViewBinder binder, RSMRequestFilterPopup target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Fires whether the button becomes checked or unchecked, as isChecked is not read. castParam fails
        // if the view isn't a RadioButton.
        this.target.setCheckGroupBy((RadioButton)this.finder.castParam(compoundButton, "onCheckedChanged", 0, "setCheckGroupBy", 0));
    }
}
