/*
 * A Gson type token capturing Map of String to RSMNearByStoreData for the phone fragment, so map
 * values deserialize as the nearby-store model.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class PhoneNearByStoreMapType extends TypeToken<Map<String, RSMNearByStoreData>> {
    final RSMWeeklySchedulePhoneFragment fragment;

    PhoneNearByStoreMapType(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
