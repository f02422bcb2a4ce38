/*
 * Gson TypeToken for a map from Integer keys to RSMSchActiveUsersData. It lets Gson build that
 * keyed map from JSON with both generic types kept.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class MoveActiveUsersTypeToken2 extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    private final RSMShiftDetailsMoveFragment fragment;

    MoveActiveUsersTypeToken2(RSMShiftDetailsMoveFragment fragment) {
        this.fragment = fragment;
    }
}
