/*
 * Applies a certification picked on the minimum-coverage details tab. It shows the name, then
 * finds that name in certificationMap and stores the matching integer key and name in the static
 * selectedDisplayData.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;

import java.util.Iterator;
import java.util.Map;

class MinCoverageCertificationCallback
  implements RSMDropDownList.RSMEmpCallbackInterface
{
  final RSMMinimumCoverageDetailsTab tab;

  MinCoverageCertificationCallback(RSMMinimumCoverageDetailsTab tab)
  {
    this.tab = tab;
  }
  
  @Override
  public void onEmpCallback(String name)
  {
    tab.certification_et.setText(name);
    Iterator iterator = tab.certificationMap.entrySet().iterator();
    while (iterator.hasNext())
    {
      Map.Entry entry = (Map.Entry)iterator.next();
      // The map is keyed by id, so the search compares values and the first match wins. If nothing
      // matches, only the field text changes.
      if (((RSMCertificationMapModel)entry.getValue()).getCertificationName().equals(name))
      {
        RSMAddMinimumCoverageActivity.selectedDisplayData.setCertificationId((Integer)entry.getKey());
        RSMAddMinimumCoverageActivity.selectedDisplayData.setCertificationName(name);
        break;
      }
    }
  }
}
