/*
 * A Gson TypeToken subclass that keeps HashMap<String, Map<Integer, Map<Integer, Double>>> at
 * runtime, so Gson builds a HashMap of string keys over two levels of integer-keyed numbers.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class WorkloadHashMapTypeToken extends TypeToken<HashMap<String, Map<Integer, Map<Integer, Double>>>> {
    final RSMWorkloadFragment workloadFragment;

    WorkloadHashMapTypeToken(RSMWorkloadFragment workloadFragment) {
        this.workloadFragment = workloadFragment;
    }
}
