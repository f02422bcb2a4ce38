/*
 * Captures Map<String, String> with Guava's TypeToken, whose subclass keeps the type argument
 * available at runtime despite erasure.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class AssociateDetailsGuavaMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardAssociateDetailsActivity activity;

    AssociateDetailsGuavaMapTypeToken(RSMTimecardAssociateDetailsActivity activity) {
        this.activity = activity;
    }
}
