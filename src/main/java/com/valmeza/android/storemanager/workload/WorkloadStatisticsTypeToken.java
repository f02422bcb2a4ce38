/*
 * A Gson type token like a nested statistics map, but it asks Gson to build a HashMap for the
 * outermost, string-keyed level.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class WorkloadStatisticsTypeToken extends TypeToken<HashMap<String, Map<Integer, Map<Integer, Double>>>> {
    final RSMWorkloadFragment fragment;

    WorkloadStatisticsTypeToken(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }
}
