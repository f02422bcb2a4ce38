/*
 * Serializable Gson model for a single task inside an appointment request's taskList; Gson maps
 * each JSON key named in a SerializedName annotation onto its field, and the accessors pass values
 * through unchanged.
 */
package com.valmeza.android.storemanager.appointments.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAppointmentTaskListData implements Serializable
{

   @SerializedName("activityType")
   private String activityType;
   /**
    * Like the other numeric fields here, duration is a boxed Integer, so it is null when the JSON
    * omits it; the class never derives it from startTime and endTime.
    */
   @SerializedName("duration")
   private Integer duration;
   @SerializedName("endTime")
   private Integer endTime;
   /**
    * The only Long field, so values beyond the int range fit here; a missing key leaves it null.
    */
   @SerializedName("lastUpdateTime")
   private Long lastUpdateTime;
   /**
    * Both the JSON key and the accessors use the capitalised personID spelling, unlike personId in
    * RSMAppointmentData, so renaming either side breaks the mapping.
    */
   @SerializedName("personID")
   private Integer personID;
   @SerializedName("staffGroupId")
   private String staffGroupId;
   @SerializedName("startTime")
   private Integer startTime;
   @SerializedName("taskId")
   private Integer taskId;
   @SerializedName("taskName")
   private String taskName;
   @SerializedName("unitSkey")
   private Integer unitSkey;

   public String getActivityType() {

      return activityType;
   }

   public Integer getDuration() {

      return duration;
   }

   public Integer getEndTime() {

      return endTime;
   }

   public Long getLastUpdateTime() {

      return lastUpdateTime;
   }

   public Integer getPersonID() {

      return personID;
   }

   public String getStaffGroupId() {

      return staffGroupId;
   }

   public Integer getStartTime() {

      return startTime;
   }

   public Integer getTaskId() {

      return taskId;
   }

   public String getTaskName() {

      return taskName;
   }

   public Integer getUnitSkey() {

      return unitSkey;
   }

   public void setActivityType(String activityType) {

      this.activityType = activityType;
   }

   public void setDuration(Integer duration) {

      this.duration = duration;
   }

   public void setEndTime(Integer endTime) {

      this.endTime = endTime;
   }

   public void setLastUpdateTime(Long lastUpdateTime) {

      this.lastUpdateTime = lastUpdateTime;
   }

   public void setPersonID(Integer personID) {

      this.personID = personID;
   }

   public void setStaffGroupId(String staffGroupId) {

      this.staffGroupId = staffGroupId;
   }

   public void setStartTime(Integer startTime) {

      this.startTime = startTime;
   }

   public void setTaskId(Integer taskId) {

      this.taskId = taskId;
   }

   public void setTaskName(String taskName) {

      this.taskName = taskName;
   }

   public void setUnitSkey(Integer unitSkey) {

      this.unitSkey = unitSkey;
   }
}
