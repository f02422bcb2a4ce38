package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Type token describing a map of string keys to string values.
 */
class AssociateMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardAssociateAdapter adapter;

    /**
     * The generic argument of this subclass, not the adapter, decides what getType() returns.
     */
    AssociateMapTypeToken(final RSMTimecardAssociateAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
