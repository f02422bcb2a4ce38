/*
 * Subclasses Gson's TypeToken for RSMSchActiveUsersData; RSMProfileFragment passes its getType()
 * result to RSMGlobalData.get to read the stored associate.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersDataType extends TypeToken<RSMSchActiveUsersData> {
    final RSMProfileFragment profileFragment;

    ActiveUsersDataType(RSMProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
