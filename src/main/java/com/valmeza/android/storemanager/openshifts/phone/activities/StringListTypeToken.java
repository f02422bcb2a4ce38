/*
 * Gson TypeToken subclass that keeps the generic type List<String> past erasure, and holds the
 * activity it was created in.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken
        extends TypeToken<List<String>> {
    final RSMOpenShiftAddActivityPhone activity;

    StringListTypeToken(RSMOpenShiftAddActivityPhone activity) {
        this.activity = activity;
    }
}
