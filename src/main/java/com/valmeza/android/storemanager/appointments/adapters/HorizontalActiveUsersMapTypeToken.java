/*
 * A Gson TypeToken subclass for the horizontal list that captures Map<Integer,
 * RSMSchActiveUsersData>, keeping the generic types that Gson needs at run time.
 */
package com.valmeza.android.storemanager.appointments.adapters;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class HorizontalActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMAppointmentHorizontalListAdapter adapter;

    HorizontalActiveUsersMapTypeToken(RSMAppointmentHorizontalListAdapter adapter) {
        this.adapter = adapter;
    }
}
