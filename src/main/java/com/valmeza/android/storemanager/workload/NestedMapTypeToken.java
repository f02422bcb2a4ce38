/*
 * Gson TypeToken that captures Map<String, Map<Integer, Map<Integer, Double>>>, a three-level map
 * ending in Double values.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class NestedMapTypeToken extends TypeToken<Map<String, Map<Integer, Map<Integer, Double>>>> {
    final RSMWorkloadFragment fragment;

    NestedMapTypeToken(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }
}
