/*
 * Subclassing Gson's TypeToken records RSMSchActiveUsersData as the captured type, which getType()
 * returns at runtime; the edit fragment is kept in a field.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class EditActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {

    final RSMShiftDetailsEditFragment fragment;

    EditActiveUsersTypeToken(RSMShiftDetailsEditFragment fragment) {
        this.fragment = fragment;
    }
}
