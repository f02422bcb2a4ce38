/*
 * Gives Gson the full generic type List of RSMSchActiveUsersData, which erasure would hide from a
 * class literal.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

final class ActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
}
