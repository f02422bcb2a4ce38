/*
 * Orders strings without regard to letter case.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import java.util.Comparator;

class FilterPopupStringComparator
  implements Comparator<String>
{
  final RSMScheduleFilterPopup popup;
  
  FilterPopupStringComparator(RSMScheduleFilterPopup popup)
  {
    this.popup = popup;
  }
  
  /**
   * Compares the lowercased forms, so "apple" comes before "Banana"; a null argument throws.
   */
  @Override
  public int compare(String first, String second)
  {
    return first.toLowerCase().compareTo(second.toLowerCase());
  }
}
