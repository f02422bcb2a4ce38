/*
 * A load timestamp plus lists of Actual and SpecialPay records, filled from JSON by Gson under the
 * keys named on each field.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMTimecardAddMealData implements Serializable
{
  /**
   * This is a boxed Long, so it stays null when the key is absent. Unboxing that null into a long
   * throws NullPointerException.
   */
  @SerializedName("lastUpdateTimeLoaded")
  private Long lastUpdateTimeLoaded;
  @SerializedName("actuals")
  private List<Actual> actuals = null;
  @SerializedName("specialPays")
  private List<SpecialPay> specialPays = null;

  public List<Actual> getActuals()
  {
    return actuals;
  }

  public Long getLastUpdateTimeLoaded()
  {
    return lastUpdateTimeLoaded;
  }

  public List<SpecialPay> getSpecialPays()
  {
    return specialPays;
  }

  public void setActuals(List<Actual> actuals)
  {
    this.actuals = actuals;
  }

  public void setLastUpdateTimeLoaded(Long lastUpdateTimeLoaded)
  {
    this.lastUpdateTimeLoaded = lastUpdateTimeLoaded;
  }

  public void setSpecialPays(List<SpecialPay> specialPays)
  {
    this.specialPays = specialPays;
  }
}
