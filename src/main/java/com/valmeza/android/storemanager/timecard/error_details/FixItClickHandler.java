/*
 * Adapter callback for the filtered list that the search watcher builds; a fix-it button tap goes
 * through the watcher to its activity's performFixIt, with the tapped action set passed unchanged.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import com.valmeza.android.storemanager.timecard.adapter.RSMManagerSummaryErrorDetailsActionsFragmentAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardFixItActionSetData;

class FixItClickHandler implements RSMManagerSummaryErrorDetailsActionsFragmentAdapter.RSMFixItInterface {

    final SearchTextWatcher searchWatcher;

    FixItClickHandler(SearchTextWatcher searchWatcher) {
        this.searchWatcher = searchWatcher;
    }

    @Override
    public void onFixItBtnClick(RSMTimecardFixItActionSetData fixItItem) {
        searchWatcher.activity.performFixIt(fixItItem);
    }
}
