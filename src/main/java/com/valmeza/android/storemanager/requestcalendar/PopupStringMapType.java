/*
 * Gson TypeToken subclass capturing Map<String, String> with both type arguments intact.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PopupStringMapType extends TypeToken<Map<String, String>> {

    final RSMRequestFilterPopup popup;

    PopupStringMapType(RSMRequestFilterPopup rsmRequestFilterPopup) {
        super();
        this.popup = rsmRequestFilterPopup;
    }
}
