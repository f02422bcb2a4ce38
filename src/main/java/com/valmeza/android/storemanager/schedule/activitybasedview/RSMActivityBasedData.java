/*
 * Serializable Gson record for one row of activity-based data: a header flag, a task name and the
 * list of time segments for that task.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMActivityBasedData implements Serializable {

    /**
     * The JSON key is "isHeader" while the field and its accessors use header, so renaming the
     * Java field leaves the wire format unchanged.
     */
    @SerializedName("isHeader")
    boolean header;

    @SerializedName("taskName")
    String taskName;

    @SerializedName("shiftTimeList")
    List<RSMTimeSegmentData> shiftTimeList;

    public List<RSMTimeSegmentData> getShiftTimeList() {
        return shiftTimeList;
    }

    public String getTaskName() {
        return taskName;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setShiftTimeList(List<RSMTimeSegmentData> shiftTimeList) {
        this.shiftTimeList = shiftTimeList;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
