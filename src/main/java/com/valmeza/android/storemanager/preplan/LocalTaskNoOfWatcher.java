package com.valmeza.android.storemanager.preplan;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Only onTextChanged acts. onNoOfEntered runs on every change, including text set from code and an
 * empty field, and no text is passed to it.
 */
class LocalTaskNoOfWatcher
  implements TextWatcher
{
  final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder;
  final RSMAddLocalTaskDetailsTabFragment fragment;
  
  LocalTaskNoOfWatcher(RSMAddLocalTaskDetailsTabFragment$$ViewBinder paramRSMAddLocalTaskDetailsTabFragment$$ViewBinder, RSMAddLocalTaskDetailsTabFragment paramRSMAddLocalTaskDetailsTabFragment)
  {
    this.binder = paramRSMAddLocalTaskDetailsTabFragment$$ViewBinder;
    this.fragment = paramRSMAddLocalTaskDetailsTabFragment;
  }
  
  @Override
  public void afterTextChanged(Editable paramEditable) {}
  
  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    this.fragment.onNoOfEntered();
  }
}
