/*
 * Names the Gson type of RSMSchActiveUsersData for global-store lookups.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

/**
 * Subclassing TypeToken keeps the generic argument, so getType() returns RSMSchActiveUsersData.
 */
class AssociateDataType extends TypeToken<RSMSchActiveUsersData> {
}
