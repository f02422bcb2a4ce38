/*
 * Subclassing Gson's TypeToken records RSMSchActiveUsersData as the captured type, which getType()
 * returns at runtime; the reassign fragment is kept in a field.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ReassignActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {

    final RSMShiftDetailsReassignFragment fragment;

    ReassignActiveUsersTypeToken(RSMShiftDetailsReassignFragment fragment) {
        this.fragment = fragment;
    }
}
