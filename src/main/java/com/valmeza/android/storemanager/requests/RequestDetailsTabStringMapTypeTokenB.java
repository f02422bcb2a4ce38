/*
 * Gson TypeToken for Map<String,String>; subclassing keeps the key and value types at runtime, and
 * the activity field does not affect them.
 */
package com.valmeza.android.storemanager.requests;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RequestDetailsTabStringMapTypeTokenB extends TypeToken<Map<String,String>> {
    final RSMRequestDetailsTabActivity activity;

    RequestDetailsTabStringMapTypeTokenB(RSMRequestDetailsTabActivity activity) {
        this.activity = activity;
    }
}
