/*
 * A Gson type token for Map of String to RSMCertificationMapModel on the phone schedule fragment,
 * so map values deserialize as the certification model.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;

import java.util.Map;

class PhoneCertificationMapType extends TypeToken<Map<String, RSMCertificationMapModel>> {
    final RSMWeeklySchedulePhoneFragment fragment;

    PhoneCertificationMapType(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
