/*
 * Captures the type RSMSchActiveUsersData as a Gson TypeToken and keeps the copy-shift fragment
 * that creates it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersTypeToken2 extends TypeToken<RSMSchActiveUsersData> {
    final RSMShiftDetailsCopyPhoneFragment fragment;

    ActiveUsersTypeToken2(RSMShiftDetailsCopyPhoneFragment fragmrnt) {
        fragment = fragmrnt;
    }
}
