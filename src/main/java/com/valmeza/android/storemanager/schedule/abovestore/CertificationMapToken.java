/*
 * Captures Map<String, RSMCertificationMapModel> as a runtime type so Gson can deserialize a JSON
 * object into string-keyed certification models.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;

import java.util.Map;

class CertificationMapToken extends TypeToken<Map<String, RSMCertificationMapModel>> {
    /**
     * Fragment reference stored at construction; the captured type comes from the superclass's
     * type argument.
     */
    final RSMAboveStoreSchFragmentTemp tempFragment;

    CertificationMapToken(RSMAboveStoreSchFragmentTemp aboveStoreSchFragmentTemp) {
        this.tempFragment = aboveStoreSchFragmentTemp;
    }
}
