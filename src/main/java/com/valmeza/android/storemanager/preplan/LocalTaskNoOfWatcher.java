/*
 * Tells the local task fragment that the number field changed, through onNoOfEntered; the before
 * and after callbacks do nothing.
 */
package com.valmeza.android.storemanager.preplan;

import android.text.Editable;
import android.text.TextWatcher;

class LocalTaskNoOfWatcher
  implements TextWatcher
{
  final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder;
  final RSMAddLocalTaskDetailsTabFragment fragment;
  
  LocalTaskNoOfWatcher(RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder, RSMAddLocalTaskDetailsTabFragment fragment)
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
    // Fires for every edit, including programmatic setText, and passes no text or range, so the
    // fragment reads the field's current contents itself.
    this.fragment.onNoOfEntered();
  }
}
