/*
 * Gson type token for Map<Integer, RSMSchActiveUsersData>, passed to RSMGlobalData when writing
 * the merged ASSOCIATE_MAP entry back.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AssociateMapWriteType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final AssociateListCallback callback;

    AssociateMapWriteType(AssociateListCallback associateListCallback) {
        this.callback = associateListCallback;
    }
}
