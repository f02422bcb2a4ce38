/*
 * Gson TypeToken for a plain String; the activity reference is stored but has no part in the
 * resulting type.
 */
package com.valmeza.android.storemanager.requests;

import com.google.gson.reflect.TypeToken;

class RequestDetailsTabStringTypeToken extends TypeToken<String> {
    final RSMRequestDetailsTabActivity activity;

    RequestDetailsTabStringTypeToken(RSMRequestDetailsTabActivity activity) {
        this.activity = activity;
    }
}
