/*
 * Gson type token whose subclass captures the full generic type Map<Integer,
 * RSMSchActiveUsersData>, so getType() returns that parameterised type at runtime.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMOpenShiftRespondersFragmentPhone fragment;

    ActiveUsersMapToken(RSMOpenShiftRespondersFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
