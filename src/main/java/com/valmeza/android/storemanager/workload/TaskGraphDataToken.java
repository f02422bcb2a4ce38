/*
 * Gson type token whose subclassing keeps the generic type, so Gson can rebuild both inner map
 * levels with Integer keys and Double leaves.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TaskGraphDataToken
    extends TypeToken<Map<String, Map<Integer, Map<Integer, Double>>>> {
  final RSMWorkloadTaskGraphFragment fragment;

  TaskGraphDataToken(
      RSMWorkloadTaskGraphFragment fragment) {
    this.fragment = fragment;
  }
}
