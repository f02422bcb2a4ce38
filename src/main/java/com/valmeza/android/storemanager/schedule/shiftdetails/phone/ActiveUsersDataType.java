/*
 * Gson TypeToken whose getType() yields RSMSchActiveUsersData, the lookup type for
 * "ASSOCIATE_DATA"; the listener argument is ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersDataType extends TypeToken<RSMSchActiveUsersData> {
    ActiveUsersDataType(UnallocateConfirmListener listener) { }
}
