/*
 * Supplies Gson with List<RSMSchActiveUsersData> as a runtime Type, which erasure would otherwise
 * lose, so array elements deserialize into the model class.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeTokenB extends TypeToken<List<RSMSchActiveUsersData>> {
    final RSMScheduleFragment fragment;

    ActiveUsersListTypeTokenB(final RSMScheduleFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
