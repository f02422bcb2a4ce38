/*
 * Captures the RSMManagerMobileContext type for Gson through a TypeToken subclass, which lets Gson
 * read the target type from the generic superclass.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMManagerMobileContext;

class ManagerMobileContextTypeToken extends TypeToken<RSMManagerMobileContext> {
    final RSMTimecardAssociateDetailsActivity activity;

    ManagerMobileContextTypeToken(RSMTimecardAssociateDetailsActivity activity) {
        this.activity = activity;
    }
}
