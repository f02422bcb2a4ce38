/*
 * Gson type token for RSMScheduleContextData; because that type is not generic, getType() returns
 * the plain class as a Type.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class ScheduleContextDataType extends TypeToken<RSMScheduleContextData> {
    final RSMOpenShiftTabActivity activity;

    ScheduleContextDataType(RSMOpenShiftTabActivity activity) {
        this.activity = activity;
    }
}
