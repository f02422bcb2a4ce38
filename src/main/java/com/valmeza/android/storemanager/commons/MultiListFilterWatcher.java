/*
 * Search filter for RSMMultiListDropDownCommons. On each text change it refills the shared
 * allModels with the entries of modelList whose name contains the text in searchEdit, ignoring
 * case, and then refreshes the adapter.
 */
package com.valmeza.android.storemanager.commons;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

class MultiListFilterWatcher implements TextWatcher {
    final RSMMultiListDropDownCommons commons;

    MultiListFilterWatcher(RSMMultiListDropDownCommons commons) {
        this.commons = commons;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When allModels has not been created yet the watcher does nothing, and the adapter is not
        // notified.
        if (commons.allModels != null) {
            // The query is read from searchEdit rather than from the callback argument, so it only
            // works when this watcher is attached to searchEdit.
            String searchString = commons.searchEdit.getText().toString();
            int textLength = searchString.length();
            commons.allModels.clear();
            for (int i = 0; i < commons.modelList.size(); i++) {

                RSMMultiDropDownListModel model = commons.modelList.get(i);
                // A name shorter than the query cannot contain it, so the length check skips the
                // regex for those names.
                if (textLength <= model.getName().length()) {
                    // Pattern.quote makes the query match literally. For example, "a.b" matches
                    // only the characters a, dot, b, not "axb". CASE_INSENSITIVE lets "TEA" find
                    // "Green tea". An empty query keeps every entry.
                    if (Pattern.compile(Pattern.quote(searchString), Pattern.CASE_INSENSITIVE).matcher(model.getName()).find()) {
                        commons.allModels.add(commons.modelList.get(i));
                    }
                }
            }
            commons.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
