/*
 * Subclasses Gson's TypeToken so that getType() returns the full generic type Map<Integer,
 * RSMSchActiveUsersData>, which a plain Class object cannot express because of erasure.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMRosterReleaseFragment fragment;

    ActiveUsersTypeToken(RSMRosterReleaseFragment rSMRosterReleaseFragment) {
        this.fragment = rSMRosterReleaseFragment;
    }
}
