/*
 * Carries a schedule search between components: the search text always, plus either the SearchView
 * it came from or a list of active-user data. The two constructors set different halves. The one
 * given a SearchView leaves the list null, and the one given a list leaves the view null, so
 * readers must check which one is present.
 */
package com.valmeza.android.storemanager.commons;

import androidx.appcompat.widget.SearchView;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

public class RSMScheduleSearchEvent {

    private List<RSMSchActiveUsersData> mSchActiveUserDataList;
    private String mSearchText;
    private SearchView mSearchView;

    /**
     * Leaves mSchActiveUserDataList null until setmSchActiveUserDataList is called.
     */
    public RSMScheduleSearchEvent(SearchView mSearchView, String mSearchText) {
        this.mSearchView = mSearchView;
        this.mSearchText = mSearchText;
    }

    public List<RSMSchActiveUsersData> getmSchActiveUserDataList() {
        return mSchActiveUserDataList;
    }

    public String getmSearchText() {
        return mSearchText;
    }

    public SearchView getmSearchView() {
        return mSearchView;
    }

    public void setmSchActiveUserDataList(List<RSMSchActiveUsersData> mSchActiveUserDataList) {
        this.mSchActiveUserDataList = mSchActiveUserDataList;
    }

    public void setmSearchText(String mSearchText) {
        this.mSearchText = mSearchText;
    }

    public void setmSearchView(SearchView mSearchView) {
        this.mSearchView = mSearchView;
    }

    /**
     * Leaves mSearchView null. Because the parameter types differ, Java selects this constructor
     * or the one above from the first argument alone.
     */
    public RSMScheduleSearchEvent(List<RSMSchActiveUsersData> schActiveUserDataList,String mSearchText){
        mSchActiveUserDataList = schActiveUserDataList;
        this.mSearchText = mSearchText;
    }
}
