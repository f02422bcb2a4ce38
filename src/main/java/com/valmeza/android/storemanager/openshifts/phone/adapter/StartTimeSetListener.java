/*
 * Takes the start time chosen in a TimePickerDialog for one row of RSMOpenShiftAddAdapter and
 * writes it to the row's start-time field. It has the adapter adjust all rows with the "ST" action
 * and that time, redraws the list, and reports the row to onStartTimeClick.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final RSMOpenShiftAddAdapter adapter;
    final RSMOpenShiftAddAdapter.RSMViewHolder holder;
    final RSMAddShiftData data;

    StartTimeSetListener(RSMOpenShiftAddAdapter adapter, RSMOpenShiftAddAdapter.RSMViewHolder holder, RSMAddShiftData data) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
        // The time is held as minutes since midnight, e.g. 9:30 gives 9*60+30 = 570, and the same
        // number feeds both getConvertedTime and adjustAll.
        int selectedTime2 = (selectedHour * 60) + selectedMinute;
        holder.mStartTimeET.setText(RSMUtility.getConvertedTime(selectedTime2, adapter.context));
        holder.mStartTimeET.getBackground().clearColorFilter();

        //update remaining list
        int position = holder.getAdapterPosition();
        // The position is read when the time is set, not when this listener was built.
        adapter.adjustAll("ST", position, selectedTime2);
        adapter.notifyDataSetChanged();
        adapter.taskListener.onStartTimeClick(data, position);
    }
}
