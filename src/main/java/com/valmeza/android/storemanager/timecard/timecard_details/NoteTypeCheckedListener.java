/*
 * Butter Knife checked-change listener that forwards a toggled note-type button to
 * noteTypeRadioCheck on the add-actions activity.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class NoteTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity activity;
    final ButterKnife.Finder finder;

    NoteTypeCheckedListener(RSMTimecardAddActionsActivity$$ViewBinder rsmTimecardAddActionsActivity$$ViewBinder, RSMTimecardAddActionsActivity rsmTimecardAddActionsActivity, ButterKnife.Finder finder) {
        this.binder = rsmTimecardAddActionsActivity$$ViewBinder;
        this.activity = rsmTimecardAddActionsActivity;
        this.finder = finder;
    }

    /**
     * The handler fires on both check and uncheck, and isChecked is not forwarded, so the
     * receiving method gets only the button. castParam converts the button to RadioButton and
     * names the methods and argument positions in its error if the cast fails.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.noteTypeRadioCheck((RadioButton) this.finder.castParam(button, "onCheckedChanged", 0, "noteTypeRadioCheck", 0));
    }
}
