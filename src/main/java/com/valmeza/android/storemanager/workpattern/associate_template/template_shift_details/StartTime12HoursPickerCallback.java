package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class StartTime12HoursPickerCallback implements
        RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
    final RSMAddEditTemplateShiftFragment target;

    StartTime12HoursPickerCallback(RSMAddEditTemplateShiftFragment target) {
        this.target = target;
    }

    /**
     * The start always goes to the first entry, so addShiftDataList must be non-empty or get(0)
     * throws.
     */
    @Override public void onTimePickerCallback(String text, EditText editText) {
        target.shiftStartTimePickerET.setText(text);
        target.startTimeInMinutes = RSMUtility.getConvertedTimeinMinutes(
                target.shiftStartTimePickerET.getText().toString(), target.getActivity());
        target.addShiftDataList.get(0).setStartTime(target.startTimeInMinutes);
        if (target.addShiftDataList.size() == 1) {
            // With a single entry, an end before the new start is pulled up to it, giving duration
            // 0.
            if (target.addShiftDataList.get(0).getEndTime() < target.startTimeInMinutes) {
                target.endTimeInMinutes = target.startTimeInMinutes;
                target.addShiftDataList.get(0).setEndTime(target.endTimeInMinutes);
                target.addShiftDataList.get(0).setDuration(target.endTimeInMinutes - target.startTimeInMinutes);
                // The end text field is mirrored only when timePickerShiftEndRB is checked.
                if (target.timePickerShiftEndRB.isChecked()) {
                    target.shiftEndTimePickerET.setText(text);
                }
            } else {
                target.addShiftDataList.get(0).setStartTime(target.startTimeInMinutes);
                // Duration is end minus the new start. Example: start 540, end 1020 gives 480.
                target.addShiftDataList.get(0).setDuration(
                        target.addShiftDataList.get(0).getEndTime() - target.addShiftDataList.get(0).getStartTime());
            }
        } else {
            // With several entries only the first entry changes and its end is not clamped. An end
            // before the new start yields a negative duration.
            target.addShiftDataList.get(0).setStartTime(target.startTimeInMinutes);
            target.addShiftDataList.get(0).setDuration(
                    target.addShiftDataList.get(0).getEndTime() - target.addShiftDataList.get(0).getStartTime());
        }
        if (target.useAlternateShiftAdapter) {
            target.alternateShiftAdapter.notifyDataSetChanged();
        } else {
            target.shiftAdapter.notifyDataSetChanged();
        }
    }

}
