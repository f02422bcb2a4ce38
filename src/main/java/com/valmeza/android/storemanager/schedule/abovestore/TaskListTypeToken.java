/*
 * Captures Map<String, List<RSMTaskListData>> in a TypeToken subclass so Gson can deserialize that
 * nested generic type despite erasure.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;
import java.util.Map;

/***
 * Gson type token for the task list map
 */
class TaskListTypeToken
  extends TypeToken<Map<String, List<RSMTaskListData>>>
{
  /**
   * Owning fragment, set once in the constructor.
   */
  final RSMAboveStoreSchFragmentTemp fragment;
  
  TaskListTypeToken(RSMAboveStoreSchFragmentTemp fragment)
  {
    this.fragment = fragment;
  }
}
