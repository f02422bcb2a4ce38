/*
 * Gives Gson the full type List<RSMSwitchStoreData>; subclassing records the element type that
 * erasure would drop from a plain List.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStoreData;

import java.util.List;

class SwitchStoreListTypeToken extends TypeToken<List<RSMSwitchStoreData>> {
    /**
     * Set once from the constructor argument.
     */
    final RSMSwitchStoreFragmentPhone switchStoreFragmentPhone;

    SwitchStoreListTypeToken(RSMSwitchStoreFragmentPhone phone) {
        this.switchStoreFragmentPhone = phone;
    }
}
