/*
 * Event object describing the result of adding or editing a shift. It carries success, message,
 * the position to update, the shift data and two flags saying whether it came from the add or edit
 * flow. All values are given to the constructor, and each has a getter and setter.
 */
package com.valmeza.android.storemanager.commons;

import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

public class RSMUpdateShiftEvent {
    private RSMScheduleShiftsData shiftData;
    /**
     * Position of the affected item, as supplied by whoever builds the event.
     */
    private int updatePos;
    private boolean success;
    private String successMessage;
    private boolean fromAddShift;
    private boolean fromEditShift;

    /**
     * The parameter order differs from the field order: success, message, position, shift data,
     * then the add and edit flags.
     */
    public RSMUpdateShiftEvent(boolean success, String successMessage, int updatePos,
                               RSMScheduleShiftsData mShiftData, boolean fromAddShift, boolean fromEditShift) {
        this.updatePos = updatePos;
        this.shiftData = mShiftData;
        this.success = success;
        this.successMessage = successMessage;
        this.fromAddShift = fromAddShift;
        this.fromEditShift = fromEditShift;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public int getUpdatePos() {
        return updatePos;
    }

    /**
     * Accessor names keep the "m" prefix: setmShiftData and getmShiftData.
     */
    public void setmShiftData(RSMScheduleShiftsData shiftData) {
        this.shiftData = shiftData;
    }

    public RSMScheduleShiftsData getmShiftData() {

        return shiftData;
    }

    public boolean isFromAddShift() {
        return fromAddShift;
    }

    public boolean isFromEditShift() {
        return fromEditShift;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFromAddShift(boolean fromAddShift) {
        this.fromAddShift = fromAddShift;
    }

    public void setFromEditShift(boolean fromEditShift) {
        this.fromEditShift = fromEditShift;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public void setUpdatePos(int updatePos) {
        this.updatePos = updatePos;
    }
}
