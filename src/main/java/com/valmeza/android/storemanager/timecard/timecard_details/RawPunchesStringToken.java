/*
 * Gson type token for a plain String; since String is not generic, it captures the same type as
 * String.class.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

class RawPunchesStringToken extends TypeToken<String> {
    final RSMRawPunchesDetailsActivity activity;

    RawPunchesStringToken(RSMRawPunchesDetailsActivity activity) {
        this.activity = activity;
    }
}
