/*
 * Gson TypeToken whose getType() yields Map<Integer, RSMSchActiveUsersData>, keeping both key and
 * value types; the fragment argument is ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AssociateMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    AssociateMapType(RSMShiftDetailsReassignPhoneFragment fragment) { }

}
