/*
 * Records the generic type TreeMap<Integer, RSMSchActiveUsersData> by subclassing Guava's
 * TypeToken.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.TreeMap;

class AssociateTreeMapType extends TypeToken<TreeMap<Integer, RSMSchActiveUsersData>> {
    final PendingRequestCallback2 callback;

    /**
     * PendingRequestCallback2 passes this token's getType() when it stores its
     * associate-by-person-id map in the global store.
     */
    AssociateTreeMapType(PendingRequestCallback2 callback) {
        super();
        this.callback = callback;
    }
}
