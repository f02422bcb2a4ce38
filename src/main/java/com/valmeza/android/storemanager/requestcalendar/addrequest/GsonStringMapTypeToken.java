/*
 * Subclasses Gson's TypeToken so that Map<String,String> keeps its full generic Type at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class GsonStringMapTypeToken extends TypeToken<Map<String,String>> {
    final RSMReqCalAddReqFragment fragment;

    GsonStringMapTypeToken(RSMReqCalAddReqFragment fragment)
    {
        this.fragment = fragment;
    }
}
