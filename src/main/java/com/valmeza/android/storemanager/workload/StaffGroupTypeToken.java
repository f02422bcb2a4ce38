/*
 * A Gson TypeToken subclass that keeps List<RSMStaffGroupData> as a runtime type, so Gson can
 * deserialize a JSON array into a typed list of staff groups.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class StaffGroupTypeToken extends TypeToken<List<RSMStaffGroupData>> {
    final RSMWorkloadFragment workloadFragment;

    StaffGroupTypeToken(RSMWorkloadFragment workloadFragment) {
        this.workloadFragment = workloadFragment;
    }
}
