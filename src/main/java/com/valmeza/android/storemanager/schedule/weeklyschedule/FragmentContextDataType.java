/*
 * A Gson type token for RSMScheduleContextData, supplying the model type to typed reads; it keeps
 * the weekly schedule fragment it belongs to.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class FragmentContextDataType extends TypeToken<RSMScheduleContextData> {
    final RSMWeeklyScheduleFragment fragment;

    FragmentContextDataType(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
