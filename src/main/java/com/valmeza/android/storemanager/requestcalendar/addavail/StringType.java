/*
 * Gson TypeToken subclass for plain String, holding the details fragment it was constructed with.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.gson.reflect.TypeToken;

class StringType extends TypeToken<String> {
  final RSMAddAvailDetailsFragment detailsFragment;

  StringType(RSMAddAvailDetailsFragment detailsFragment) {
    this.detailsFragment = detailsFragment;
  }
}
