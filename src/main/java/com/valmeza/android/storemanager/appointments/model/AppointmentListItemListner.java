/*
 * Callback an implementer receives with the RSMAppointmentListData of an appointment entry that
 * was clicked.
 */
package com.valmeza.android.storemanager.appointments.model;

public interface AppointmentListItemListner {

   void appointmentListClicked(RSMAppointmentListData appointmentListData);
}
