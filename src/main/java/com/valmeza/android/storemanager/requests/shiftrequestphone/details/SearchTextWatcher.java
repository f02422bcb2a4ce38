/*
 * Filters the fragment's responders as the search text changes. It rebuilds filteredResponders
 * from allResponders and refreshes the adapter when one exists.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

class SearchTextWatcher implements TextWatcher {
  final RSMResponderListFragment fragment;

  SearchTextWatcher(RSMResponderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable arg0) {
  }

  @Override
  public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

    if (s.length() != 0) {

      fragment.filteredResponders.clear();
      for (RSMAdvShiftAssignData u : fragment.allResponders) {

        // A responder matches when any whitespace-separated word of its name starts with the
        // query, ignoring case. For example, the query "ro" matches a name whose second word
        // begins with "Ro".
        String[] nameSplit = u.getResponderName().split("\\s+");
        for (String individual : nameSplit) {
          if (individual.toLowerCase().startsWith(s.toString().toLowerCase())) {

            fragment.filteredResponders.add(u);
            // Stops at the first matching word, so each responder is added at most once.
            break;

          }
        }
      }

    } else {

      // An empty query shows every responder again.
      fragment.filteredResponders.clear();
      fragment.filteredResponders.addAll(fragment.allResponders);

    }

    //notify user list...
    if (fragment.responderAdapter != null) {
      fragment.responderAdapter.notifyDataSetChanged();
    }

  }
}
