/*
 * Gson type token that keeps List<RSMTaskListData> at runtime, so a JSON array can be read into
 * typed task list elements.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class TaskListCollectionToken extends TypeToken<List<RSMTaskListData>> {
   final RSMSwitchStoreFragment fragment;

   TaskListCollectionToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
