/*
 * Carries the outcome of an open-shift operation as one mutable object: a shift count, a message,
 * a list of shift data, and a flag for each kind of change (add, assign, notes, edit, copy, move,
 * delete) plus schedule-update and inner-message flags. It holds no logic. A sender fills every
 * value at once through the constructor, and any value can be changed later through its setter.
 * Receivers read the values through the getters.
 */
package com.valmeza.android.storemanager.commons;

import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.List;

/**
 * Any number of the operation flags may be true at once, since the setters change each flag on its
 * own.
 */
public class RSMOpenShiftOperationBus {

    private int openShiftCount;
    private String successMessage;
    private boolean isUpdateSchedule;
    private boolean isInnerSuccessMessage;
    /**
     * Holds the caller's list reference as passed, so later changes to that list, made anywhere,
     * show up here.
     */
    private List<RSMOpenShiftsData> shiftDataList;
    private boolean isShiftAdded;
    private boolean isShiftAssigned;
    private boolean isNotesAdded;
    private boolean isShiftEdited;
    private boolean isShiftCopied;
    private boolean isShiftMoved;
    private boolean isShiftDeleted;

    /**
     * All twelve values are positional, and eight booleans sit next to each other. Swapping two of
     * them still compiles but raises the wrong flag, so callers must keep this exact order: added,
     * assigned, notes, edited, copied, moved, deleted.
     */
    public RSMOpenShiftOperationBus(int openShiftCount, String successMessage, boolean isUpdateSchedule,
                                    boolean isInnerSuccessMessage, List<RSMOpenShiftsData> shiftDataList,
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

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it also changes what
     * other readers of this object see.
     */
    public List<RSMOpenShiftsData> getShiftDataList() {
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

    /**
     * The setter for isInnerSuccessMessage drops the "is" prefix, as do the other boolean setters
     * below.
     */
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

    public void setShiftDataList(List<RSMOpenShiftsData> shiftDataList) {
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

    @Override
    public String toString() {
        // Prints every field. successMessage is wrapped in single quotes, so a null message prints
        // as 'null', and the list is printed through its own toString.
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
