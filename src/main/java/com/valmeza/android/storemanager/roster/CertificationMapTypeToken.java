/*
 * Gson TypeToken subclass that captures Map<String, RSMCertificationMapModel> as a runtime type
 * and holds a reference to the certification list activity.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;

import java.util.Map;

class CertificationMapTypeToken extends TypeToken<Map<String, RSMCertificationMapModel>> {

    final RSMCertificationListActivity activity;

    CertificationMapTypeToken(RSMCertificationListActivity activity) {
        this.activity = activity;
    }
}
