package com.valmeza.android.storemanager.openshifts.phone.details;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;

/**
 * Filters the responders fragment's list as search text changes. It rebuilds filteredResponders
 * from the full responders list, then tells the adapter to redraw if one exists.
 */
class SearchTextWatcher implements TextWatcher {
  final RSMOpenShiftRespondersFragmentPhone phone;

  SearchTextWatcher(RSMOpenShiftRespondersFragmentPhone phone) {
    this.phone = phone;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before,
      int count) {
    // A record matches when its person name, first name, or last name starts with the typed text,
    // ignoring case. For example, "jo" matches a first name of "John". Each continue stops a
    // record from being added twice when more than one of its names matches.
    if (s.length() != 0) {
      phone.filteredResponders.clear();
      for (RSMReassignCustomData data : phone.responders) {
        if ((data.getPersonName().toLowerCase().startsWith(s.toString()
            .toLowerCase()))) {
          phone.filteredResponders.add(data);
          continue;
        }
        if ((data.getFirstName().toLowerCase().startsWith(s.toString()
            .toLowerCase()))) {
          phone.filteredResponders.add(data);
          continue;
        }
        if ((data.getLastName().toLowerCase().startsWith(s.toString()
            .toLowerCase()))) {
          phone.filteredResponders.add(data);
        }
      }
    } else {
      phone.filteredResponders.clear();
      phone.filteredResponders.addAll(phone.responders);
    }
    // The adapter may not exist yet. In that case the list is still updated and will show once an
    // adapter is attached.
    if (phone.adapter != null) {
      phone.adapter.notifyDataSetChanged();
    }

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
      int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
