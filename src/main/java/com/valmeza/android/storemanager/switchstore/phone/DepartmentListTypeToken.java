/*
 * Gives Gson the full type List<RSMDepartments>; subclassing records the element type that erasure
 * would drop from a plain List.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class DepartmentListTypeToken extends TypeToken<List<RSMDepartments>> {
    /**
     * Set once from the constructor argument.
     */
    final RSMSwitchStoreFragmentPhone switchStoreFragmentPhone;

    DepartmentListTypeToken(RSMSwitchStoreFragmentPhone phone) {
        this.switchStoreFragmentPhone = phone;
    }
}
