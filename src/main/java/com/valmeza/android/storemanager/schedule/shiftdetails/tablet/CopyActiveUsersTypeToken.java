/*
 * A Gson type token that captures RSMSchActiveUsersData as a deserialization target; the
 * constructor just stores the copy fragment it is built with.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class CopyActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMShiftDetailsCopyFragment fragment;

    CopyActiveUsersTypeToken(RSMShiftDetailsCopyFragment fragment) {
        this.fragment = fragment;
    }
}
