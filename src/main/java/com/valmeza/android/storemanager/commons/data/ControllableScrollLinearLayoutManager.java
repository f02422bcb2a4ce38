package com.valmeza.android.storemanager.commons.data;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout whose scrolling can be switched off, for example while a row is being
 * swiped or edited.
 */
public class ControllableScrollLinearLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public ControllableScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
