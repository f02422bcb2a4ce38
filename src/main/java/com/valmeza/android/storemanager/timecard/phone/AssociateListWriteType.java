/*
 * Gson type token for List<RSMSchActiveUsersData>, passed to RSMGlobalData when writing the merged
 * ASSOCIATE_LIST entry back.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class AssociateListWriteType extends TypeToken<List<RSMSchActiveUsersData>> {
    final AssociateListCallback callback;

    AssociateListWriteType(AssociateListCallback associateListCallback) {
        this.callback = associateListCallback;
    }
}
