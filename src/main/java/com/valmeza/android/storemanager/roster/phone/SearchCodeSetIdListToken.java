/*
 * Captures List<RSMCodeSetIdData> in the generic superclass so Gson can deserialize a JSON array
 * into typed RSMCodeSetIdData elements.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

class SearchCodeSetIdListToken extends TypeToken<List<RSMCodeSetIdData>>
{
    final RSMSearchActivity activity;

    SearchCodeSetIdListToken(final RSMSearchActivity activity) {
        super();
        this.activity = activity;
    }
}
