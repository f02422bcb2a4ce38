/*
 * Captures the generic type List of RSMAccrualTypes so Gson can read a JSON array into that typed
 * list, which a plain class literal cannot express because of erasure.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMAccrualTypes;

import java.util.List;

final class AccrualTypesListType extends TypeToken<List<RSMAccrualTypes>> {
}
