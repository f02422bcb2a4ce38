/*
 * Captures List<RSMSchActiveUsersData> as a Guava TypeToken subclass, so the list's element type
 * stays readable at runtime despite erasure.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class DetailsActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
    final RSMAddAvailDetailsFragment fragment;

    DetailsActiveUsersListTypeToken(RSMAddAvailDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
