/*
 * Gson type token that keeps List<RSMDepartments> at runtime, so a JSON array can be parsed into
 * department objects.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class DepartmentListToken extends TypeToken<List<RSMDepartments>> {
    final RSMLoginActivity activity;

    DepartmentListToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
