/*
 * Guava TypeToken subclass capturing List<RSMSchActiveUsersData> for RSMRequestFilterPopup,
 * keeping the element type available at run time.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class PopupActiveUsersListType extends TypeToken<List<RSMSchActiveUsersData>> {

    final RSMRequestFilterPopup popup;

    PopupActiveUsersListType(RSMRequestFilterPopup rsmRequestFilterPopup) {
        super();
        this.popup = rsmRequestFilterPopup;
    }
}
