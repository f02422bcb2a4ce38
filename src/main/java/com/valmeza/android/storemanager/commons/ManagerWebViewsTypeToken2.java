/*
 * Gson TypeToken subclass that carries the RSMManagerWebViews type for Gson at runtime.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMManagerWebViews;

final class ManagerWebViewsTypeToken2 extends TypeToken<RSMManagerWebViews> {
}
