/*
 * Gson TypeToken that captures Map<String, String> so JSON for the details activity's params
 * parses into a string-to-string map.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AssociateDetailsParamsTypeToken extends TypeToken<Map<String, String>> {

    final RSMAssociateDetailsTabActivity activity;

    AssociateDetailsParamsTypeToken(RSMAssociateDetailsTabActivity activity) {
        this.activity = activity;
    }
}
