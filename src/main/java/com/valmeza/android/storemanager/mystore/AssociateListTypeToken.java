/*
 * Gson type token whose getType() yields List<RSMSchActiveUsersData>; MetricDataCallback uses it
 * as the type key when it stores the fallback associate list under ASSOCIATE_LIST.
 */
package com.valmeza.android.storemanager.mystore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class AssociateListTypeToken extends TypeToken<List<RSMSchActiveUsersData>>{

    final MetricDataCallback callback;

    AssociateListTypeToken(MetricDataCallback callback){
        this.callback = callback;
    }
}
