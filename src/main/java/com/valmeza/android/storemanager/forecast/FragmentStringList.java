/*
 * An ArrayList of strings that also carries a reference to an RSMForecastFragment.
 */
package com.valmeza.android.storemanager.forecast;

import java.util.ArrayList;

@SuppressWarnings("serial")
class FragmentStringList extends ArrayList<String>{

  final RSMForecastFragment fragment;

  FragmentStringList(RSMForecastFragment fragment) {
    this.fragment = fragment;
  }
}
