/*
 * Receives the end time picked in a TimePickerDialog for one row of RSMOpenShiftAddAdapter and
 * shows it in the row's end-time field. It has the adapter adjust all rows with the "ET" action
 * and the new time, redraws the list, and tells the task listener through onEndTimeClick.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final RSMOpenShiftAddAdapter adapter;
    final RSMOpenShiftAddAdapter.RSMViewHolder holder;
    final RSMAddShiftData data;

    EndTimeSetListener(RSMOpenShiftAddAdapter adapter, RSMOpenShiftAddAdapter.RSMViewHolder holder, RSMAddShiftData data) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
        // The time is held as minutes since midnight: 17:45 gives 17*60+45 = 1065, and that same
        // value goes to getConvertedTime for display and to adjustAll.
        int selectedTime = (selectedHour * 60) + selectedMinute;
        holder.mEndTimeEt.setText(RSMUtility.getConvertedTime(selectedTime, adapter.context));
        holder.mEndTimeEt.getBackground().clearColorFilter();

        //update remaining list
        int position = holder.getAdapterPosition();
        adapter.adjustAll("ET", position, selectedTime);
        adapter.notifyDataSetChanged();
        adapter.taskListener.onEndTimeClick(data, position);

    }
}
