package com.valmeza.android.storemanager.workpattern.associate_template.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class to hold WtaskData for adding/editing associate template shift
 * details.
 */
public class RSMWTaskData implements Serializable {

	/**
	 * Task id
	 */
	@SerializedName("taskId")
	private int taskId;

	/**
	 * Activity type
	 */
	@SerializedName("activityType")
	private String activityType;
    
    /**
     * Start time
     */
    @SerializedName("startTime")
    private int startTime;
    
    /**
     * Duration
     */
    @SerializedName("duration")
    private int duration;

    /**
     * Staff group id
     */
    @SerializedName("staffGroupId")
    private String staffGroupId;  
      
    /**
     * Role preference
     */
    @SerializedName("rolePreference")
    private int rolePreference;

    /**
     * Task skey
     */
    @SerializedName("taskSkey")
    private int taskSkey;

    /**
     * Project skey
     */
    @SerializedName("projectSkey")
    private int projectSkey;

    /**
     * Task instance
     */
    @SerializedName("taskInstance")
    private int taskInstance;

    /**
     * Shift no
     */
    @SerializedName("shiftNo")
    private Integer shiftNo;
   
    
    /**
	 * Get activity type
	 * @return activity type
	 */
	public String getActivityType() {
		return activityType;
	}

	/**
	 * Get duration
	 * @return duration
	 */
	public int getDuration() {
		// Primitive fields missing from the JSON keep the Java default of 0, so a zero duration or
		// key cannot be told apart from an absent one.
		return duration;
	}

	/**
	 * Get project skey
	 * @return project skey
	 */
	public int getProjectSkey() {
		return projectSkey;
	}

	/**
	 * Get role preference
	 * @return role preference
	 */
	public int getRolePreference() {
		return rolePreference;
	}

	/**
	 * Get shift no
	 * @return shift no
	 */
	public Integer getShiftNo() {
		// Unlike the other numeric fields, shift no is a boxed Integer. It stays null when absent
		// from the JSON or never set, and unboxing it into an int then throws.
		return shiftNo;
	}

	/**
	 * Get staff group id
	 * @return staff group id
	 */
	public String getStaffGroupId() {
		// Staff group id is a String and may be null when the JSON omits it.
		return staffGroupId;
	}

	/**
	 * Get start time
	 * @return start time
	 */
	public int getStartTime() {
		// Start time and duration are stored exactly as received. Nothing here ties them together
		// or limits their range.
		return startTime;
	}

	/**
	 * Get task id
	 * @return task id
	 */
	public int getTaskId() {
		// Task id is an int here but a String in Wtask, so moving data between the two models
		// needs a parse or a toString.
		return taskId;
	}

	/**
	 * Get task instance
	 * @return task instance
	 */
	public int getTaskInstance() {
		return taskInstance;
	}

	/**
	 * Get task skey
	 * @return task skey
	 */
	public int getTaskSkey() {
		return taskSkey;
	}

	/**
	 * Set activity type
	 * @param activityType
	 */
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	/**
	 * Set duration
	 * @param duration
	 */
	public void setDuration(int duration) {
		this.duration = duration;
	}
	
	/**
	 * Set project skey
	 * @param projectSkey
	 */
	public void setProjectSkey(int projectSkey) {
		this.projectSkey = projectSkey;
	}

	/**
	 * Set role preference
	 * @param rolePreference
	 */
	public void setRolePreference(int rolePreference) {
		this.rolePreference = rolePreference;
	}

	/**
	 * Set shift no
	 * @param shiftNo
	 */
	public void setShiftNo(Integer shiftNo) {
		this.shiftNo = shiftNo;
	}

	/**
	 * Set staff group id
	 * @param staffGroupId
	 */
	public void setStaffGroupId(String staffGroupId) {
		this.staffGroupId = staffGroupId;
	}

	/**
	 * Set start time
	 * @param startTime
	 */
	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	/**
	 * Set task id
	 * @param taskId
	 */
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	/**
	 * Set task instance
	 * @param taskInstance
	 */
	public void setTaskInstance(int taskInstance) {
		this.taskInstance = taskInstance;
	}

	/**
	 * Set task skey
	 * @param taskSkey
	 */
	public void setTaskSkey(int taskSkey) {
		this.taskSkey = taskSkey;
	}
	 
}
