/*
 * Captures Map<String, String> as a runtime Type by subclassing TypeToken, bound to the tab
 * fragment.
 */
package com.valmeza.android.storemanager.newhire;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TabStringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMNewHireTabFragment fragment;
  
  TabStringMapTypeToken(RSMNewHireTabFragment fragment) { this.fragment = fragment; }
}
