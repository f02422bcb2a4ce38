/*
 * Subclasses Guava's TypeToken so that List<Integer> keeps its element type when read at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;

import java.util.List;

class GuavaIntegerListTypeToken extends TypeToken<List<Integer>> {
    final RSMReqCalAddReqFragment fragment;
    
    GuavaIntegerListTypeToken(RSMReqCalAddReqFragment fragment)
    {
        this.fragment = fragment;
    }
}
