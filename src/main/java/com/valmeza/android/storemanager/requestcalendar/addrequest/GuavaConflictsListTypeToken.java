/*
 * Subclasses Guava's TypeToken to capture List<RSMConflictsRequestData>, so the full generic Type,
 * element class included, can be read at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;

import java.util.List;

class GuavaConflictsListTypeToken extends TypeToken<List<RSMConflictsRequestData>> {
    final RSMReqCalAddReqFragment fragment;
    
    GuavaConflictsListTypeToken(RSMReqCalAddReqFragment fragment)
    {
        this.fragment = fragment;
    }
}
