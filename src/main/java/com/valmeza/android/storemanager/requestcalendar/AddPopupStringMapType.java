/*
 * Captures Map<String, String> through a Gson TypeToken subclass so getType() keeps both type
 * arguments.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AddPopupStringMapType extends TypeToken<Map<String, String>> {
    /**
     * Owning popup fragment; not used to build the type.
     */
    final RSMAddRequestPopupFragment fragment;

    AddPopupStringMapType(RSMAddRequestPopupFragment fragment) {
        this.fragment = fragment;
    }
}
