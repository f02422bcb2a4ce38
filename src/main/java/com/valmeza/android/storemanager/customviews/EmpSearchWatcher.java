/*
 * Filters the employee strings of a RSMDropDownList as the user types in its search box. On each
 * text change it rebuilds stringItemsCopy from stringItems and then tells the string adapter to
 * redraw.
 */
package com.valmeza.android.storemanager.customviews;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.utils.RSMUtility;

class EmpSearchWatcher implements TextWatcher {
    final RSMDropDownList dropDownList;

    EmpSearchWatcher(RSMDropDownList dropDownList) {
        this.dropDownList = dropDownList;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String searchString = dropDownList.searchEditText.getText().toString();
        // Clearing first keeps no matches from an earlier search; typing "an" over "Ann", "Dan"
        // and "Bo" leaves "Ann" and "Dan".
        dropDownList.stringItemsCopy.clear();
        if (!RSMUtility.isStringNullOrEmpty(searchString)) {

            for (String obj : dropDownList.stringItems) {
                if (obj.toLowerCase().contains(searchString.toLowerCase())) {
                    dropDownList.stringItemsCopy.add(obj);
                }
            }
        } else {
            // A null or empty search shows every item again.
            dropDownList.stringItemsCopy.addAll(dropDownList.stringItems);
        }
        dropDownList.stringAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
