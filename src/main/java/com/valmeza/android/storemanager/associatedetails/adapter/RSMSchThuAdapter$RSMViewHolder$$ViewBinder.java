/*
 * Assigns and clears the two TextView fields of RSMSchThuAdapter's row holder for ButterKnife:
 * bind when the holder is built, unbind to release.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSchThuAdapter$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.associatedetails.adapter.RSMSchThuAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails, naming the quoted field, when the layout lacks the id; the found
        // view is then cast to TextView.
        target.mShiftTaskNameTV = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_sch_task, "field 'mShiftTaskNameTV'"), R.id.tv_sch_task, "field 'mShiftTaskNameTV'");
        target.mShiftTimeTV = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_sch_time, "field 'mShiftTimeTV'"), R.id.tv_sch_time, "field 'mShiftTimeTV'");
    }

    @Override
    public void unbind(T target) {
        // Setting both fields to null drops the holder's references to the views.
        target.mShiftTaskNameTV = null;
        target.mShiftTimeTV = null;
    }
}
