/*
 * Gson TypeToken whose getType() yields Map<String, List<RSMTaskListData>>, keeping the nested
 * generic types a class literal would erase; the activity is ignored.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;
import java.util.Map;

class TaskListMapType extends TypeToken<Map<String, List<RSMTaskListData>>> {
    /**
     * Instantiates a new Task list map type.
     */
    TaskListMapType(RSMAddEditScheduleShiftPhoneActivity activity) {
    }

}
