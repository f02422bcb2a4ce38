/*
 * Guava type token that captures List<RSMCodeValueData> from its generic superclass and keeps the
 * PendingRequestCallback2 passed to its constructor.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

class CodeValueListToken extends TypeToken<List<RSMCodeValueData>> {
    final PendingRequestCallback2 owner;

    CodeValueListToken(PendingRequestCallback2 owner) {
        this.owner = owner;
    }
}
