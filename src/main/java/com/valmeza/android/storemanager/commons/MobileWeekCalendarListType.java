/*
 * Captures List of RSMMobileWeekCalendarData for Gson so week calendar JSON deserializes into
 * typed lists.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMMobileWeekCalendarData;

import java.util.List;

final class MobileWeekCalendarListType extends TypeToken<List<RSMMobileWeekCalendarData>> {
}
