/*
 * Type token through which Gson reads JSON arrays into a List of RSMDepartments.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

final class DepartmentsListType extends TypeToken<List<RSMDepartments>> {
}
