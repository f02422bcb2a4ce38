/*
 * Same Guava TypeToken for RSMAvailDetailsDisplayData as AvailDetailsGuavaTypeToken. It keeps a
 * reference to the availability tab fragment and has no behavior of its own.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class AvailDetailsTypeToken extends TypeToken<RSMAvailDetailsDisplayData> {

    final RSMRosterAvailabilityTabFragment fragment;

    AvailDetailsTypeToken (final RSMRosterAvailabilityTabFragment fragment) {
        this.fragment =fragment;
    }
}
