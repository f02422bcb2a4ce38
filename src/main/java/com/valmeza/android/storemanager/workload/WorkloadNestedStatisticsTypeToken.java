/*
 * A Gson type token for a map from string keys to maps keyed by integers, whose values map
 * integers to doubles.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class WorkloadNestedStatisticsTypeToken extends TypeToken<Map<String, Map<Integer, Map<Integer, Double>>>> {
    final RSMWorkloadFragment fragment;

    WorkloadNestedStatisticsTypeToken(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }
}
