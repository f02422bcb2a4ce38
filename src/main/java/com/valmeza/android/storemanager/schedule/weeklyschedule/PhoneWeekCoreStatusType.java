/*
 * A Gson type token for RSMWeekCoreStatus, giving the phone weekly schedule fragment's typed reads
 * the status model; it holds that fragment.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;

class PhoneWeekCoreStatusType extends TypeToken<RSMWeekCoreStatus> {
    final RSMWeeklySchedulePhoneFragment fragment;

    PhoneWeekCoreStatusType(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
