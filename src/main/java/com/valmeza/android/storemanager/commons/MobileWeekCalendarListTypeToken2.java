/*
 * Captures the generic type List<RSMMobileWeekCalendarData> so Gson can deserialize a JSON array
 * into it.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMMobileWeekCalendarData;

import java.util.List;

final class MobileWeekCalendarListTypeToken2 extends TypeToken<List<RSMMobileWeekCalendarData>> {
}
