/*
 * Captures the generic type Map<String, RSMCertificationMapModel> for Gson, so getType() returns
 * the full parameterized type that a plain class literal would lose to erasure.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;

import java.util.Map;

class CertificationMapTypeToken
        extends TypeToken<Map<String, RSMCertificationMapModel>> {
    final RSMAssociateCertificationsAdapter certificationsAdapter;

    CertificationMapTypeToken(RSMAssociateCertificationsAdapter rSMAssociateCertificationsAdapter) {
        this.certificationsAdapter = rSMAssociateCertificationsAdapter;
    }
}
