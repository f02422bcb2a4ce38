/*
 * Phone variant of the weekly context request, which reports through the single-method phone
 * callback.
 */
package com.valmeza.android.storemanager.schedule.listener;

public interface RSMScheduleListenerForPhone {
    void getMobileWeeklyScheduleContext(String clientId, String unitId, boolean isManagerRole, RSMScheduleOnSuccessForPhone listener);
}
