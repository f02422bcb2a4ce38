/*
 * Type token that gives Gson the RSMManagerMobileContext type for reading or writing a single
 * object.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMManagerMobileContext;

final class ManagerMobileContextTypeToken extends TypeToken<RSMManagerMobileContext> {
}
