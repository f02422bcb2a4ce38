/*
 * Relays every checked-state change of a compound button to the activity's setEndTimeCheckGroupBy.
 * The isChecked flag is dropped, so the call happens on both check and uncheck.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class EndTimeRadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RSMAddShiftTemplateActivity$$ViewBinder binder;
    final RSMAddShiftTemplateActivity target;
    final ButterKnife.Finder finder;

    EndTimeRadioCheckedListener(RSMAddShiftTemplateActivity$$ViewBinder binder, RSMAddShiftTemplateActivity target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam casts the button to RadioButton; if the view is some other type, it throws
        // with the listener and method names in its message.
        this.target.setEndTimeCheckGroupBy((RadioButton) this.finder.castParam(button, "onCheckedChanged", 0, "setEndTimeCheckGroupBy", 0));
    }
}
