/*
 * Gson TypeToken that captures RSMScheduleContextData as the target type for JSON parsing, holding
 * a reference to the associate details tab activity.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class ScheduleContextTypeToken extends TypeToken<RSMScheduleContextData> {

    final RSMAssociateDetailsTabActivity activity;

    ScheduleContextTypeToken(RSMAssociateDetailsTabActivity activity) {
        this.activity = activity;
    }
}
