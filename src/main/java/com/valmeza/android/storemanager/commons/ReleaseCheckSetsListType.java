/*
 * Type token letting Gson turn a JSON array into a List of RSMReleaseCheckSets.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMReleaseCheckSets;

import java.util.List;

final class ReleaseCheckSetsListType extends TypeToken<List<RSMReleaseCheckSets>> {
}
