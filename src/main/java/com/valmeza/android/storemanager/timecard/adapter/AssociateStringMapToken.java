/*
 * Captures the generic type Map<String, String> so getType() can describe a string-to-string map
 * despite type erasure.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AssociateStringMapToken extends TypeToken<Map<String, String>> {
    final RSMTimecardAssociateAdapter adapter;

    AssociateStringMapToken(final RSMTimecardAssociateAdapter adapter) {
        this.adapter = adapter;
    }
}
