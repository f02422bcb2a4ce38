/*
 * A Gson TypeToken subclass that keeps List<RSMDepartments> at runtime, so Gson can rebuild a
 * typed department list from a JSON array.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class DepartmentsTypeToken extends TypeToken<List<RSMDepartments>> {
    final RSMWorkloadFragment workloadFragment;

    DepartmentsTypeToken(RSMWorkloadFragment workloadFragment) {
        this.workloadFragment = workloadFragment;
    }
}
