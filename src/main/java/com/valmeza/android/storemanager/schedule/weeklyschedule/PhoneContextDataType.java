/*
 * A Gson type token for RSMScheduleContextData, giving the phone weekly schedule fragment's typed
 * reads the context model; it holds that fragment.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class PhoneContextDataType extends TypeToken<RSMScheduleContextData> {
    final RSMWeeklySchedulePhoneFragment fragment;

    PhoneContextDataType(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
