/*
 * Type token that lets Gson read a JSON array into a List of RSMActivityCodeModel objects.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;

import java.util.List;

final class ActivityCodeListType extends TypeToken<List<RSMActivityCodeModel>> {
}
