/*
 * Supplies the parameterized type Map<String, String> to Gson through a TypeToken subclass, so the
 * type argument survives erasure.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AssociateDetailsGsonMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardAssociateDetailsActivity activity;

    AssociateDetailsGsonMapTypeToken(RSMTimecardAssociateDetailsActivity activity) {
        this.activity = activity;
    }
}
