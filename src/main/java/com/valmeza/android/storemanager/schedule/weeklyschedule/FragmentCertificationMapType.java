/*
 * A Gson type token that captures Map of String to RSMCertificationMapModel, so the generic map
 * type survives for deserialization; it keeps the fragment.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;

import java.util.Map;

class FragmentCertificationMapType extends TypeToken<Map<String, RSMCertificationMapModel>> {
    final RSMWeeklyScheduleFragment fragment;

    FragmentCertificationMapType(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
