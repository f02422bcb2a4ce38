/*
 * Gson type token for List<RSMReleaseUnitsData>, held by RSMRosterReleaseFragment. The element
 * type stays available through getType despite erasure.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMReleaseUnitsData;

import java.util.List;

class ReleaseUnitsListType extends TypeToken<List<RSMReleaseUnitsData>> {
    final RSMRosterReleaseFragment fragment;

    ReleaseUnitsListType(RSMRosterReleaseFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
