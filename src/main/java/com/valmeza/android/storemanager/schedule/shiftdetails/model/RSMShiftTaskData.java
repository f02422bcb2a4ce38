/*
 * Models one task inside a shift, as Gson parses it from the shiftTasks array of
 * RSMShiftObjectData. Each field is copied from the JSON key in its @SerializedName, and the
 * accessors only read or overwrite it. Several keys, such as startTime, duration, shiftSeqNo and
 * staffGrpId, repeat names used on the shift. Each task still holds its own values from its own
 * JSON object, and nothing here links them to the parent or checks them against it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;

public class RSMShiftTaskData{

    @SerializedName("activityType")
    private String activityType;

    /**
     * Int fields default to 0 when the key is absent or null. Gson rejects a fractional or
     * out-of-range number such as 15.5 rather than truncating it.
     */
    @SerializedName("duration")
    private int duration;

    @SerializedName("ft2ptRatio")
    private float ft2ptRatio;

    @SerializedName("homeDept2DeptRatio")
    private float homeDept2DeptRatio;

    @SerializedName("logFilePW")
    private String logFilePW;

    @SerializedName("projectSkey")
    private int projectSkey;

    @SerializedName("schStaticData")
    private String schStaticData;

    @SerializedName("shiftSeqNo")
    private int shiftSeqNo;

    /**
     * staffGrpId and taskStfGrpId come from two different keys and are stored separately; setting
     * one does not touch the other.
     */
    @SerializedName("staffGrpId")
    private String staffGrpId;

    @SerializedName("startTime")
    private int startTime;

    @SerializedName("taskDeptId")
    private String taskDeptId;

    /**
     * taskId, taskInstId, taskInstSeq and taskSkey are independent ints. No uniqueness or ordering
     * across tasks is enforced here.
     */
    @SerializedName("taskId")
    private int taskId;

    @SerializedName("taskInstId")
    private int taskInstId;

    @SerializedName("taskInstSeq")
    private int taskInstSeq;

    @SerializedName("taskSkey")
    private int taskSkey;

    @SerializedName("taskStfGrpId")
    private String taskStfGrpId;

    public String getActivityType ()
    {
        return activityType;
    }

    public int getDuration ()
    {
        return duration;
    }

    public float getFt2ptRatio ()
    {
        return ft2ptRatio;
    }

    public float getHomeDept2DeptRatio ()
    {
        return homeDept2DeptRatio;
    }

    public String getLogFilePW ()
    {
        return logFilePW;
    }

    public int getProjectSkey ()
    {
        return projectSkey;
    }

    public String getSchStaticData ()
    {
        return schStaticData;
    }

    public int getShiftSeqNo ()
    {
        return shiftSeqNo;
    }

    public String getStaffGrpId ()
    {
        return staffGrpId;
    }

    /**
     * Returns the task's own start value. It may differ from the parent shift's startTime, since
     * the two are read separately.
     */
    public int getStartTime ()
    {
        return startTime;
    }

    public String getTaskDeptId ()
    {
        return taskDeptId;
    }

    public int getTaskId ()
    {
        return taskId;
    }

    public int getTaskInstId ()
    {
        return taskInstId;
    }

    public int getTaskInstSeq ()
    {
        return taskInstSeq;
    }

    public int getTaskSkey ()
    {
        return taskSkey;
    }

    public String getTaskStfGrpId ()
    {
        return taskStfGrpId;
    }

    public void setActivityType (String activityType)
    {
        this.activityType = activityType;
    }

    public void setDuration (int duration)
    {
        this.duration = duration;
    }

    public void setFt2ptRatio (float ft2ptRatio)
    {
        this.ft2ptRatio = ft2ptRatio;
    }

    public void setHomeDept2DeptRatio (float homeDept2DeptRatio)
    {
        this.homeDept2DeptRatio = homeDept2DeptRatio;
    }

    public void setLogFilePW (String logFilePW)
    {
        this.logFilePW = logFilePW;
    }

    public void setProjectSkey (int projectSkey)
    {
        this.projectSkey = projectSkey;
    }

    public void setSchStaticData (String schStaticData)
    {
        this.schStaticData = schStaticData;
    }

    public void setShiftSeqNo (int shiftSeqNo)
    {
        this.shiftSeqNo = shiftSeqNo;
    }

    public void setStaffGrpId (String staffGrpId)
    {
        this.staffGrpId = staffGrpId;
    }

    /**
     * Nothing checks that the new start plus duration stays within the parent shift, and the task
     * holds no reference to its parent.
     */
    public void setStartTime (int startTime)
    {
        this.startTime = startTime;
    }

    public void setTaskDeptId (String taskDeptId)
    {
        this.taskDeptId = taskDeptId;
    }

    public void setTaskId (int taskId)
    {
        this.taskId = taskId;
    }

    public void setTaskInstId (int taskInstId)
    {
        this.taskInstId = taskInstId;
    }

    public void setTaskInstSeq (int taskInstSeq)
    {
        this.taskInstSeq = taskInstSeq;
    }

    public void setTaskSkey (int taskSkey)
    {
        this.taskSkey = taskSkey;
    }

    public void setTaskStfGrpId (String taskStfGrpId)
    {
        this.taskStfGrpId = taskStfGrpId;
    }
}
