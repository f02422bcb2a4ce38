/*
 * Captures RSMSchActiveUsersData as a Gson TypeToken type. The anonymous-subclass form is what
 * lets getType read the type argument at runtime.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class DeleteActiveUserTypeToken extends TypeToken<RSMSchActiveUsersData> {
    private final RSMShiftDetailsDeleteFragment fragment;

    DeleteActiveUserTypeToken(RSMShiftDetailsDeleteFragment fragment) {
        this.fragment = fragment;
    }
}
