/*
 * Guava type token for List<Integer>, captured from its superclass type argument and holding a
 * PendingRequestCallback2.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

import java.util.List;

class IntegerListToken extends TypeToken<List<Integer>> {
    final PendingRequestCallback2 owner;

    IntegerListToken(PendingRequestCallback2 owner) {
        this.owner = owner;
    }
}
