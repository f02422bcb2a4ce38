package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.app.Activity;
import android.content.Intent;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class ResultDialogClickListener
    implements RSMCustomAlertDialog.OnClickListener
{
  final RSMAddRequestFragmentPhone fragment;

  ResultDialogClickListener(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Ignores which button was pressed. It always returns RESULT_OK with an empty intent and
   * then closes the activity.
   */
  @Override
  public void onClick(int which)
  {
    Intent intent = new Intent();
    fragment.getActivity().setResult(Activity.RESULT_OK, intent);
    fragment.getActivity().finish();
  }
}
