/*
 * Captures RSMScheduleContextData as a runtime Type for Gson, so JSON can be read into that model
 * through getType().
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class ScheduleContextTypeToken3 extends TypeToken<RSMScheduleContextData> {
    final RSMScheduleFragment fragment;

    ScheduleContextTypeToken3(final RSMScheduleFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
