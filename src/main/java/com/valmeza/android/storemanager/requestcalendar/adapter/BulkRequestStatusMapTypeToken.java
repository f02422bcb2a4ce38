/*
 * Guava type token that captures HashMap<String, Map<String, String>>, a nested status map, by
 * subclassing so the full generic type survives erasure; it only stores the adapter.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class BulkRequestStatusMapTypeToken extends TypeToken<HashMap<String, Map<String, String>>> {

    final RSMBulkRequestListAdapter adapter;

    BulkRequestStatusMapTypeToken(RSMBulkRequestListAdapter adapter) {
        this.adapter = adapter;
    }
}
