/*
 * Captures RSMSchActiveUsersData as a Gson TypeToken tied to one RSMSchedulePhoneViewHolder; with
 * no type arguments, the token resolves to the plain class.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class AssociateActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {

    final RSMScheduleAddShiftAssociateListPhoneAdapter.RSMSchedulePhoneViewHolder holder;

    AssociateActiveUsersTypeToken(RSMScheduleAddShiftAssociateListPhoneAdapter.RSMSchedulePhoneViewHolder holder) {
        this.holder = holder;
    }

}
