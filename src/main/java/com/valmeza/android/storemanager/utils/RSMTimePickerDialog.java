package com.valmeza.android.storemanager.utils;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

/**
 * Time picker that snaps minute changes to quarter-hour slots.
 */
public class RSMTimePickerDialog extends TimePickerDialog {

    private boolean mIgnoreEvent = false;
    private int timeIntervalInMin=15;

    /**
     * @param context                The parent context.
     * @param listener               The listener to call back when the time is set.
     * @param hourOfDay              The initial hour.
     * @param minute                 The initial minute.
     * @param is24HourView           Whether this is a 24 hour view, or AM/PM.
     */
    public RSMTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
    }

    /**
     * @param context                The parent context.
     * @param listener               The listener to call back when the time is set.
     * @param hourOfDay              The initial hour.
     * @param minute                 The initial minute.
     * @param is24HourView           Whether this is a 24 hour view, or AM/PM.
     * @param timeIntervalInMin      The minute interval for selecting minute
     */
    public RSMTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView, int timeIntervalInMin) {
        super(context, listener, hourOfDay, minute, is24HourView);
        this.timeIntervalInMin = timeIntervalInMin;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

        // setCurrentMinute below fires onTimeChanged again, and this flag stops that nested call
        // from snapping a second time.
        if (mIgnoreEvent) {
            return;
        }
        if(minute % timeIntervalInMin !=0){
            // The lower bounds are fixed quarter hours, whatever timeIntervalInMin is.
            int lowerLimit = 0;
            if(minute>=45 && minute<=59){
                lowerLimit = 45;
            } else if(minute>=30) {
                lowerLimit = 30;
            } else if(minute>=15) {
                lowerLimit = 15;
            } else if(minute>0){
                lowerLimit = 0;
            }


            int finalMinute=0;
            // One step up from a slot lands one past it and advances, so 16 becomes 30. One step
            // down lands below the next slot and stays at the lower slot, so 14 becomes 0 and 59
            // becomes 45.
            if(minute == lowerLimit+1) {
                finalMinute= timeIntervalInMin;
            }
            finalMinute+=lowerLimit;

            // 45 plus 15 wraps to minute 0, and the hour is not changed.
            if(finalMinute==60) {
                finalMinute=0;
            }

            mIgnoreEvent = true;
            view.setCurrentMinute(finalMinute);
            mIgnoreEvent = false;
        }
    }
}
