/*
 * Gson type token that captures Map<String, String> as a full generic Type, held with the
 * reason-selection activity.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ReasonMapType extends TypeToken<Map<String, String>> {
    final RSMSelectReviewWarningReasonActivity activity;

    ReasonMapType(RSMSelectReviewWarningReasonActivity rsmSelectReviewWarningReasonActivity) {
        this.activity = rsmSelectReviewWarningReasonActivity;
    }
}
