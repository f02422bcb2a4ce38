/*
 * Captures the full generic type RSMSchActiveUsersData for Gson, since a TypeToken subclass keeps
 * its type argument readable at runtime.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMTimecardAssociateDetailsActivity activity;

    ActiveUsersTypeToken(RSMTimecardAssociateDetailsActivity activity) {
        this.activity = activity;
    }
}
