/*
 * Gson type token whose getType() yields List<RSMSchActiveUsersData>; Gson.fromJson uses it to
 * parse the CONTEXT_ASSOCIATE_LIST JSON in MetricDataCallback's fallback path.
 */
package com.valmeza.android.storemanager.mystore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ContextAssociateListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
    final MetricDataCallback callback;

    ContextAssociateListTypeToken(MetricDataCallback callback){
        this.callback = callback;
    }
}
