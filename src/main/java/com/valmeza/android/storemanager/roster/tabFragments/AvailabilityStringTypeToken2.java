/*
 * Gson type token for String; because it is a subclass, Gson can read its generic type at runtime.
 * It also keeps a reference to the availability fragment.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.reflect.TypeToken;

class AvailabilityStringTypeToken2 extends TypeToken<String> {

    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityStringTypeToken2(RSMRosterAvailabilityTabFragment fragment) {
        this.fragment = fragment;
    }
}
