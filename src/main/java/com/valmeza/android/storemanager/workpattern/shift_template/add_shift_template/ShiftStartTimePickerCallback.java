/*
 * Applies a start time chosen in the 24-hour picker. The text goes into shiftStartTimePickerET,
 * its minute value goes into startTimeMinutes and onto the first shift, and that shift's duration
 * is recomputed before the adapter refresh.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class ShiftStartTimePickerCallback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
    final RSMAddShiftTemplateActivity activity;

    ShiftStartTimePickerCallback(RSMAddShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimePickerCallback(String hourAndMinutes, EditText focusView) {
        this.activity.shiftStartTimePickerET.setText(hourAndMinutes);
        this.activity.startTimeMinutes = RSMUtility.getConvertedTimeinMinutes(this.activity.shiftStartTimePickerET.getText().toString(), this.activity);
        this.activity.shiftDataList.get(0).setStartTime(this.activity.startTimeMinutes);
        // When there is a single shift whose end is earlier than the new start, the end is pulled
        // up to the start. For example, start 600 and end 540 become end 600 and duration 0. Only
        // this branch also updates endTimeMinutes.
        if (this.activity.shiftDataList.size() == 1 && this.activity.shiftDataList.get(0).getEndTime() < this.activity.startTimeMinutes) {
            this.activity.endTimeMinutes = this.activity.startTimeMinutes;
            this.activity.shiftDataList.get(0).setEndTime(this.activity.startTimeMinutes);
            this.activity.shiftDataList.get(0).setDuration(this.activity.endTimeMinutes - this.activity.startTimeMinutes);
            this.activity.shiftAdapter.notifyDataSetChanged();
            return;
        }
        // Otherwise the start changes, the end keeps its earlier value and the duration is recomputed.
        this.activity.shiftDataList.get(0).setStartTime(this.activity.startTimeMinutes);
        // For example, an end of 1020 and a start of 540 give a duration of 480.
        this.activity.shiftDataList.get(0).setDuration(this.activity.shiftDataList.get(0).getEndTime() - this.activity.startTimeMinutes);
        this.activity.shiftAdapter.notifyDataSetChanged();
    }
}
