package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

import java.util.List;

/**
 * Employee Status List Type Token
 * This is list of employee statuses
 */
class EmployeeStatusListTypeToken2 extends TypeToken<List<RSMEmployeeStatus>> {
    /**
     * Gson TypeToken subclass for List<RSMEmployeeStatus>; the fragment field only holds the
     * owner.
     */
    final RSMTimecardFilterFragment fragment;
    EmployeeStatusListTypeToken2(RSMTimecardFilterFragment fragment) {
        this.fragment = fragment;
    }
}
