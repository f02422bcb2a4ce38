/*
 * Captures Map<String,RSMCertificationMapModel> in a Gson TypeToken subclass, so the map's value
 * type survives erasure and getType() can drive deserialization.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;

import java.util.Map;

class CertificationMapToken extends TypeToken<Map<String,RSMCertificationMapModel>> {
    final RSMStoreManagerSchFragment fragment;

    CertificationMapToken(RSMStoreManagerSchFragment fragment) {
        this.fragment = fragment;
    }
}
