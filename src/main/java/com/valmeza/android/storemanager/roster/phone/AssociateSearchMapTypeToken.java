/*
 * Captures Map<String, String> as a Gson type, so that JSON objects can be deserialized into
 * string-to-string maps.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AssociateSearchMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAssociateSearchActivity activity;

    AssociateSearchMapTypeToken(RSMAssociateSearchActivity associateSearchActivity) {
        activity = associateSearchActivity;
    }
}
