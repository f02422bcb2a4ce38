/*
 * Gson type token for a TreeMap with Integer keys and RSMSchActiveUsersData values. Subclassing
 * lets TypeToken keep the generic arguments that erasure would drop at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.TreeMap;

class ActiveUsersTypeToken extends TypeToken<TreeMap<Integer, RSMSchActiveUsersData>> {
    final RSMAddAvailAssociateActivityPhone activity;

    ActiveUsersTypeToken(RSMAddAvailAssociateActivityPhone activity) {
        this.activity = activity;
    }
}
