/*
 * A second Gson type token for RSMSchActiveUsersData, built the same way; it holds the move
 * fragment but does not read it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersTypeTokenCopy extends TypeToken<RSMSchActiveUsersData> {
    final RSMShiftDetailsMovePhoneFragment moveFragment;

    ActiveUsersTypeTokenCopy(RSMShiftDetailsMovePhoneFragment fragment) {
        super();
        moveFragment = fragment;
    }
}
