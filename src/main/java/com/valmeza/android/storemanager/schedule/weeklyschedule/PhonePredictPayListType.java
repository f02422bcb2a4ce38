/*
 * A Gson type token capturing List of RSMPredictPayData for the phone schedule fragment, so list
 * elements deserialize as the pay prediction model.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictPayData;

import java.util.List;

class PhonePredictPayListType extends TypeToken<List<RSMPredictPayData>> {
    final RSMWeeklySchedulePhoneFragment fragment;

    PhonePredictPayListType(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
