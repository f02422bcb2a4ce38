/*
 * Gson type token describing one RSMScheduleShiftsData object, for converting shift data to or
 * from JSON. It stores the phone fragment it was built with.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class PhoneShiftsDataTypeToken extends TypeToken<RSMScheduleShiftsData> {
    PhoneShiftsDataTypeToken(RSMWeeklySchedulePhoneFragment fragment) {
        phoneFragment = fragment;
    }


    final RSMWeeklySchedulePhoneFragment phoneFragment;
}
