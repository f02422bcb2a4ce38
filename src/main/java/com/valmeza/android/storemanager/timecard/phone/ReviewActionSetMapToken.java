/*
 * Gson type token whose getType() returns Map<String, RSMActionSetData> with its type arguments
 * intact, so values keep their declared class.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActionSetData;

import java.util.Map;

class ReviewActionSetMapToken extends TypeToken<Map<String, RSMActionSetData>> {
    final RSMReviewActionSetActivity activity;

    ReviewActionSetMapToken(RSMReviewActionSetActivity activity) {
        this.activity = activity;
    }
}
