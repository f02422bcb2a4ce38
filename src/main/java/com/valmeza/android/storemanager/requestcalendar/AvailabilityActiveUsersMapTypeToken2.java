/*
 * Gson type token capturing Map<Integer, RSMSchActiveUsersData>, so JSON keyed by integer ids can
 * become that map. It is held alongside the availability details fragment that created it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AvailabilityActiveUsersMapTypeToken2 extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMAvailabilityDetailsFragment fragment;

    AvailabilityActiveUsersMapTypeToken2(RSMAvailabilityDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
