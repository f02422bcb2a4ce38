/*
 * Gson TypeToken for TreeMap<Integer, TreeMap<Integer, Boolean>>, so getType keeps both nested
 * type arguments at runtime; it also stores the activity.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

class BooleanTreeMapToken extends TypeToken<TreeMap<Integer, TreeMap<Integer, Boolean>>> {
    final RSMAddAvailActivityPhone activity;
    BooleanTreeMapToken(RSMAddAvailActivityPhone activity) {
        super();
        this.activity = activity;
    }
}
