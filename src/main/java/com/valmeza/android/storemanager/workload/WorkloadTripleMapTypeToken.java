/*
 * A Gson TypeToken subclass that keeps Map<String, Map<Integer, Map<Integer, Double>>> at runtime,
 * so Gson turns JSON into string-keyed maps with two integer-keyed inner levels.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class WorkloadTripleMapTypeToken extends TypeToken<Map<String, Map<Integer, Map<Integer, Double>>>> {
    final RSMWorkloadFragment workloadFragment;

    WorkloadTripleMapTypeToken(RSMWorkloadFragment workloadFragment) {
        this.workloadFragment = workloadFragment;
    }
}
