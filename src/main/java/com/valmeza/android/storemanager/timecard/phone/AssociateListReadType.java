/*
 * Gson type token for List<RSMSchActiveUsersData>, passed to RSMGlobalData when reading the cached
 * ASSOCIATE_LIST entry.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class AssociateListReadType extends TypeToken<List<RSMSchActiveUsersData>> {
    final AssociateListCallback callback;

    AssociateListReadType(AssociateListCallback associateListCallback) {
        this.callback = associateListCallback;
    }
}
