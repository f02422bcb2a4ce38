/*
 * Butter Knife listener that forwards each click to fragment.onOpenEndClick() without looking at
 * the view; DebouncingOnClickListener drops further clicks until its shared enabled flag is reset
 * on a later main-thread post.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenEndClickListener extends DebouncingOnClickListener {
    OpenEndClickListener(RSMShiftDetailsMergePhoneFragment$$ViewBinder binder, RSMShiftDetailsMergePhoneFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onOpenEndClick();
    }

    final RSMShiftDetailsMergePhoneFragment$$ViewBinder binder;

    final RSMShiftDetailsMergePhoneFragment fragment;
}
