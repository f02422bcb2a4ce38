/*
 * Mutable message object that reports the result of a shift reassign, swap, unallocate or
 * advertise. It carries an old and a new shift for the receiver to compare or replace, an outcome
 * flag and message, and a flag that asks for a reload from the server. Four page flags record
 * where the result came from, and nothing here ensures that exactly one is set. Every field has a
 * getter and a setter.
 */
package com.valmeza.android.storemanager.event;

import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

public class RSMUpdateReassignShiftEvent {

    /**
     * Read through isUpdateDataFromServer, and independent of success, so both can be set
     * together.
     */
    private boolean updateDataFromServer;
    /**
     * Both shift references are stored as given, with no copy and no null check.
     */
    private RSMScheduleShiftsData oldShiftData;
    private RSMScheduleShiftsData newShiftData;
    private boolean success;
    private String successMessage;

    /**
     * The page flags are plain booleans that default to the constructor's values and can each be
     * changed alone.
     */
    private boolean fromReassignPage;
    private boolean fromSwapPage;
    private boolean fromUnallocatePage;
    private boolean fromAdvertise;

    /**
     * The parameter order differs from the field order. The update flag, success and message come
     * first, then the old and new shift, then the four page flags in reassign, swap, unallocate,
     * advertise order.
     */
    public RSMUpdateReassignShiftEvent(boolean updateDataFromServer, boolean success, String successMessage,
                                       RSMScheduleShiftsData oldShiftData, RSMScheduleShiftsData newShiftData,
                                       boolean fromReassignPage, boolean fromSwapPage, boolean fromUnallocatePage,
                                       boolean fromAdvertise) {
        this.updateDataFromServer = updateDataFromServer;
        this.oldShiftData = oldShiftData;
        this.newShiftData = newShiftData;
        this.success = success;
        this.successMessage = successMessage;
        this.fromReassignPage = fromReassignPage;
        this.fromSwapPage = fromSwapPage;
        this.fromUnallocatePage = fromUnallocatePage;
        this.fromAdvertise = fromAdvertise;
    }

    public RSMScheduleShiftsData getNewShiftData() {
        return newShiftData;
    }

    public RSMScheduleShiftsData getOldShiftData() {
        return oldShiftData;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isFromAdvertise() {
        return fromAdvertise;
    }

    public boolean isFromReassignPage() {
        return fromReassignPage;
    }

    public boolean isFromSwapPage() {
        return fromSwapPage;
    }

    public boolean isFromUnallocatePage() {
        return fromUnallocatePage;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isUpdateDataFromServer() {
        return updateDataFromServer;
    }

    public void setFromAdvertise(boolean fromAdvertise) {
        this.fromAdvertise = fromAdvertise;
    }

    public void setFromReassignPage(boolean fromReassignPage) {
        this.fromReassignPage = fromReassignPage;
    }

    public void setFromSwapPage(boolean fromSwapPage) {
        this.fromSwapPage = fromSwapPage;
    }

    public void setFromUnallocatePage(boolean fromUnallocatePage) {
        this.fromUnallocatePage = fromUnallocatePage;
    }

    public void setNewShiftData(RSMScheduleShiftsData newShiftData) {
        this.newShiftData = newShiftData;
    }

    public void setOldShiftData(RSMScheduleShiftsData oldShiftData) {
        this.oldShiftData = oldShiftData;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public void setUpdateDataFromServer(boolean updateDataFromServer) {
        this.updateDataFromServer = updateDataFromServer;
    }
}
