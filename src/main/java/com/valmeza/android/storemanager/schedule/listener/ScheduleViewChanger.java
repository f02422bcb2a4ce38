/*
 * Lets a caller switch the schedule display between its weekly and daily views.
 */
package com.valmeza.android.storemanager.schedule.listener;

public interface ScheduleViewChanger {
    public void showWeeklySchedule();
    public void showDailySchedule();
}
