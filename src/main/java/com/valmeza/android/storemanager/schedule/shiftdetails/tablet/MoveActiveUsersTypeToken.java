/*
 * A Gson type token that captures RSMSchActiveUsersData as a deserialization target; the
 * constructor just stores the move fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class MoveActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMShiftDetailsMoveFragment fragment;

    MoveActiveUsersTypeToken(RSMShiftDetailsMoveFragment fragment) {
        this.fragment = fragment;
    }
}
