/*
 * A Gson TypeToken subclass that keeps Map<String, Map<String, Map<Integer, Double>>> at runtime,
 * so Gson can parse nested JSON objects into typed maps.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class WorkloadMapTypeToken extends TypeToken<Map<String, Map<String, Map<Integer, Double>>>> {
    final RSMWorkloadFragment workloadFragment;

    WorkloadMapTypeToken(RSMWorkloadFragment workloadFragment) {
        this.workloadFragment = workloadFragment;
    }
}
