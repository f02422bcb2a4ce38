/*
 * Tells the local task fragment that the task name text changed, through onTaskNameEntered; the
 * before and after callbacks do nothing.
 */
package com.valmeza.android.storemanager.preplan;

import android.text.Editable;
import android.text.TextWatcher;

class LocalTaskNameWatcher
  implements TextWatcher
{
  final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder;
  final RSMAddLocalTaskDetailsTabFragment fragment;
  
  LocalTaskNameWatcher(RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder, RSMAddLocalTaskDetailsTabFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void afterTextChanged(Editable s) {}
  
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // Runs on every change to the text, including changes made by setText, and passes no text, so
    // the fragment has to read the field itself.
    this.fragment.onTaskNameEntered();
  }
}
