/*
 * Filters the activity's reasons as the user types, keeping those whose description starts with
 * the typed text, ignoring case. It also shows the clear icon while there is text and hides it
 * when there is none.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valmeza.android.storemanager.requestcalendar.model.RSMReasonData;

class ReasonFilterTextWatcher implements TextWatcher {
  final RSMOtherReasonsActivityPhone target;

  ReasonFilterTextWatcher(RSMOtherReasonsActivityPhone target) {
    this.target = target;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The filter is rebuilt from the full reasons list on every change, so deleting characters
    // widens the results. Typing "va" keeps "Vacation" but not "Leave", and each description must
    // be non-null here.
    if (s.length() != 0) {
      target.filteredReasons.clear();
      target.ivClear.setVisibility(View.VISIBLE);

      for (RSMReasonData workActivity : target.reasons) {
        String revisedCode = workActivity.getDesc();
        if (revisedCode.toLowerCase().startsWith(s.toString().toLowerCase())) {

          target.filteredReasons.add(workActivity);
        }
      }
    } else {
      target.ivClear.setVisibility(View.GONE);
      target.filteredReasons.clear();
      target.filteredReasons.addAll(target.reasons);

    }
    // The adapter is notified only once it is set; filteredReasons is updated either way.
    if (target.adapter != null)
      target.adapter.notifyDataSetChanged();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
