/*
 * Subclasses Guava's TypeToken to capture List<RSMSchActiveUsersData>, so the full generic Type,
 * element class included, can be read at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class GuavaActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
    final RSMReqCalAddReqFragment fragment;
    
    GuavaActiveUsersListTypeToken(RSMReqCalAddReqFragment fragment)
    {
        this.fragment = fragment;
    }
}
