/*
 * Forwards check changes of an end time radio button to the fragment's setEndTimeCheckGroupBy.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class EndTimeCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final RSMTemplateShiftFragment fragment;
    final butterknife.ButterKnife.Finder finder;
    final RSMTemplateShiftFragment$$ViewBinder binder;

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // castParam casts the changed button to RadioButton and fails with a message naming this
        // listener and its target method if it is not one; the checked flag is not passed on, so
        // the fragment is called on both check and uncheck.
        RadioButton radiobutton = (RadioButton)finder.castParam(compoundbutton, "onCheckedChanged", 0, "setEndTimeCheckGroupBy", 0);
        fragment.setEndTimeCheckGroupBy(radiobutton);
    }

    EndTimeCheckedListener(RSMTemplateShiftFragment$$ViewBinder binder, RSMTemplateShiftFragment fragment, butterknife.ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }
}
