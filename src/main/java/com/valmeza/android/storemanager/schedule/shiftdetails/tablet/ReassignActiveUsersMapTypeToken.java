/*
 * Captures Map<Integer, RSMSchActiveUsersData> as a Gson TypeToken for the reassign fragment, so
 * Gson can produce typed values keyed by Integer instead of untyped maps.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ReassignActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMShiftDetailsReassignFragment fragment;

    ReassignActiveUsersMapTypeToken(RSMShiftDetailsReassignFragment fragment) {
        this.fragment = fragment;
    }
}
