/*
 * Captures List<RSMCodeValueData> with Guava's TypeToken rather than Gson's, which the sibling
 * tokens use; getType returns the parameterized list type.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

class CodeValueListToken extends TypeToken<List<RSMCodeValueData>> {
    final RSMAddAvailActivityPhone activity;
    CodeValueListToken(RSMAddAvailActivityPhone activity) {
        super();
        this.activity = activity;
    }
}
