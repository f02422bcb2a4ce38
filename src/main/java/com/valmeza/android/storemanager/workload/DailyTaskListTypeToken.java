/*
 * A Gson TypeToken subclass that keeps List<RSMTaskListData> as a runtime type, so Gson can
 * deserialize a JSON array into task-list records for the daily view.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class DailyTaskListTypeToken extends TypeToken<List<RSMTaskListData>> {
    final RSMWorkloadDailyViewFragment dailyViewFragment;

    DailyTaskListTypeToken(RSMWorkloadDailyViewFragment dailyViewFragment) {
        this.dailyViewFragment = dailyViewFragment;
    }
}
