/*
 * Guava TypeToken for plain String, a non-generic type, so the token resolves to String itself.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

class PopupStringType extends TypeToken<String> {

    final RSMRequestFilterPopup popup;

    PopupStringType(RSMRequestFilterPopup rsmRequestFilterPopup) {
        super();
        this.popup = rsmRequestFilterPopup;
    }
}
