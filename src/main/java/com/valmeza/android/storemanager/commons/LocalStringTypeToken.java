/*
 * Type token for plain String, giving Gson that type as a TypeToken.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;

final class LocalStringTypeToken extends TypeToken<String> {
}
