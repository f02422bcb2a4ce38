/*
 * Gson type token for Map<Integer, RSMSchActiveUsersData>. Because it is a subclass, the full
 * generic type survives erasure for Gson parsing. It keeps its availability fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AvailabilityActiveUsersTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMAvailabilityDetailsFragment fragment;

    AvailabilityActiveUsersTypeToken(RSMAvailabilityDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
