/*
 * Lets an implementer react when the back button is pressed.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail.interfaces;

public interface RSMAvailSelectHoursDataInterface {
    public void onBackButtonPressed();
}
