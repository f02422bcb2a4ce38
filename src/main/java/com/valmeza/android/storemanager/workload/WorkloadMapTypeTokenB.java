/*
 * A Gson TypeToken subclass that carries Map<String, Map<String, Map<Integer, Double>>> at
 * runtime, so Gson can deserialize three-level nested workload maps.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class WorkloadMapTypeTokenB extends TypeToken<Map<String, Map<String, Map<Integer, Double>>>> {
    final RSMWorkloadFragment workloadFragment;

    WorkloadMapTypeTokenB(RSMWorkloadFragment workloadFragment) {
        this.workloadFragment = workloadFragment;
    }
}
