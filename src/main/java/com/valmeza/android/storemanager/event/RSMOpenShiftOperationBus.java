/*
 * Mutable message object that carries the result of an open-shift operation to a receiver. It
 * holds the new open-shift count, a success message, the affected shift list and one boolean flag
 * per kind of operation. The constructor takes all twelve values by position, so callers must
 * match the argument order exactly, and every value also has its own getter and setter. Nothing
 * ensures that only one operation flag is true, so a receiver should test each flag it handles.
 */
package com.valmeza.android.storemanager.event;

import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

import java.util.List;

public class RSMOpenShiftOperationBus {

    private int openShiftCount;
    private String successMessage;
    /**
     * isUpdateSchedule and isInnerSuccessMessage are separate from the operation flags below and
     * are passed through unchanged.
     */
    private boolean isUpdateSchedule;
    private boolean isInnerSuccessMessage;
    /**
     * Stored by reference in both the constructor and the setter, so later changes to the caller's
     * list show through here.
     */
    private List<RSMScheduleShiftsData> shiftDataList;
    /**
     * Seven operation flags follow, and nothing makes them exclusive, so more than one may be true
     * at once.
     */
    private boolean isShiftAdded;
    private boolean isShiftAssigned;
    private boolean isNotesAdded;
    private boolean isShiftEdited;
    private boolean isShiftCopied;
    private boolean isShiftMoved;
    private boolean isShiftDeleted;

    /**
     * After the list the flags come in the order added, assigned, notes, edited, copied, moved,
     * deleted. Because all of them are booleans, a swapped argument still compiles.
     */
    public RSMOpenShiftOperationBus(int openShiftCount, String successMessage, boolean isUpdateSchedule,
                                    boolean isInnerSuccessMessage, List<RSMScheduleShiftsData> shiftDataList,
                                    boolean isShiftAdded, boolean isShiftAssigned, boolean isNotesAdded,
                                    boolean isShiftEdited, boolean isShiftCopied, boolean isShiftMoved,
                                    boolean isShiftDeleted) {
        this.openShiftCount = openShiftCount;
        this.successMessage = successMessage;
        this.isUpdateSchedule = isUpdateSchedule;
        this.isInnerSuccessMessage = isInnerSuccessMessage;
        this.shiftDataList = shiftDataList;
        this.isShiftAdded = isShiftAdded;
        this.isShiftAssigned = isShiftAssigned;
        this.isNotesAdded = isNotesAdded;
        this.isShiftEdited = isShiftEdited;
        this.isShiftCopied = isShiftCopied;
        this.isShiftMoved = isShiftMoved;
        this.isShiftDeleted = isShiftDeleted;
    }

    public int getOpenShiftCount() {
        return openShiftCount;
    }

    public List<RSMScheduleShiftsData> getShiftDataList() {
        return shiftDataList;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isInnerSuccessMessage() {
        return isInnerSuccessMessage;
    }

    public boolean isNotesAdded() {
        return isNotesAdded;
    }

    public boolean isShiftAdded() {
        return isShiftAdded;
    }

    public boolean isShiftAssigned() {
        return isShiftAssigned;
    }

    public boolean isShiftCopied() {
        return isShiftCopied;
    }

    public boolean isShiftDeleted() {
        return isShiftDeleted;
    }

    public boolean isShiftEdited() {
        return isShiftEdited;
    }

    public boolean isShiftMoved() {
        return isShiftMoved;
    }

    public boolean isUpdateSchedule() {
        return isUpdateSchedule;
    }

    public void setInnerSuccessMessage(boolean innerSuccessMessage) {
        isInnerSuccessMessage = innerSuccessMessage;
    }

    public void setNotesAdded(boolean notesAdded) {
        isNotesAdded = notesAdded;
    }

    public void setOpenShiftCount(int openShiftCount) {
        this.openShiftCount = openShiftCount;
    }

    public void setShiftAdded(boolean shiftAdded) {
        isShiftAdded = shiftAdded;
    }

    public void setShiftAssigned(boolean shiftAssigned) {
        isShiftAssigned = shiftAssigned;
    }

    public void setShiftCopied(boolean shiftCopied) {
        isShiftCopied = shiftCopied;
    }

    public void setShiftDataList(List<RSMScheduleShiftsData> shiftDataList) {
        this.shiftDataList = shiftDataList;
    }

    public void setShiftDeleted(boolean shiftDeleted) {
        isShiftDeleted = shiftDeleted;
    }

    public void setShiftEdited(boolean shiftEdited) {
        isShiftEdited = shiftEdited;
    }

    public void setShiftMoved(boolean shiftMoved) {
        isShiftMoved = shiftMoved;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public void setUpdateSchedule(boolean updateSchedule) {
        isUpdateSchedule = updateSchedule;
    }

    /**
     * Builds a debug string of every field. The shift list is rendered with its own toString, and
     * a null message or list prints as "null".
     */
    @Override
    public String toString() {
        return "RSMOpenShiftOperationBus{" +
                "openShiftCount=" + openShiftCount +
                ", successMessage='" + successMessage + '\'' +
                ", isUpdateSchedule=" + isUpdateSchedule +
                ", isInnerSuccessMessage=" + isInnerSuccessMessage +
                ", shiftDataList=" + shiftDataList +
                ", isShiftAdded=" + isShiftAdded +
                ", isShiftAssigned=" + isShiftAssigned +
                ", isNotesAdded=" + isNotesAdded +
                ", isShiftEdited=" + isShiftEdited +
                ", isShiftCopied=" + isShiftCopied +
                ", isShiftMoved=" + isShiftMoved +
                ", isShiftDeleted=" + isShiftDeleted +
                '}';
    }
}
