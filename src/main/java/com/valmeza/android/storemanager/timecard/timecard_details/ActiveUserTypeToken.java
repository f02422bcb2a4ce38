/*
 * Gson token whose getType() yields the RSMSchActiveUsersData type; AssociateSelectCallback passes
 * that type when storing the selected associate in global data.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUserTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final AssociateSelectCallback callback;

    ActiveUserTypeToken(AssociateSelectCallback associateSelectCallback) {
        this.callback = associateSelectCallback;
    }
}
