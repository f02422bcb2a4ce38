/*
 * Captures List<RSMReqCalStoreData> in a Guava TypeToken subclass, so the element type stays
 * readable at runtime. It holds the conflicts fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;

import java.util.List;

class EventConflictListTypeToken extends TypeToken<List<RSMReqCalStoreData>> {
    final RSMConflictsFragmentPhone fragment;

    EventConflictListTypeToken(RSMConflictsFragmentPhone fragmentPhone) {
        this.fragment = fragmentPhone;
    }
}
