/*
 * Gson type token for String that keeps a reference to the select-action activity that created it.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import com.google.gson.reflect.TypeToken;

class ActivityTypeToken extends TypeToken<String> {
    final RSMSelectActionActivity activity;

    ActivityTypeToken(RSMSelectActionActivity activity) {
        this.activity = activity;
    }
}
