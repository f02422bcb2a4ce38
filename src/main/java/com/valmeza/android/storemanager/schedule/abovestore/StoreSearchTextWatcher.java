/*
 * Re-filters the fragment's store list on every edit of the search field, and shows or hides the
 * clear-search button.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valmeza.android.storemanager.utils.RSMUtility;

class StoreSearchTextWatcher implements TextWatcher {
    final RSMSelectStoreFragment fragment;

    StoreSearchTextWatcher(RSMSelectStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Filtering runs even when the text becomes empty. The clear button becomes visible on the
     * first change made while it is hidden, for example typing "a" into an empty field. It is
     * hidden again only when it is visible and the field's text is empty, for example after
     * deleting back to "".
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String searchText = editable.toString();

        fragment.filterList(searchText);
        //set button visibility
        if (fragment.btnClearSearch.getVisibility() != View.VISIBLE)
            fragment.btnClearSearch.setVisibility(View.VISIBLE);
        else if (RSMUtility.isStringNullOrEmpty(fragment.editTextSearchByStoreName.getText().toString()))
            fragment.btnClearSearch.setVisibility(View.GONE);
    }
}
