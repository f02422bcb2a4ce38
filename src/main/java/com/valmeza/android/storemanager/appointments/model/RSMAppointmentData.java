/*
 * Serializable Gson model for one appointment entry: each field is filled from the JSON key named
 * in its SerializedName annotation, and plain getters and setters expose it.
 */
package com.valmeza.android.storemanager.appointments.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAppointmentData implements Serializable {

   @SerializedName("name")
   private String name;
   /**
    * Primitive int fields such as this one hold 0 when the key is absent from the JSON, unlike the
    * nullable Integer fields of RSMAppointmentListData.
    */
   @SerializedName("personId")
   private int personId;
   @SerializedName("startDateSkey")
   private int startDateSkey;
   @SerializedName("startTime")
   private int startTime;
   @SerializedName("endTime")
   private int endTime;

   public int getEndTime() {

      return endTime;
   }

   public String getName() {

      return name;
   }

   public int getPersonId() {

      return personId;
   }

   public int getStartDateSkey() {

      return startDateSkey;
   }

   public int getStartTime() {

      return startTime;
   }

   public void setEndTime(int endTime) {

      this.endTime = endTime;
   }

   public void setName(String name) {

      this.name = name;
   }

   public void setPersonId(int personId) {

      this.personId = personId;
   }

   public void setStartDateSkey(int startDateSkey) {

      this.startDateSkey = startDateSkey;
   }

   public void setStartTime(int startTime) {

      this.startTime = startTime;
   }
}
