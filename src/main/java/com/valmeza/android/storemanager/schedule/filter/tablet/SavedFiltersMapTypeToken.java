/*
 * Subclassing TypeToken keeps the generic type Map<String, RSMSavedFiltersData> at runtime, so
 * getType() returns the full parameterized type.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSavedFiltersData;

import java.util.Map;

class SavedFiltersMapTypeToken
  extends TypeToken<Map<String, RSMSavedFiltersData>>
{
  final SavedFiltersFetchCallback callback;
  
  SavedFiltersMapTypeToken(SavedFiltersFetchCallback callback)
  {
    this.callback = callback;
  }
}
