/*
 * A second Gson TypeToken subclass that captures Map<String,String> for reading the generic Type
 * at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class GsonStringMapTypeTokenAlt extends TypeToken<Map<String,String>> {
    final RSMReqCalAddReqFragment fragment;

    GsonStringMapTypeTokenAlt(RSMReqCalAddReqFragment fragment)
    {
        this.fragment = fragment;
    }
}
