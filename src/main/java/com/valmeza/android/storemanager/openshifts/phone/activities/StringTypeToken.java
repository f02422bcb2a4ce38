/*
 * Gson TypeToken subclass that captures the plain type String, and holds the activity it was
 * created in.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;

class StringTypeToken
        extends TypeToken<String> {
    final RSMOpenShiftAddActivityPhone activity;

    StringTypeToken(RSMOpenShiftAddActivityPhone activity) {
        this.activity = activity;
    }
}
