/*
 * A Gson TypeToken subclass capturing List<RSMUnitBasicDetails>, whose getType()
 * UnitListResponseCallback passes to Gson when parsing the unit list.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUnitBasicDetails;

import java.util.List;

class UnitListTypeToken extends TypeToken<List<RSMUnitBasicDetails>> {

    final UnitListResponseCallback callback;

    UnitListTypeToken (final UnitListResponseCallback unitListResponseCallback) {
        this.callback =unitListResponseCallback;
    }
}
