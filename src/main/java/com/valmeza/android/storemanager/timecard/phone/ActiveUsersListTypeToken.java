/*
 * Subclasses Gson's TypeToken so getType() yields the full generic type
 * List<RSMSchActiveUsersData>; the AssociateListCallback2 reference is only stored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
    final AssociateListCallback2 owner;

    ActiveUsersListTypeToken(AssociateListCallback2 owner) {
        this.owner = owner;
    }
}
