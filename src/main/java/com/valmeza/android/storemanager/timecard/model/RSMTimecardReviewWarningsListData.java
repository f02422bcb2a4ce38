/*
 * Wraps the review warnings Gson reads from the JSON key warnings, one
 * RSMTimecardReviewWarningdData per array element.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMTimecardReviewWarningsListData implements Serializable {

    /**
     * Stays null when the key is missing, so callers must check for null before iterating.
     */
    @SerializedName("warnings")
    private List<RSMTimecardReviewWarningdData> warnings = null;

    public List<RSMTimecardReviewWarningdData> getWarnings() {
        return warnings;
    }

    public void setWarnings(List<RSMTimecardReviewWarningdData> warnings) {
        this.warnings = warnings;
    }
}
