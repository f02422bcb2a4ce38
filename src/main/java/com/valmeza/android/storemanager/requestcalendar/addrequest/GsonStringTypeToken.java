/*
 * Gson TypeToken subclass that captures the plain String type at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.gson.reflect.TypeToken;

class GsonStringTypeToken extends TypeToken<String> {
    final RSMReqCalAddReqFragment fragment;

    GsonStringTypeToken(RSMReqCalAddReqFragment fragment)
    {
        this.fragment = fragment;
    }
}
