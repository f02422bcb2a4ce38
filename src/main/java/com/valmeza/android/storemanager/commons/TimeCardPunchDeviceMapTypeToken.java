/*
 * Captures the generic type Map<String, RSMTimeCardPunchDevice> so Gson can deserialize JSON
 * objects into that map.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardPunchDevice;

import java.util.Map;

final class TimeCardPunchDeviceMapTypeToken extends TypeToken<Map<String, RSMTimeCardPunchDevice>> {
}
