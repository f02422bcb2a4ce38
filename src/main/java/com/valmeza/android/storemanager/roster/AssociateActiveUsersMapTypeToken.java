/*
 * Captures Map<Integer, RSMSchActiveUsersData> as a Gson TypeToken, so getType() keeps the Integer
 * key type and the value type, and holds the AssociateSortTask it was created with.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AssociateActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {

    final RSMAssociateRosterFragment.AssociateSortTask task;

    AssociateActiveUsersMapTypeToken(RSMAssociateRosterFragment.AssociateSortTask task) {
        this.task = task;
    }
}
