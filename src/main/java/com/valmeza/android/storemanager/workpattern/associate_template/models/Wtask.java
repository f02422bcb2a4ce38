package com.valmeza.android.storemanager.workpattern.associate_template.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class to hold Wtask for adding/editing associate template shift
 * details.
 */
public class Wtask implements Serializable {

    /**
     * Task id is a String here, unlike the int in RSMWTaskData, so converting between the models
     * requires parsing.
     */
    @SerializedName("taskId")
    private String taskId;

    @SerializedName("activityType")
    private String activityType;
    
    /**
     * Every numeric field in this class is boxed. Any of them may be null when missing from the
     * JSON, so callers must check before unboxing.
     */
    @SerializedName("startTime")
    private Integer startTime;
    
    @SerializedName("duration")
    private Integer duration;

    @SerializedName("staffGroupId")
    private String staffGroupId;  
      
    @SerializedName("taskSkey")
    private Integer taskSkey;

    @SerializedName("projectSkey")
    private Integer projectSkey;
   
    
    /**
	 * Get activityType
	 * 
	 * @return activityType
	 */
	public String getActivityType()
	{
        return this.activityType;
    }

	/**
	 * Get duration
	 * 
	 * @return duration
	 */
	public Integer getDuration()
	{
        return this.duration;
    }

	/**
	 * Get projectSkey
	 * 
	 * @return projectSkey
	 */
	public Integer getProjectSkey()
	{
        return this.projectSkey;
    }
	
	/**
	 * Get staffGroupId
	 * 
	 * @return staffGroupId
	 */
	public String getStaffGroupId()
	{
        return this.staffGroupId;
    }
	
	/**
	 * Get startTime
	 * 
	 * @return startTime
	 */
	public Integer getStartTime()
	{
        // Returns null if the start time was never set or deserialized. Assigning it straight to
        // an int throws.
        return this.startTime;
    }
	
	/**
	 * Get taskId
	 * 
	 * @return taskId
	 */
	public String getTaskId()
	{
        return this.taskId;
    }
	
	/**
	 * Get taskSkey
	 * 
	 * @return taskSkey
	 */
	public Integer getTaskSkey()
	{
        return this.taskSkey;
    }
	

	/**
	 * Set activityType
	 */
	public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

	/**
	 * Set duration
	 */
	public void setDuration(Integer duration) {
        this.duration = duration;
    }

	/**
	 * Set projectSkey
	 */
	public void setProjectSkey(Integer projectSkey) {
        this.projectSkey = projectSkey;
    }

	/**
	 * Set staffGroupId
	 */
	public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

	/**
	 * Set startTime
	 */
	public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

	/**
	 * Set taskId
	 */
	public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

	/**
	 * Set taskSkey
	 */
	public void setTaskSkey(Integer taskSkey) {
        this.taskSkey = taskSkey;
    }
	 
}
