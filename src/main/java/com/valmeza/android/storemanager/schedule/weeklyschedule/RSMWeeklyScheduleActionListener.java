/*
 * Declares the callbacks for taps on an associate, on a shift (reported with its associate, a
 * pattern string and a publish flag), or on an associate's alert.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

public interface RSMWeeklyScheduleActionListener {
    void onAssociateClick(RSMSchActiveUsersData associate);

    void onShiftClick(RSMScheduleShiftsData shift, RSMSchActiveUsersData associate, String pattern, boolean publish);

    void onAssociateAlertClick(RSMSchActiveUsersData associate);
}
