package com.valmeza.android.storemanager.requestcalendar.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/***
 * Type-token for helping Gson to deserialize Status map.
 *
 */
class BulkRequestStatusTypeToken extends TypeToken<Map<String, String>> {

    final RSMBulkRequestListAdapter adapter;

    BulkRequestStatusTypeToken(RSMBulkRequestListAdapter adapter) {
        this.adapter = adapter;
    }
}
