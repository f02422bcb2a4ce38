/*
 * A Gson type token whose subclassing keeps the generic type Map<Integer, RSMSchActiveUsersData>
 * at runtime for deserializing; the constructor just stores the copy fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class CopyActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMShiftDetailsCopyFragment fragment;

    CopyActiveUsersMapTypeToken(RSMShiftDetailsCopyFragment fragment) {
        this.fragment = fragment;
    }
}
