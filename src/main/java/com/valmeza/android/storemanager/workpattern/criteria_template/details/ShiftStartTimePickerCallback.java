/*
 * Applies a shift start chosen in the 12-hour picker: it writes the text to the start field,
 * converts it into fragment.startTimeMinutes and passes that to the edit adapter's adjustAll with
 * "ST" and 0. The fragment's edit or add list is refreshed, and then the end display is updated
 * according to which end radio button is checked.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class ShiftStartTimePickerCallback implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {

    final RSMTemplateShiftFragment fragment;

    @Override
    public void onTimePickerCallback(String timeSelected, EditText editTextAssociated) {
        // Running total of task durations, used only when the end is shown as a duration.
        int currentTaskEndtime = 0;
        fragment.shiftStartTimePickerET.setText(timeSelected);
        fragment.startTimeMinutes = RSMUtility.getConvertedTimeinMinutes(fragment.shiftStartTimePickerET.getText().toString(), fragment.getActivity());
        try {
            // adjustAll is called on editAdapter whether or not the fragment is editing; a failure
            // is logged and the refresh and end update still run.
            fragment.editAdapter.adjustAll("ST", 0, fragment.startTimeMinutes);
        } catch (Exception e) {
            ValmezaLogger.error(RSMTemplateShiftFragment.logTag, e);
        }
        if (fragment.isEdit)
            fragment.editAdapter.notifyDataSetChanged();
        else
            fragment.addAdapter.notifyDataSetChanged();
        // End shown as a time: the last task's end time is converted and written to the end field.
        if (fragment.timePickerShiftEndRB.isChecked()) {
            fragment.shiftEndTimePickerET.setText(RSMUtility.getConvertedTime(fragment.shiftTasks.get(fragment.shiftTasks.size()-1).getEndTime(), fragment.getActivity()));
        } else if (fragment.durationPickerShiftEndRB.isChecked()) {
            // End shown as a duration: all task durations are summed, e.g. 120, 240 and 60 give
            // 420 before conversion; with neither radio button checked the end display stays as it
            // was.
            for (RSMAddShiftData addShiftData: fragment.shiftTasks) {
                currentTaskEndtime += addShiftData.getDuration();
            }
            fragment.endDurationTV.setText(RSMUtility.getConvertedTime(currentTaskEndtime, fragment.getActivity()));
        }
    }

    ShiftStartTimePickerCallback(RSMTemplateShiftFragment rsmtemplateshiftfragment) {
        this.fragment = rsmtemplateshiftfragment;
    }
}
