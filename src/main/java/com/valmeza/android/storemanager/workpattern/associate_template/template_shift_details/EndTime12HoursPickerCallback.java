package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndTime12HoursPickerCallback implements
        RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
    final RSMAddEditTemplateShiftFragment target;

    EndTime12HoursPickerCallback(RSMAddEditTemplateShiftFragment target) {
        this.target = target;
    }

    /**
     * The end always goes to the last entry, so addShiftDataList must be non-empty or get(size -
     * 1) throws.
     */
    @Override public void onTimePickerCallback(String text, EditText editText) {
        target.shiftEndTimePickerET.setText(text);
        target.endTimeInMinutes = RSMUtility.getConvertedTimeinMinutes(
                target.shiftEndTimePickerET.getText().toString(), target.getActivity());
        target.addShiftDataList.get(target.addShiftDataList.size() - 1).setEndTime(target.endTimeInMinutes);

        if (target.addShiftDataList.size() == 1) {
            // With a single entry, a start after the new end is pulled down to it. Duration and
            // the start text field are left unchanged in this branch.
            if (target.addShiftDataList.get(target.addShiftDataList.size() - 1).getStartTime()
                    > target.endTimeInMinutes) {
                target.startTimeInMinutes = target.endTimeInMinutes;
                target.addShiftDataList.get(0).setStartTime(target.startTimeInMinutes);
            } else {
                // Example: start 540, new end 1020 gives duration 480.
                target.addShiftDataList.get(target.addShiftDataList.size() - 1).setDuration(
                        target.endTimeInMinutes - target.addShiftDataList.get(target.addShiftDataList.size() - 1).getStartTime());
            }
        } else {
            // With several entries only the last entry changes. An end before its start yields a
            // negative duration.
            target.addShiftDataList.get(target.addShiftDataList.size() - 1).setDuration(
                    target.endTimeInMinutes - target.addShiftDataList.get(target.addShiftDataList.size() - 1).getStartTime());
        }

        if (target.useAlternateShiftAdapter) {
            target.alternateShiftAdapter.notifyDataSetChanged();
        } else {
            target.shiftAdapter.notifyDataSetChanged();
        }

    }
}
