/*
 * Gson TypeToken carrying List<RSMAppointmentListData>; getType() returns that full generic type,
 * which List.class alone would erase.
 */
package com.valmeza.android.storemanager.appointments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentListData;

import java.util.List;

class DayViewListTypeToken extends TypeToken<List<RSMAppointmentListData>>
{
    final RSMAppointmentDayViewFragment dayViewFragment;

    DayViewListTypeToken(RSMAppointmentDayViewFragment rsmAppointmentDayViewFragment) {
        dayViewFragment = rsmAppointmentDayViewFragment;
    }
}
