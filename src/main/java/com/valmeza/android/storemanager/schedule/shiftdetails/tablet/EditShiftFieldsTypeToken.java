/*
 * Subclassing Gson's TypeToken keeps the generic Map<String, String> past erasure for getType();
 * the constructor keeps the edit fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class EditShiftFieldsTypeToken extends TypeToken<Map<String, String>> {

    final RSMShiftDetailsEditFragment fragment;

    EditShiftFieldsTypeToken(RSMShiftDetailsEditFragment fragment) {
        this.fragment = fragment;
    }
}
