/*
 * Subclassing Guava's TypeToken records RSMSchActiveUsersData as the type argument, which
 * getType() returns at runtime; the constructor keeps the add fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class AddActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {

    final RSMShiftDetailsAddFragment fragment;

    AddActiveUsersTypeToken(RSMShiftDetailsAddFragment fragment) {
        this.fragment = fragment;
    }
}
