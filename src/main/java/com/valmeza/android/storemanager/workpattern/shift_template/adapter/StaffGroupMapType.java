/*
 * Carries the full Map<String, String> type through Gson's TypeToken for the staff group map
 * lookup.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StaffGroupMapType extends TypeToken<Map<String, String>>{
}
