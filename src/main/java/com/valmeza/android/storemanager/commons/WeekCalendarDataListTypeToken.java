/*
 * Gson TypeToken subclass that records List<RSMMobileWeekCalendarData>, including the element
 * type, for Gson at runtime.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMMobileWeekCalendarData;

import java.util.List;

final class WeekCalendarDataListTypeToken extends TypeToken<List<RSMMobileWeekCalendarData>> {
}
