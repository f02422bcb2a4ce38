/*
 * Captures List<RSMAvpConflictsData> in a Guava TypeToken subclass, so the full generic list type
 * can be read at runtime. It keeps the conflicts fragment it was built with.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvpConflictsData;

import java.util.List;

class ActiveUsersMapToken extends TypeToken<List<RSMAvpConflictsData>> {
    final RSMConflictsFragmentPhone fragment;

    ActiveUsersMapToken(RSMConflictsFragmentPhone fragmentPhone) {
        super();
        this.fragment = fragmentPhone;
    }
}
