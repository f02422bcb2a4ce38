/*
 * Gson type token for Map<String, RSMNearByStoreData>, so a string-keyed JSON object parses into
 * nearby store data; it keeps the responders fragment.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class OpenShiftRespondersNearByStoreTypeToken extends TypeToken<Map<String, RSMNearByStoreData>> {
    final RSMOpenShiftRespondersFragment respondersFragment;

    OpenShiftRespondersNearByStoreTypeToken(final RSMOpenShiftRespondersFragment fragment) {
        this.respondersFragment = fragment;
    }
}
