/*
 * Subclasses Gson's TypeToken so that the full generic type List of RSMAppointmentListData
 * survives erasure and can be read at runtime through getType.
 */
package com.valmeza.android.storemanager.appointments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.appointments.model.RSMAppointmentListData;

import java.util.List;

class AppointmentListTypeToken extends TypeToken<List<RSMAppointmentListData>> {
  /**
   * Holds the phone appointments fragment; TypeToken itself does not use it.
   */
  final RSMAppointmentsFragmentPhone target;

  AppointmentListTypeToken(RSMAppointmentsFragmentPhone target) {
    this.target = target;
  }
}
