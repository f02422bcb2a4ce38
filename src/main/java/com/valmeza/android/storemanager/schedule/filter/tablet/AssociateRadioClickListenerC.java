/*
 * Sends a compound button's checked-state change on to the fragment's onAssociateRadioBtnClick
 * after ButterKnife's Finder casts it to RadioButton; the isChecked argument is ignored here, so
 * the handler sees only the button.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class AssociateRadioClickListenerC implements CompoundButton.OnCheckedChangeListener {

    final RSMScheduleDisplayPreferenceFragment$$ViewBinder binder;
    final RSMScheduleDisplayPreferenceFragment target;
    final ButterKnife.Finder finder;

    AssociateRadioClickListenerC(RSMScheduleDisplayPreferenceFragment$$ViewBinder binder, RSMScheduleDisplayPreferenceFragment target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The names and zero positions passed to castParam describe where the button comes from
        // and where it goes, for the cast's error message.
        target.onAssociateRadioBtnClick(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onAssociateRadioBtnClick", 0));
    }
}
