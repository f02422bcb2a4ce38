/*
 * Subclassing Gson's TypeToken keeps the type String at runtime, and the drop-down list is kept in
 * a field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

class DropDownStringToken extends TypeToken<String> {

    final RSMDropDownList dropDownList;

    DropDownStringToken(RSMDropDownList dropDownList) {
        this.dropDownList = dropDownList;
    }
}
