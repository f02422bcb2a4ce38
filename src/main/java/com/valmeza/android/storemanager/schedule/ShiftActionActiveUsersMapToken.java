/*
 * Subclassing Gson's TypeToken keeps Map<Integer, RSMSchActiveUsersData> at runtime, so getType()
 * lets Gson build Integer keys and RSMSchActiveUsersData values. The shift action fragment is kept
 * in a field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ShiftActionActiveUsersMapToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {

    final RSMShiftActionFragment fragment;

    ShiftActionActiveUsersMapToken(RSMShiftActionFragment fragment) {
        this.fragment = fragment;
    }
}
