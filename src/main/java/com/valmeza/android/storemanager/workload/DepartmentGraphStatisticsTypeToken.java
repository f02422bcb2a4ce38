/*
 * A Gson type token for a three-level map: string keys, then string keys, then integer keys
 * mapping to double values.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DepartmentGraphStatisticsTypeToken extends TypeToken<Map<String, Map<String, Map<Integer, Double>>>> {
    final RSMWorkloadDepartmentGraphFragment fragment;

    DepartmentGraphStatisticsTypeToken(RSMWorkloadDepartmentGraphFragment fragment) {
        this.fragment = fragment;
    }
}
