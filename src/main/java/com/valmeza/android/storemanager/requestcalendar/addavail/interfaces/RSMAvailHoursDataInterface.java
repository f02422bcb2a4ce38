/*
 * Gives implementers one way to supply availability hours as a JSON array.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail.interfaces;

import org.json.JSONArray;

public interface RSMAvailHoursDataInterface {
    JSONArray getAvailHoursData();

}
