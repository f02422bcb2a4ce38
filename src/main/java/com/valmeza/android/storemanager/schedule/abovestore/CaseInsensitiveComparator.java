/*
 * Orders strings alphabetically without regard to case by comparing lowercased copies.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import java.util.Comparator;

class CaseInsensitiveComparator
  implements Comparator<String>
{
  final RSMAboveStoreDisplayPreferenceFragment fragment;
  
  CaseInsensitiveComparator(RSMAboveStoreDisplayPreferenceFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public int compare(String first, String second)
  {
    // Lowercasing uses the default locale. "apple" against "Banana" gives a negative result, while
    // a plain compareTo would rank "Banana" first. A null argument throws.
    return first.toLowerCase().compareTo(second.toLowerCase());
  }
}
