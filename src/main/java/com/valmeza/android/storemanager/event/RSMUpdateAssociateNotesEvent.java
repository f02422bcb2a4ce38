/*
 * Mutable message object that reports a change to an associate's notes. It holds an outcome flag
 * and message, a position, and flags for whether notes were added or deleted.
 */
package com.valmeza.android.storemanager.event;

public class RSMUpdateAssociateNotesEvent {

    /**
     * These fields have package access, so classes in this package can read and write them without
     * the accessors.
     */
    boolean success;
    String successMessage;

    /**
     * An index supplied by the sender, stored by both the constructor and the setter without any
     * range check.
     */
    int position;

    /**
     * Added and deleted are independent booleans, and nothing stops both, or neither, from being
     * true.
     */
    boolean isNotesAdded;
    boolean isNotesDeleted;

    public RSMUpdateAssociateNotesEvent(boolean success, String successMessage, int position, boolean isNotesAdded, boolean isNotesDeleted) {
        this.success = success;
        this.successMessage = successMessage;
        this.position = position;
        this.isNotesAdded = isNotesAdded;
        this.isNotesDeleted = isNotesDeleted;
    }

    public int getPosition() {
        return position;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isNotesAdded() {
        return isNotesAdded;
    }

    public boolean isNotesDeleted() {
        return isNotesDeleted;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setNotesAdded(boolean notesAdded) {
        isNotesAdded = notesAdded;
    }

    public void setNotesDeleted(boolean notesDeleted) {
        isNotesDeleted = notesDeleted;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
