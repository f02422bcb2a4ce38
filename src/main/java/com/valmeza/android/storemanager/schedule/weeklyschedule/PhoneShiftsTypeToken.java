/*
 * Gives Gson the RSMScheduleShiftsData type for one shift-data object and keeps a reference to the
 * phone fragment passed in.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class PhoneShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
    PhoneShiftsTypeToken(RSMWeeklySchedulePhoneFragment fragment) {
        phoneFragment = fragment;
    }


    final RSMWeeklySchedulePhoneFragment phoneFragment;
}
