/*
 * Captures the generic type List<RSMSchActiveUsersData> as a Gson TypeToken so getType() returns
 * the full parameterised type, and keeps the AssociateSortTask it was built for.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {

    final RSMAssociateRosterFragment.AssociateSortTask task;

    ActiveUsersListTypeToken(RSMAssociateRosterFragment.AssociateSortTask task) {
        this.task = task;
    }
}
