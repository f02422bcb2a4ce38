/*
 * Captures RSMSchActiveUsersData as a Gson TypeToken for the tab activity; the type is not
 * generic, so the token carries just the plain class.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class TabActiveUserTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMShiftDetailsTabActivity activity;

    TabActiveUserTypeToken(RSMShiftDetailsTabActivity activity) {
        this.activity = activity;
    }
}
