/*
 * Subclasses Gson's TypeToken so that getType() returns RSMSchActiveUsersData as a reflected type.
 * It also keeps the copy fragment that created it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

/**
 * Gson type token for active user data.
 */
class CopyFragmentActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMShiftDetailsCopyFragment fragment;
    
    CopyFragmentActiveUsersTypeToken(RSMShiftDetailsCopyFragment rsmShiftDetailsCopyFragment) {
        this.fragment = rsmShiftDetailsCopyFragment;
    }
}
