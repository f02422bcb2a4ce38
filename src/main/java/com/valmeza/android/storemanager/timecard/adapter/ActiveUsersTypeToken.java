/*
 * Supplies the parameterized type Map<Integer, RSMSchActiveUsersData>; PayrollAlertClickListener
 * passes its getType() to RSMGlobalData to read the stored associate map.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final PayrollAlertClickListener owner;

    ActiveUsersTypeToken(final PayrollAlertClickListener owner) {
        this.owner = owner;
    }
}
