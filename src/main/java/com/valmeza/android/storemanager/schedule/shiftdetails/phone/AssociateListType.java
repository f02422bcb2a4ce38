/*
 * Gson TypeToken whose getType() yields List<RSMSchActiveUsersData> with its element type intact;
 * the fragment argument is ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class AssociateListType extends TypeToken<List<RSMSchActiveUsersData>> {
    AssociateListType(RSMShiftDetailsAddPhoneFragment fragment) { }
}
