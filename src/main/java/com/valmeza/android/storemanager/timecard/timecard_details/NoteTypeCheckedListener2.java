/*
 * Butter Knife listener that forwards check-state changes of a note type radio button to the
 * activity's noteTypeRadioCheck.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class NoteTypeCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity activity;
    final ButterKnife.Finder finder;

    NoteTypeCheckedListener2(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity activity, ButterKnife.Finder finder) {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam casts the changed button to RadioButton for that method; isChecked is not
        // passed, so the activity is called for both checking and unchecking.
        activity.noteTypeRadioCheck((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "noteTypeRadioCheck", 0));
    }
}
