/*
 * Captures Map<Integer, RSMSchActiveUsersData> in a Gson TypeToken subclass, so the key and value
 * types are available at runtime. It holds the leave balance activity.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AssociateMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMLeaveBalanceActivityPhone activity;

    AssociateMapTypeToken(RSMLeaveBalanceActivityPhone rsmLeaveBalanceActivityPhone) {
        this.activity = rsmLeaveBalanceActivityPhone;
    }
}
