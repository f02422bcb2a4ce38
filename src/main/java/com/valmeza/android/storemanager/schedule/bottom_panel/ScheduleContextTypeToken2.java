/*
 * Gson TypeToken that records RSMScheduleContextData as its type, giving Gson the class to
 * deserialize into.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class ScheduleContextTypeToken2 extends TypeToken<RSMScheduleContextData> {
    final RSMCoverageFragment fragment;

    ScheduleContextTypeToken2(RSMCoverageFragment fragment) {
        this.fragment = fragment;
    }
}
