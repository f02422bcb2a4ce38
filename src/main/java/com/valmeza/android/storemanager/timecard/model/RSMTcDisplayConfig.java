/*
 * Four on/off display flags read from JSON by Gson, each under a key that matches its field name,
 * with one getter and one setter per flag and nothing linking them.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTcDisplayConfig implements Serializable
{
  /**
   * If a key is missing from the JSON, or is given as null, its flag stays false, because Gson
   * skips null for primitive fields. A config with none of the keys therefore turns every flag
   * off.
   */
  @SerializedName("TXN_TYPE_DESC")
  private boolean TXN_TYPE_DESC;

  @SerializedName("EMP_NO_PAY_INDICATOR")
  private boolean EMP_NO_PAY_INDICATOR;

  @SerializedName("MINOR_STATUS_INDICATOR")
  private boolean MINOR_STATUS_INDICATOR;

  @SerializedName("TXN_TYPE_ICON")
  private boolean TXN_TYPE_ICON;

  public boolean isTXN_TYPE_DESC()
  {
    return TXN_TYPE_DESC;
  }

  public void setTXN_TYPE_DESC(boolean TXN_TYPE_DESC)
  {
    this.TXN_TYPE_DESC = TXN_TYPE_DESC;
  }

  public boolean isEMP_NO_PAY_INDICATOR()
  {
    return EMP_NO_PAY_INDICATOR;
  }

  public void setEMP_NO_PAY_INDICATOR(boolean EMP_NO_PAY_INDICATOR)
  {
    this.EMP_NO_PAY_INDICATOR = EMP_NO_PAY_INDICATOR;
  }

  public boolean isMINOR_STATUS_INDICATOR()
  {
    return MINOR_STATUS_INDICATOR;
  }

  public void setMINOR_STATUS_INDICATOR(boolean MINOR_STATUS_INDICATOR)
  {
    this.MINOR_STATUS_INDICATOR = MINOR_STATUS_INDICATOR;
  }

  public boolean isTXN_TYPE_ICON()
  {
    return TXN_TYPE_ICON;
  }

  public void setTXN_TYPE_ICON(boolean TXN_TYPE_ICON)
  {
    this.TXN_TYPE_ICON = TXN_TYPE_ICON;
  }
}
