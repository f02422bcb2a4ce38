/*
 * Gson type token for RSMScheduleContextData, holding the coverage fragment passed to its
 * constructor.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class ScheduleContextTypeToken extends TypeToken<RSMScheduleContextData> {
    final RSMCoverageFragmentNew fragment;

    ScheduleContextTypeToken(RSMCoverageFragmentNew fragment) {
        this.fragment = fragment;
    }
}
