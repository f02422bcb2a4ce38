/*
 * Gives Gson the full type Map<String, RSMCertificationMapModel>, because subclassing fixes the
 * type arguments that erasure would otherwise drop.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;

import java.util.Map;

class CertificationMapTypeToken extends TypeToken<Map<String, RSMCertificationMapModel>> {
    /**
     * Set once from the constructor argument.
     */
    final RSMSwitchStoreFragmentPhone switchStoreFragmentPhone;

    CertificationMapTypeToken(RSMSwitchStoreFragmentPhone phone) {
        this.switchStoreFragmentPhone = phone;
    }
}
