/*
 * Single-method callback for the phone weekly request, so a phone screen need not implement all of
 * RSMScheduleOnSuccess.
 */
package com.valmeza.android.storemanager.schedule.listener;

import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

public interface RSMScheduleOnSuccessForPhone {
     void onWeeklyScheduleDataSuccess(RSMScheduleContextData scheduleContext);
}
