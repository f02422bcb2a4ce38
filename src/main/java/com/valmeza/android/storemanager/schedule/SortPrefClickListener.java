/*
 * A debounced ButterKnife click listener that passes each click it receives on to the fragment's
 * onSortPrefClick and ignores the clicked view; it also keeps a binder reference.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SortPrefClickListener extends DebouncingOnClickListener {
    final RSMScheduleFragment$$ViewBinder binder;
    final RSMScheduleFragment fragment;

    SortPrefClickListener(RSMScheduleFragment$$ViewBinder binder, RSMScheduleFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onSortPrefClick();
    }
}
