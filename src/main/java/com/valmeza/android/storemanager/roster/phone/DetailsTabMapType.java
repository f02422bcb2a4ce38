/*
 * Gson type token for Map<String, String>. It keeps both generic types through erasure and
 * references RSMRostersDetailsTabActivity.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DetailsTabMapType extends TypeToken<Map<String, String>> {
    final RSMRostersDetailsTabActivity activity;

    DetailsTabMapType(RSMRostersDetailsTabActivity activity) {
        super();
        this.activity = activity;
    }
}
