/*
 * Subclasses Guava's TypeToken to capture List<RSMOthersReqData>, so the full generic Type,
 * including its element class, can be read at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;

import java.util.List;

class GuavaOthersReqListTypeToken extends TypeToken<List<RSMOthersReqData>> {
    final RSMReqCalAddReqFragment fragment;
    
    GuavaOthersReqListTypeToken(RSMReqCalAddReqFragment fragment)
    {
        this.fragment = fragment;
    }
}
