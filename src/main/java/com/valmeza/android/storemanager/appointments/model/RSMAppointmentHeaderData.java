/*
 * Plain holder, without serialization annotations, that pairs an appointment entry with a header
 * string and a flag saying whether that header should be shown; all three values are set and read
 * through accessors.
 */
package com.valmeza.android.storemanager.appointments.model;

public class RSMAppointmentHeaderData {

   private boolean displayHeader;
   private String header;
   private RSMAppointmentListData appointmentListData;

   public RSMAppointmentListData getAppointmentListData() {

      return appointmentListData;
   }

   public String getHeader() {

      return header;
   }

   public boolean isDisplayHeader() {

      return displayHeader;
   }

   public void setAppointmentListData(RSMAppointmentListData appointmentListData) {

      this.appointmentListData = appointmentListData;
   }

   public void setDisplayHeader(boolean displayHeader) {

      this.displayHeader = displayHeader;
   }

   public void setHeader(String header) {

      this.header = header;
   }
}
