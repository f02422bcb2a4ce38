/*
 * Request body carrying the target dates as boxed integers under the key targetDates; the list
 * starts null, which Gson's default settings leave out of the JSON until it is set.
 */
package com.valmeza.android.storemanager.openshifts.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RSMOpenShiftCopyPostData {

    @SerializedName("targetDates")
    private ArrayList<Integer> targetDates = null;

    public ArrayList<Integer> getTargetDates() {
        return targetDates;
    }

    public void setTargetDates(ArrayList<Integer> targetDates) {
        this.targetDates = targetDates;
    }
}
