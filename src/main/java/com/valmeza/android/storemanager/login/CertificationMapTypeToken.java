/*
 * Gson type token that keeps the full generic type Map<String, RSMCertificationMapModel> at
 * runtime, so JSON can be parsed into a string-keyed map.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;

import java.util.Map;

class CertificationMapTypeToken extends TypeToken<Map<String, RSMCertificationMapModel>> {
    final RSMLoginActivity activity;

    CertificationMapTypeToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
