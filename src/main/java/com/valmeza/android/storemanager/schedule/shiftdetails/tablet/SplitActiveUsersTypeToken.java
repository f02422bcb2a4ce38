/*
 * A Gson type token that captures RSMSchActiveUsersData as a deserialization target; the
 * constructor just stores the split fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class SplitActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMShiftDetailsSplitFragment fragment;

    SplitActiveUsersTypeToken(RSMShiftDetailsSplitFragment fragment) {
        this.fragment = fragment;
    }
}
