/*
 * Forwards a checked-state change on a compound button to the fragment's onAssociateRadioBtnClick,
 * after ButterKnife's Finder casts the button to RadioButton; the isChecked flag is not passed on,
 * so the handler must read the state from the button.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class AssociateRadioClickListener implements CompoundButton.OnCheckedChangeListener {

    final RSMScheduleDisplayPreferenceFragment$$ViewBinder binder;
    final RSMScheduleDisplayPreferenceFragment target;
    final ButterKnife.Finder finder;

    AssociateRadioClickListener(RSMScheduleDisplayPreferenceFragment$$ViewBinder binder, RSMScheduleDisplayPreferenceFragment target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam takes the listener method, the handler name and both argument positions (0 and
        // 0) so that a failed cast can name the binding.
        target.onAssociateRadioBtnClick(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onAssociateRadioBtnClick", 0));
    }
}
