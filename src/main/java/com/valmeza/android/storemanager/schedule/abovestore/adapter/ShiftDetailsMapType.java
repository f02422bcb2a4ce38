/*
 * Gson type token for Map<String, String>. It holds references to both the shift details adapter
 * and the outer schedule adapter, both set once at construction.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ShiftDetailsMapType extends TypeToken<Map<String, String>> {
    final RSMAboveStoreSchAdapter.RSMShiftDetailsAdapter shiftDetailsAdapter;
    final RSMAboveStoreSchAdapter adapter;

    ShiftDetailsMapType(RSMAboveStoreSchAdapter.RSMShiftDetailsAdapter detailsAdapter,
                        RSMAboveStoreSchAdapter rsmAboveStoreSchAdapter) {
        shiftDetailsAdapter = detailsAdapter;
        adapter = rsmAboveStoreSchAdapter;
    }
}
