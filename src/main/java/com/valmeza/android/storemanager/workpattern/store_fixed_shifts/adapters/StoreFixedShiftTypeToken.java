/*
 * Gson TypeToken<String> tied to a store fixed shift adapter; that adapter's constructor uses its
 * getType() to read the login context as a String.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters;

import com.google.gson.reflect.TypeToken;

class StoreFixedShiftTypeToken extends TypeToken<String> {
    final RSMStoreFixedShiftAdapter storeFixedShiftAdapter;
    StoreFixedShiftTypeToken(RSMStoreFixedShiftAdapter storeFixedShiftAdapter){
        super();
        this.storeFixedShiftAdapter = storeFixedShiftAdapter;
    }
}
