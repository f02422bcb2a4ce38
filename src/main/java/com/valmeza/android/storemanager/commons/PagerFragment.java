/*
 * Base fragment for pager pages. It stores the page's index and title, set by whoever builds the
 * pages and read back through the getters.
 */
package com.valmeza.android.storemanager.commons;

import com.valmeza.android.storemanager.core.RSMSuperFragment;

public class PagerFragment extends RSMSuperFragment {
    /**
     * Protected, so subclasses can read their page index directly without the getter.
     */
    protected int position;
    private String title;

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String pTitle) {
        this.title = pTitle;
    }
}
