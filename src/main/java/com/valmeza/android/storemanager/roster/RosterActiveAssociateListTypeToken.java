/*
 * Captures List<RSMSchActiveUsersData> as a Gson TypeToken. AssociateListCallback uses it as the
 * type when storing the roster's active associate list.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class RosterActiveAssociateListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {

    final AssociateListCallback callback;

    RosterActiveAssociateListTypeToken(AssociateListCallback callback) {
        this.callback = callback;
    }
}
