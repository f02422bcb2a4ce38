/*
 * Gson type token for Map<String, RSMCertificationMapModel>. The key and value types survive
 * erasure and stay readable through getType, and the token keeps a reference to its fragment.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;

import java.util.Map;

class CertificationMapType extends TypeToken<Map<String, RSMCertificationMapModel>> {
    final RSMRosterCertificationsFragment fragment;

    CertificationMapType(RSMRosterCertificationsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
