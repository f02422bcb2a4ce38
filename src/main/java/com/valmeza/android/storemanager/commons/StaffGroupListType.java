/*
 * Type token through which Gson reads JSON arrays into a List of RSMStaffGroupData.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

final class StaffGroupListType extends TypeToken<List<RSMStaffGroupData>> {
}
