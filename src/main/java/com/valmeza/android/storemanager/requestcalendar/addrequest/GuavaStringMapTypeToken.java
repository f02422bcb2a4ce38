/*
 * Subclasses Guava's TypeToken so that Map<String,String> keeps both type arguments at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class GuavaStringMapTypeToken extends TypeToken<Map<String,String>> {
    final RSMReqCalAddReqFragment fragment;
    
    GuavaStringMapTypeToken(RSMReqCalAddReqFragment fragment)
    {
        this.fragment = fragment;
    }
}
