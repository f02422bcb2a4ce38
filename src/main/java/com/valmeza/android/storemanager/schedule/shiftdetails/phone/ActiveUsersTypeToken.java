/*
 * Gson type token naming RSMSchActiveUsersData as the target type of a parse; it stores the move
 * fragment but reads nothing from it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMShiftDetailsMovePhoneFragment moveFragment;

    ActiveUsersTypeToken(RSMShiftDetailsMovePhoneFragment fragment) {
        super();
        moveFragment = fragment;
    }
}
