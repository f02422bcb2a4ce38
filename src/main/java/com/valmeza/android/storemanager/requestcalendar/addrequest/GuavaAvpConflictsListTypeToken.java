/*
 * Subclasses Guava's TypeToken to capture List<RSMAvpConflictsData>, so the full generic Type,
 * element class included, can be read at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvpConflictsData;

import java.util.List;

class GuavaAvpConflictsListTypeToken extends TypeToken<List<RSMAvpConflictsData>> {
    final RSMReqCalAddReqFragment fragment;
    
    GuavaAvpConflictsListTypeToken(RSMReqCalAddReqFragment fragment)
    {
        this.fragment = fragment;
    }
}
