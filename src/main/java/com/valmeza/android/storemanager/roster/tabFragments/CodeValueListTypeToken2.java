/*
 * Captures the generic type List<RSMCodeValueData> as a subclass of Guava's TypeToken, not Gson's,
 * and keeps the availability tab fragment given at construction.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

class CodeValueListTypeToken2 extends TypeToken<List<RSMCodeValueData>> {
    final RSMRosterAvailabilityTabFragment fragment;

    CodeValueListTypeToken2(RSMRosterAvailabilityTabFragment fragment) {
        this.fragment = fragment;
    }
}
