package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson TypeToken capturing Map<String, String> so getType() keeps the generic arguments; the
 * fragment field plays no part in it.
 */
class FragmentStringMapTypeOne extends TypeToken<Map<String, String>> {
    final RSMWeeklySchedulePhoneFragment fragment;
    FragmentStringMapTypeOne(RSMWeeklySchedulePhoneFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
