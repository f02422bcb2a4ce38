/*
 * Gson TypeToken subclass that records RSMManagerMobileContext as a runtime type for Gson.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMManagerMobileContext;

final class ManagerMobileContextTypeToken2 extends TypeToken<RSMManagerMobileContext> {
}
