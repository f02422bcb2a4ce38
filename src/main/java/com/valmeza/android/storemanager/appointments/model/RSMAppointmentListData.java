/*
 * Serializable Gson model for one appointment request, holding request, requestor, unit and timing
 * values plus a nested list of RSMAppointmentTaskListData. Gson fills each field from the key in
 * its SerializedName annotation; the plain accessors add no checks.
 */
package com.valmeza.android.storemanager.appointments.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMAppointmentListData implements Serializable {

   /**
    * Numeric fields use boxed Integer, so a key missing from the JSON leaves null rather than 0;
    * unboxing any of these getters' results into an int throws NullPointerException in that case.
    */
   @SerializedName("endTime")
   private Integer endTime;
   @SerializedName("requestNo")
   private Integer requestNo;
   /**
    * Status is kept as the raw string from the JSON, with no mapping to a fixed set of values
    * here.
    */
   @SerializedName("requestStatus")
   private String requestStatus;
   @SerializedName("requestorId")
   private Integer requestorId;
   @SerializedName("requestorName")
   private String requestorName;
   @SerializedName("staffGroupId")
   private String staffGroupId;
   @SerializedName("startDateSkey")
   private Integer startDateSkey;
   @SerializedName("startTime")
   private Integer startTime;
   @SerializedName("unitId")
   private String unitId;
   @SerializedName("unitSkey")
   private Integer unitSkey;
   /**
    * The explicit null initializer matches the default; if the JSON has no taskList key,
    * getTaskList returns null, not an empty list, so callers must check before iterating.
    */
   @SerializedName("taskList")
   private List<RSMAppointmentTaskListData> taskList = null;

   public Integer getEndTime() {

      return endTime;
   }

   public Integer getRequestNo() {

      return requestNo;
   }

   public String getRequestStatus() {

      return requestStatus;
   }

   public Integer getRequestorId() {

      return requestorId;
   }

   public String getRequestorName() {

      return requestorName;
   }

   public String getStaffGroupId() {

      return staffGroupId;
   }

   public Integer getStartDateSkey() {

      return startDateSkey;
   }

   public Integer getStartTime() {

      return startTime;
   }

   public List<RSMAppointmentTaskListData> getTaskList() {

      return taskList;
   }

   public String getUnitId() {

      return unitId;
   }

   public Integer getUnitSkey() {

      return unitSkey;
   }

   public void setEndTime(Integer endTime) {

      this.endTime = endTime;
   }

   public void setRequestNo(Integer requestNo) {

      this.requestNo = requestNo;
   }

   public void setRequestStatus(String requestStatus) {

      this.requestStatus = requestStatus;
   }

   public void setRequestorId(Integer requestorId) {

      this.requestorId = requestorId;
   }

   public void setRequestorName(String requestorName) {

      this.requestorName = requestorName;
   }

   public void setStaffGroupId(String staffGroupId) {

      this.staffGroupId = staffGroupId;
   }

   public void setStartDateSkey(Integer startDateSkey) {

      this.startDateSkey = startDateSkey;
   }

   public void setStartTime(Integer startTime) {

      this.startTime = startTime;
   }

   public void setTaskList(List<RSMAppointmentTaskListData> taskList) {

      this.taskList = taskList;
   }

   public void setUnitId(String unitId) {

      this.unitId = unitId;
   }

   public void setUnitSkey(Integer unitSkey) {

      this.unitSkey = unitSkey;
   }
}
