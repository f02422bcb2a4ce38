/*
 * Captures List<RSMUserRoleProfileMappingData> as a generic type, so Gson can produce a list of
 * that element type.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;

import java.util.List;

final class UserRoleProfileListTypeToken extends TypeToken<List<RSMUserRoleProfileMappingData>> {
}
