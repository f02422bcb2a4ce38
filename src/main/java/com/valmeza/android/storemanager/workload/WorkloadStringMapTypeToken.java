/*
 * A Gson type token that captures Map<String, String>, for deserializing a JSON object into a
 * string map.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class WorkloadStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMWorkloadFragment fragment;

    WorkloadStringMapTypeToken(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }
}
