/*
 * Uses the same Gson type-capture pattern for the horizontal list with a TreeMap, so parsed active
 * users are held in ascending order of their Integer keys.
 */
package com.valmeza.android.storemanager.appointments.adapters;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.TreeMap;

// Type Token to parse JSON for HorizontalActiveUsers
class HorizontalActiveUsersTypeToken extends TypeToken<TreeMap<Integer, RSMSchActiveUsersData>> {
    final RSMAppointmentHorizontalListAdapter adapter;

    HorizontalActiveUsersTypeToken(RSMAppointmentHorizontalListAdapter adapter) {
        this.adapter = adapter;
    }
}
