/*
 * Subclasses Gson's TypeToken for RSMSchActiveUsersData, so getType() yields that type, and keeps
 * a reference to an RSMAssociateAvailFragment.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class AssociateAvailDataType extends TypeToken<RSMSchActiveUsersData> {
    final RSMAssociateAvailFragment availFragment;

    AssociateAvailDataType(RSMAssociateAvailFragment availFragment) {
        this.availFragment = availFragment;
    }
}
