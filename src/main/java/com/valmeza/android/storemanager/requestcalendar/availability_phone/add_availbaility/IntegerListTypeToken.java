/*
 * Guava type token for List<Integer>. Subclassing lets it read the generic argument at runtime
 * despite erasure.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.common.reflect.TypeToken;

import java.util.List;

class IntegerListTypeToken extends TypeToken<List<Integer>> {
    final RSMAddAvailAssociateActivityPhone activity;

    IntegerListTypeToken(RSMAddAvailAssociateActivityPhone activity) {
        this.activity = activity;
    }
}
