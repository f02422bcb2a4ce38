/*
 * Filters the map-to fragment's patterns on every text change. It keeps the allPatterns entries
 * whose template name contains the search text, ignoring case, sorts them with
 * DisplayNameComparator and puts a new RSMPatternsDataAdapter on patternsListRV.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMPatternsDataAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;

import java.util.Collections;

class SearchTextWatcher implements TextWatcher {
    final RSMAssociateTemplateMapToFragment fragment;

    SearchTextWatcher(RSMAssociateTemplateMapToFragment rsmAssociateTemplateMapToFragment) {
        fragment = rsmAssociateTemplateMapToFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        // Filtering runs only once filteredPatterns exists; otherwise the current adapter is just
        // refreshed.
        if (fragment.filteredPatterns != null) {
            // The text is read from searchValueEdt, not from the charsequence argument.
            String searchText = fragment.searchValueEdt.getText().toString();
            // The list is cleared and refilled in place, so the same list object is handed to the
            // new adapter.
            fragment.filteredPatterns.clear();
            for (int pos = 0; pos < fragment.allPatterns.size(); pos++) {
                RSMPatternsData pattern = fragment.allPatterns.get(pos);
                String patternName = pattern.getTemplateName().toLowerCase();
                // Both sides are lowercased, so the search "wk" matches "Weekend WK2". An empty
                // search matches every name, because contains("") is always true.
                if (patternName.contains(searchText.toLowerCase())) {
                    fragment.filteredPatterns.add(fragment.allPatterns.get(pos));
                }
            }
            Collections.sort(fragment.filteredPatterns, fragment.new DisplayNameComparator());
            // A fresh adapter is built and set on every keystroke, bound to the rebuilt list and
            // the fragment's patternsListener.
            fragment.patternsAdapter = new RSMPatternsDataAdapter(fragment.getActivity(), fragment.filteredPatterns, fragment.patternsListener);
            fragment.patternsListRV.setAdapter(fragment.patternsAdapter);
        }
        // This runs on both branches.
        fragment.patternsAdapter.notifyDataSetChanged();
    }
}
