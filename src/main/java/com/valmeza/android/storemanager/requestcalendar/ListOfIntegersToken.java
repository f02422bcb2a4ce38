/*
 * Guava type token for List<Integer> that keeps the RequestCalendarFragmentCallback it receives at
 * construction.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.List;

class ListOfIntegersToken extends TypeToken<List<Integer>> {
    final RequestCalendarFragmentCallback owner;

    ListOfIntegersToken(RequestCalendarFragmentCallback owner) {
        this.owner = owner;
    }
}
