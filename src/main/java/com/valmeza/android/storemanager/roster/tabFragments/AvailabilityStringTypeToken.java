/*
 * Captures String as a Guava TypeToken by subclassing, so the type argument is read from the
 * generic superclass.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.common.reflect.TypeToken;

class AvailabilityStringTypeToken extends TypeToken<String> {
    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityStringTypeToken(RSMRosterAvailabilityTabFragment fragment) {
        this.fragment = fragment;
    }
}
