/*
 * Gson TypeToken subclass preserving the generic Map<Integer, RSMSchActiveUsersData> type, integer
 * keys included, for getType(); it holds its AssociateListCallback2 owner.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeToken2 extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final AssociateListCallback2 owner;

    ActiveUsersMapTypeToken2(AssociateListCallback2 owner) {
        this.owner = owner;
    }
}
