/*
 * Gson TypeToken subclass whose getType() gives the full generic type
 * List<RSMAppointmentListData>, which Gson needs to rebuild a typed list. The constructor keeps
 * the day-view fragment it is given.
 */
package com.valmeza.android.storemanager.appointments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentListData;

import java.util.List;

class AppointmentListTypeToken2 extends TypeToken<List<RSMAppointmentListData>>
{
    final RSMAppointmentDayViewFragment dayViewFragment;

    AppointmentListTypeToken2(RSMAppointmentDayViewFragment rsmAppointmentDayViewFragment) {
        dayViewFragment = rsmAppointmentDayViewFragment;
    }
}
