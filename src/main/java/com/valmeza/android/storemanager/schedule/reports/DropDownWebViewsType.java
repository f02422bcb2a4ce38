/*
 * Gson type token for manager web view data, holding a reference to the report drop-down that
 * creates it.
 */
package com.valmeza.android.storemanager.schedule.reports;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMManagerWebViews;

class DropDownWebViewsType extends TypeToken<RSMManagerWebViews> {
  final RSMReportDropDown dropDown;

  DropDownWebViewsType(RSMReportDropDown dropDown) {
    this.dropDown = dropDown;
  }
}
