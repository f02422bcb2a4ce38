/*
 * Guava TypeToken subclass capturing List<RSMConflictsRequestData> at runtime, and keeping the
 * details activity that created it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;

import java.util.List;

// TypeToken for List<RSMConflictsRequestData> in activity
class ConflictsRequestListTypeToken extends TypeToken<List<RSMConflictsRequestData>> {
    /**
     * Set in the constructor; the captured type does not use it.
     */
    final RSMRequestDetailsActivity activity;
    
    ConflictsRequestListTypeToken(RSMRequestDetailsActivity activity) {
        this.activity = activity;
    }
}
