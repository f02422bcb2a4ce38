/*
 * Gson type token that keeps List<RSMCodeValueData> available at runtime, so a JSON array
 * deserializes into typed elements.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

class CodeValueListTypeToken extends TypeToken<List<RSMCodeValueData>> {
    final RSMLoginActivity activity;

    CodeValueListTypeToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
