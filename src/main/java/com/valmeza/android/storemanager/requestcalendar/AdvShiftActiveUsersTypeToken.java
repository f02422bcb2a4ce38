/*
 * Gson type token that captures Map<Integer, RSMSchActiveUsersData>, so that JSON keyed by
 * integers can be read into that map despite type erasure. It holds its creating fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AdvShiftActiveUsersTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMAdvShiftDetailsFragment fragment;

    AdvShiftActiveUsersTypeToken(RSMAdvShiftDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
