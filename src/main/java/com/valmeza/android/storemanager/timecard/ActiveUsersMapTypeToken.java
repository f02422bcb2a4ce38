/*
 * Gson type token for Map<Integer, RSMSchActiveUsersData>; ActiveUsersCallback reads its getType()
 * when storing the personId-keyed associate map.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    ActiveUsersMapTypeToken(ActiveUsersCallback owner) {
        this.owner = owner;
    }

    final ActiveUsersCallback owner;
}
