/*
 * Filters the fragment's delegation list while the user types. Each delegation's employee is
 * looked up in the active-users map and matched by display name. Matches are sorted and shown
 * through a new adapter. When nothing matches, the list is hidden and an error message is shown.
 * Empty text restores the full list. Only onTextChanged does any work.
 */
package com.valmeza.android.storemanager.delegation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.delegation.adapter.RSMDelegationAdapter;
import com.valmeza.android.storemanager.roster.model.RSMDelegationData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SearchTextWatcher implements TextWatcher {
  final RSMDelegationFragment fragment;

  SearchTextWatcher(RSMDelegationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    // Clearing the text hides the clear icon and restores the full delegation list.
    if (charSequence.length() != 0) {
      // Non-empty text shows the clear icon.
      fragment.ivClear.setVisibility(View.VISIBLE);
      List<RSMDelegationData> filterList = new ArrayList<>();
      // Matching reads the search box text rather than charSequence and ignores case. For example,
      // typing "man" keeps a delegation whose employee is shown as "Evening Manager".
      for (RSMDelegationData model : fragment.delegationList) {
        // An empty active-users map lets no delegation match, so filterList stays empty and the
        // no-results branch runs.
        if (!RSMUtility.isEmpty(fragment.activeUsersMap)) {
          if (fragment.activeUsersMap.get(model.getEmployeeId()).getDisplayName().toLowerCase()
              .contains(fragment.searchBoxET.getText().toString().toLowerCase())) {
            filterList.add(model);
          }
        }
      }
      if (!RSMStringManager.isListNullOrEmpty(filterList)) {
        // CustomComparator is an inner class of the fragment, so it is created through the
        // fragment instance. The sorted list gets a new adapter on each text change.
        Collections.sort(filterList, fragment.new CustomComparator());
        fragment.adapter = new RSMDelegationAdapter(fragment.context, filterList,
            fragment.userIdMap, fragment.activeUsersMap, fragment.codeValueMap, fragment.clickListener);
        fragment.recyclerDelegationList.setAdapter(fragment.adapter);
        fragment.headerLL.setVisibility(View.VISIBLE);
        fragment.swipeRefreshLayout.setVisibility(View.VISIBLE);
        fragment.errorTv.setVisibility(View.GONE);
      } else {
        // With no matches, the header and list are hidden and the error text takes their place.
        fragment.headerLL.setVisibility(View.GONE);
        fragment.swipeRefreshLayout.setVisibility(View.GONE);
        fragment.errorTv.setVisibility(View.VISIBLE);
        fragment.errorTv.setText(fragment.getString(R.string.R_1000000001265));
      }
    } else {
      fragment.ivClear.setVisibility(View.GONE);
      fragment.showFullDelegationList();
    }

  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
