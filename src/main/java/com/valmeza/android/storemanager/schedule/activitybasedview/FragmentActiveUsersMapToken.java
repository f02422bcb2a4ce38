/*
 * Captures Map<Integer, RSMSchActiveUsersData> for Gson, because subclassing TypeToken keeps the
 * type arguments; Gson then parses each JSON key string into an Integer.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class FragmentActiveUsersMapToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMActivityBasedViewFragment fragment;

    FragmentActiveUsersMapToken(RSMActivityBasedViewFragment fragment) {
        this.fragment = fragment;
    }
}
