/*
 * Captures List<Integer> as a Guava TypeToken, so the Integer element type is available at runtime
 * despite erasure.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.common.reflect.TypeToken;

import java.util.List;

class DetailsIntegerListTypeToken extends TypeToken<List<Integer>> {
    final RSMAddAvailDetailsFragment fragment;

    DetailsIntegerListTypeToken(RSMAddAvailDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
