/*
 * Callback through which delegation data arrives on success: a raw Gson JsonArray of delegation
 * data, a string-to-string hierarchy map, or a typed list of active delegation functions.
 */
package com.valmeza.android.storemanager.delegation.listeners;

import com.google.gson.JsonArray;
import com.valmeza.android.storemanager.roster.model.RSMActiveDelegationFunctionData;

import java.util.HashMap;
import java.util.List;

public interface RSMOnDelegationDataSuccess {

    void onDelegationDataListSuccess(JsonArray object);

    void onHierarchyListSuccess(HashMap<String, String> hierarchyMap);

    void onActiveDelegationFunctionsSuccess(List<RSMActiveDelegationFunctionData> list);
}
