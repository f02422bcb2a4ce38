/*
 * Gson TypeToken subclass for RSMWeekCoreStatus, giving Gson the runtime type to deserialize JSON
 * into.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;

class WeekCoreStatusToken extends TypeToken<RSMWeekCoreStatus> {
    final RSMScheduleOptions options;

    WeekCoreStatusToken(RSMScheduleOptions options) {
        this.options = options;
    }
}
