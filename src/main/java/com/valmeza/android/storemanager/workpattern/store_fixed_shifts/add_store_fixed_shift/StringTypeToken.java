/*
 * Subclassing TypeToken fixes String as its type argument, which Gson reads back at runtime; the
 * activity reference is only stored.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
    final RSMAddStoreFixedShiftTemplateActivity activity;

    StringTypeToken(RSMAddStoreFixedShiftTemplateActivity activity) {
        this.activity = activity;
    }
}
