/*
 * Gives Gson the full type List<RSMCodeValueData>; subclassing records the element type that
 * erasure would drop from a plain List.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

class CodeValueListTypeToken extends TypeToken<List<RSMCodeValueData>> {
    /**
     * Set once from the constructor argument.
     */
    final RSMSwitchStoreFragmentPhone switchStoreFragmentPhone;

    CodeValueListTypeToken(RSMSwitchStoreFragmentPhone phone) {
        this.switchStoreFragmentPhone = phone;
    }
}
