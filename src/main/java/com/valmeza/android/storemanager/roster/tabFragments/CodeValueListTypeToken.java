/*
 * A Guava TypeToken subclass capturing List<RSMCodeValueData> with its element type, which a plain
 * List.class cannot express. It is for the availability tab fragment.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

class CodeValueListTypeToken extends TypeToken<List<RSMCodeValueData>> {

    final RSMRosterAvailabilityTabFragment fragment;

    CodeValueListTypeToken (final RSMRosterAvailabilityTabFragment fragment) {
        this.fragment =fragment;
    }
}
