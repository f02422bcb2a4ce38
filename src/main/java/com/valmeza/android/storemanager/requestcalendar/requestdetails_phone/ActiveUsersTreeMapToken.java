/*
 * Captures List<RSMConflictsRequestData> in a Guava TypeToken subclass, so the element type
 * survives erasure and can be read at runtime. It holds the conflicts fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;

import java.util.List;

class ActiveUsersTreeMapToken extends TypeToken<List<RSMConflictsRequestData>> {
    final RSMConflictsFragmentPhone fragment;

    ActiveUsersTreeMapToken(RSMConflictsFragmentPhone fragmentPhone) {
        super();
        this.fragment = fragmentPhone;
    }
}
