/*
 * Gson type token for Map<Integer, RSMSchActiveUsersData>, passed to RSMGlobalData when reading
 * the cached ASSOCIATE_MAP entry.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AssociateMapReadType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final AssociateListCallback callback;

    AssociateMapReadType(AssociateListCallback associateListCallback) {
        this.callback = associateListCallback;
    }
}
