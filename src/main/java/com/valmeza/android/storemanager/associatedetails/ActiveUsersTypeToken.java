/*
 * Gson TypeToken that captures RSMSchActiveUsersData as the target type for JSON parsing, holding
 * a reference to the associate details tab activity.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersTypeToken extends  TypeToken<RSMSchActiveUsersData>{
    final RSMAssociateDetailsTabActivity activity;

    ActiveUsersTypeToken(RSMAssociateDetailsTabActivity activity) {
        this.activity = activity;
    }
}
