package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error reply to a timecard warning review. A non-zero errorSource or any errorCode means the
 * review was not saved.
 */
public class RSMTimecardReviewWarningsData {

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorSource")
    private int errorSource;

    public String getErrorCode() {
        return errorCode;
    }

    public int getErrorSource() {
        return errorSource;
    }
}
