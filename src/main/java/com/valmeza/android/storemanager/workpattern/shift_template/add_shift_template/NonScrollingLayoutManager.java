/*
 * A LinearLayoutManager, vertical by default, that reports it cannot scroll vertically, so its
 * RecyclerView never scrolls the list in that direction itself.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollingLayoutManager extends LinearLayoutManager {
    final RSMAddShiftTemplateActivity activity;

    NonScrollingLayoutManager(RSMAddShiftTemplateActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
