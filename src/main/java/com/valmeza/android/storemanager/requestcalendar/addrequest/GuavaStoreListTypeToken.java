/*
 * Subclasses Guava's TypeToken to capture List<RSMReqCalStoreData>, so the full generic Type,
 * element class included, can be read at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;

import java.util.List;

class GuavaStoreListTypeToken extends TypeToken<List<RSMReqCalStoreData>> {
    final RSMReqCalAddReqFragment fragment;
    
    GuavaStoreListTypeToken(RSMReqCalAddReqFragment fragment)
    {
        this.fragment = fragment;
    }
}
