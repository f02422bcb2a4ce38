/*
 * Captures List<RSMSchActiveUsersData> as a runtime Type so Gson can build a list of that element
 * type from JSON.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListToken3 extends TypeToken<List<RSMSchActiveUsersData>> {
    /**
     * Stored at construction; the captured type is independent of this reference.
     */
    final RSMAboveStoreSchFragmentTemp tempFragment;

    ActiveUsersListToken3(RSMAboveStoreSchFragmentTemp aboveStoreSchFragmentTemp) {
        this.tempFragment = aboveStoreSchFragmentTemp;
    }
}
