package com.valmeza.android.storemanager.appointments.model;

/**
 * One task block of an appointment on the day view. Start and end are minutes of the day.
 */
public class Event {

    private int id;
    private String name;
    private float startTime;
    private float endTime;
    private int taskId;
    private int requestNo;
    /**
     * True when the start was moved one minute later so that it does not touch the previous task.
     */
    private boolean modifiedStartTime;

    public Event(int id, String name, float startTime, float endTime, int taskId, int requestNo, boolean modifiedStartTime) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.taskId = taskId;
        this.requestNo = requestNo;
        this.modifiedStartTime = modifiedStartTime;
    }

    public float getEndTime() {
        return endTime;
    }

    public int getEndTimeInMinutes() {
        return (int) endTime;
    }

    public String getName() {
        return name;
    }

    public int getRequestNo() {
        return requestNo;
    }

    public float getStartTime() {
        return startTime;
    }

    public int getStartTimeInMinutes() {
        return (int) startTime;
    }

    public int getTaskId() {
        return taskId;
    }

    public boolean isModifiedStartTime() {
        return modifiedStartTime;
    }
}
