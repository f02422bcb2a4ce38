/*
 * Contract with two methods: getProductUrl takes one string, and getScheduleContextData takes a
 * string plus the push registration model.
 */
package com.valmeza.android.storemanager.login.interfaces;

import com.valmeza.android.storemanager.login.model.RSMRegisterPushNotificationData;

public interface RSMLoginInterface {
    void getProductUrl(String m);

    void getScheduleContextData(String m, RSMRegisterPushNotificationData model);
}
