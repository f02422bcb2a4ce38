/*
 * Guava TypeToken subclass that captures the parameterized type List of RSMCodeValueData, so the
 * full generic type is available at run time despite erasure.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

class CodeValueListType extends TypeToken<List<RSMCodeValueData>> {
  final RSMAddAvailDetailsFragment detailsFragment;

  CodeValueListType(RSMAddAvailDetailsFragment detailsFragment) {
    this.detailsFragment = detailsFragment;
  }
}
