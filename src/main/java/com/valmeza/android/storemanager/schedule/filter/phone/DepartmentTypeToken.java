/*
 * Subclasses Gson's TypeToken so the full generic type List<RSMDepartments> survives erasure and
 * can be handed to Gson for deserializing.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class DepartmentTypeToken extends TypeToken<List<RSMDepartments>> {
    final RSMScheduleFilterPhoneFragment fragment;

    DepartmentTypeToken(RSMScheduleFilterPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
