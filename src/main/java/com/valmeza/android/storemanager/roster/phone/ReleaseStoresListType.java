/*
 * Gson type token for List<RSMReleaseUnitsData>. ReleaseStoresCallback creates it to cache the
 * store list with its element type intact.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMReleaseUnitsData;

import java.util.List;

class ReleaseStoresListType extends TypeToken<List<RSMReleaseUnitsData>> {
    final ReleaseStoresCallback callback;

    ReleaseStoresListType(ReleaseStoresCallback callback) {
        super();
        this.callback = callback;
    }
}
