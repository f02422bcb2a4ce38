/*
 * Serializable value object that describes the result of a notes add, edit or delete. It holds a
 * success flag, a message, which operation ran, and the resulting notes count. All four values are
 * set in the constructor, and setters can change them later.
 */
package com.valmeza.android.storemanager.event;

import java.io.Serializable;

public class RSMNotesOperationEvent implements Serializable {

    /**
     * ADD, EDIT and DELETE are the codes that operationCase is compared against.
     */
    public static int ADD = 0;

    public static int EDIT = 1;

    public static int DELETE = 2;

    private boolean success;
    private String message;
    /**
     * Holds one of ADD, EDIT or DELETE, but the constructor does not check it, so any int is
     * stored as given.
     */
    private int operationCase;
    private int notesCount;

    public RSMNotesOperationEvent(boolean success, String message, int operationCase, int notesCount) {
        this.success = success;
        this.message = message;
        this.operationCase = operationCase;
        this.notesCount = notesCount;
    }

    public String getMessage() {
        return message;
    }

    public int getNotesCount() {
        return notesCount;
    }

    public int getOperationCase() {
        return operationCase;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotesCount(int notesCount) {
        this.notesCount = notesCount;
    }

    public void setOperationCase(int operationCase) {
        this.operationCase = operationCase;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
