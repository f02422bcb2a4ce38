/*
 * A Gson TypeToken subclass whose type argument, RSMSchActiveUsersData, Gson reads by reflection;
 * the constructor only stores the given shift-operation activity.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersTypeToken3 extends TypeToken<RSMSchActiveUsersData> {
    final RSMShiftOperationPhoneActivity activity;

    ActiveUsersTypeToken3(RSMShiftOperationPhoneActivity shiftOperationPhoneActivity) {
        this.activity = shiftOperationPhoneActivity;
    }
}
