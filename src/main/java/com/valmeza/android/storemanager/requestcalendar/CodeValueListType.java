/*
 * Captures List<RSMCodeValueData> through Guava's TypeToken subclass so getType() returns the
 * parameterized list type.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

class CodeValueListType extends TypeToken<List<RSMCodeValueData>> {
    /**
     * Creating callback; not used to build the type.
     */
    final RequestCalendarFragmentCallback holder;

    CodeValueListType(RequestCalendarFragmentCallback callback) {
        this.holder = callback;
    }
}
