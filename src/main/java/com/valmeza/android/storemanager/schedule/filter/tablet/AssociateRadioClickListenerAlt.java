/*
 * Forwards each checked-state change to the fragment's onAssociateRadioBtnClick, with
 * ButterKnife's Finder casting the CompoundButton to RadioButton first; only the button reaches
 * the handler, and the boolean checked flag is dropped.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class AssociateRadioClickListenerAlt implements CompoundButton.OnCheckedChangeListener {

    final RSMScheduleDisplayPreferenceFragment$$ViewBinder binder;
    final RSMScheduleDisplayPreferenceFragment target;
    final ButterKnife.Finder finder;

    AssociateRadioClickListenerAlt(RSMScheduleDisplayPreferenceFragment$$ViewBinder binder, RSMScheduleDisplayPreferenceFragment target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The string and index arguments identify the source callback onCheckedChanged and the
        // handler onAssociateRadioBtnClick, each at parameter position 0.
        target.onAssociateRadioBtnClick(this.finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onAssociateRadioBtnClick", 0));
    }
}
