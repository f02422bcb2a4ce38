package com.valmeza.android.storemanager.preplan;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Only onTextChanged reacts. onTaskNameEntered runs on every edit, including text set from code
 * and clearing the field to empty, and it receives no text.
 */
class LocalTaskNameWatcher
  implements TextWatcher
{
  final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder;
  final RSMAddLocalTaskDetailsTabFragment fragment;
  
  LocalTaskNameWatcher(RSMAddLocalTaskDetailsTabFragment$$ViewBinder paramRSMAddLocalTaskDetailsTabFragment$$ViewBinder, RSMAddLocalTaskDetailsTabFragment paramRSMAddLocalTaskDetailsTabFragment)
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
    this.fragment.onTaskNameEntered();
  }
}
