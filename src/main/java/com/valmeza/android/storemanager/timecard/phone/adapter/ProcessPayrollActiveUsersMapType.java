/*
 * Gson type token for a map from integer keys to active user data, used to deserialize JSON into
 * that generic map.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ProcessPayrollActiveUsersMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMProcessPayrollFixAdapter adapter;

    ProcessPayrollActiveUsersMapType(final RSMProcessPayrollFixAdapter adapter) {
        this.adapter = adapter;
    }
}
