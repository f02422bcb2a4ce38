/*
 * Gson type token for Map<String, String>, keeping its key and value types at runtime so JSON can
 * be read into that map.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StatusMapToken extends TypeToken<Map<String, String>>
{
    final RSMAddAvailStatusActivityPhone phone;

    StatusMapToken(RSMAddAvailStatusActivityPhone rsmAddAvailStatusActivityPhone)
    {
        phone = rsmAddAvailStatusActivityPhone;
    }
}
