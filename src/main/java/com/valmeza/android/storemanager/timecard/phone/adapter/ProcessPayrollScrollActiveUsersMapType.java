/*
 * Gson type token for a map of integer keys to active user data, held by the scrolling payroll
 * adapter for deserializing that map.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ProcessPayrollScrollActiveUsersMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMProcessPayrollScrollAdapter adapter;

    ProcessPayrollScrollActiveUsersMapType(final RSMProcessPayrollScrollAdapter adapter) {
        this.adapter = adapter;

    }
}
