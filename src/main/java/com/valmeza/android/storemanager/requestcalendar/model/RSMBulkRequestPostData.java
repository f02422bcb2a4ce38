/*
 * Carries two lists of RSMBulkRequestValidatePostData under the keys "original" and "updated", so
 * a before and an after set of request lines travel together. Both stay null until set, and
 * nothing here checks that the lists match in length or order.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMBulkRequestPostData implements Serializable {
    @SerializedName("original")
    private List<RSMBulkRequestValidatePostData> original;
    @SerializedName("updated")
    private List<RSMBulkRequestValidatePostData> updated;

    public List<RSMBulkRequestValidatePostData> getOriginal() {
        return original;
    }

    public List<RSMBulkRequestValidatePostData> getUpdated() {
        return updated;
    }

    public void setOriginal(List<RSMBulkRequestValidatePostData> original) {
        this.original = original;
    }

    public void setUpdated(List<RSMBulkRequestValidatePostData> updated) {
        this.updated = updated;
    }
}
