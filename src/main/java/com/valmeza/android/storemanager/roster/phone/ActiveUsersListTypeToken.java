/*
 * Captures the generic type List<RSMSchActiveUsersData> through Gson's TypeToken, so that a JSON
 * array can be deserialized into active user records.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
    final RSMAssociateSearchActivity activity;

    ActiveUsersListTypeToken(RSMAssociateSearchActivity associateSearchActivity) {
        activity = associateSearchActivity;
    }
}
