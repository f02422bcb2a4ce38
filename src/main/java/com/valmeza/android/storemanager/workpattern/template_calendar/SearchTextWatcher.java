/*
 * Filters the multi-list drop-down as the user types. On each text change it rebuilds sortedItems
 * from the full items list and refreshes the adapter; nothing happens while sortedItems is null.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SearchTextWatcher implements TextWatcher {

    final RSMMultiListDropDown dropDown;

    SearchTextWatcher(RSMMultiListDropDown dropDown) {
        this.dropDown = dropDown;

    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        if (dropDown.sortedItems != null) {
            // The text is read from searchEdit rather than from cs. An empty search keeps every
            // item, because the empty pattern matches any name.
            final String searchStr = dropDown.searchEdit.getText().toString();
            final int strLen = searchStr.length();
            dropDown.sortedItems.clear();

            // Keep the items whose name contains the search text, ignoring case
            for (int c = 0; c < dropDown.items.size(); c++) {
                RSMDropDownModel dropDownModel = dropDown.items.get(c);
                // Names shorter than the search text are skipped, since they cannot contain it.
                // Pattern.quote makes regex characters literal, so "a.b" matches only names that
                // contain "a.b".
                if (strLen <= dropDownModel.getName().length()) {
                    Pattern p = Pattern.compile(Pattern.quote(searchStr), Pattern.CASE_INSENSITIVE);
                    Matcher matcher = p.matcher(dropDownModel.getName());
                    if (matcher.find()) {
                        dropDown.sortedItems.add(dropDown.items.get(c));
                    }
                }
            }
            dropDown.adapter.notifyDataSetChanged();

        }
    }
}
