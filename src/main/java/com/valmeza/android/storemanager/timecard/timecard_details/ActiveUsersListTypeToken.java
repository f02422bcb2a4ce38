/*
 * Subclassing TypeToken lets getType() report the full List<RSMSchActiveUsersData> type rather
 * than a raw List, which type erasure would otherwise lose.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
    final RSMSpecialPayDetailsEditFragment fragment;

    ActiveUsersListTypeToken(RSMSpecialPayDetailsEditFragment fragment) {
        this.fragment = fragment;
    }
}
