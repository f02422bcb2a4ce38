/*
 * Mutable message object that reports a shift merge. It holds whether the merge succeeded, a
 * message, the one shift to update and the list of merged shifts to remove. Two flags say whether
 * scheduled or open shifts were merged. A receiver uses the update and removal data to change its
 * own shift list, and both references are kept as passed.
 */
package com.valmeza.android.storemanager.event;

import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMMergeAllShiftsData;

import java.util.List;

public class RSMUpdateMergeEvent {

    /**
     * These fields have package access, so classes in this package can bypass the accessors.
     */
    boolean success;
    String successMessage;
    /**
     * The single resulting shift uses the schedule shift type, while the removals use the
     * merge-specific type.
     */
    RSMScheduleShiftsData updateShiftData;
    List<RSMMergeAllShiftsData> removeShiftData;

    /**
     * The two merge flags are separate booleans, and neither is checked against the other.
     */
    boolean mergeSchShift;
    boolean mergeOpenShift;

    /**
     * All arguments are stored as given, with no null check on the shift or the list.
     */
    public RSMUpdateMergeEvent(boolean success, String successMessage, RSMScheduleShiftsData updateShiftData,
                               List<RSMMergeAllShiftsData> removeShiftData,
                               boolean mergeSchShift, boolean mergeOpenShift) {
        this.success = success;
        this.successMessage = successMessage;
        this.updateShiftData = updateShiftData;
        this.removeShiftData = removeShiftData;
        this.mergeSchShift = mergeSchShift;
        this.mergeOpenShift = mergeOpenShift;
    }

    public List<RSMMergeAllShiftsData> getRemoveShiftData() {
        return removeShiftData;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public RSMScheduleShiftsData getUpdateShiftData() {
        return updateShiftData;
    }

    public boolean isMergeOpenShift() {
        return mergeOpenShift;
    }

    public boolean isMergeSchShift() {
        return mergeSchShift;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMergeOpenShift(boolean mergeOpenShift) {
        this.mergeOpenShift = mergeOpenShift;
    }

    public void setMergeSchShift(boolean mergeSchShift) {
        this.mergeSchShift = mergeSchShift;
    }

    public void setRemoveShiftData(List<RSMMergeAllShiftsData> removeShiftData) {
        this.removeShiftData = removeShiftData;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public void setUpdateShiftData(RSMScheduleShiftsData updateShiftData) {
        this.updateShiftData = updateShiftData;
    }

}
