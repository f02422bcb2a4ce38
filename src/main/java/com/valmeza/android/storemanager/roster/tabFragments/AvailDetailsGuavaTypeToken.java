/*
 * A Guava TypeToken subclass capturing RSMAvailDetailsDisplayData, which gives the availability
 * tab fragment a Type for that class. It adds nothing beyond storing the fragment.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

class AvailDetailsGuavaTypeToken extends TypeToken<RSMAvailDetailsDisplayData> {

    final RSMRosterAvailabilityTabFragment fragment;

    AvailDetailsGuavaTypeToken (final RSMRosterAvailabilityTabFragment fragment) {
        this.fragment =fragment;
    }
}
