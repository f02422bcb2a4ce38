/*
 * Names Map<String, String> as a TypeToken for the task data lookup.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TaskDataMapType extends TypeToken<Map<String, String>> {
}
