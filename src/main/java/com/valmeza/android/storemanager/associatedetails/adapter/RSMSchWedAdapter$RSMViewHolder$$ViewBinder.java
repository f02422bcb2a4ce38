/*
 * Binds and clears the two TextViews of an RSMSchWedAdapter row holder, in the style of
 * ButterKnife's generated binders: bind looks up each view by id in the source and assigns it to
 * the holder field, and unbind sets both fields to null.
 */
package com.valmeza.android.storemanager.associatedetails.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSchWedAdapter$RSMViewHolder$$ViewBinder<T extends RSMSchWedAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is missing from the source, and it names the field
        // in that error.
        target.mShiftTaskNameTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sch_task, "field 'mShiftTaskNameTV'"), R.id.tv_sch_task, "field 'mShiftTaskNameTV'");
        target.mShiftTimeTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sch_time, "field 'mShiftTimeTV'"), R.id.tv_sch_time, "field 'mShiftTimeTV'");
    }

    public void unbind(T target) {
        target.mShiftTaskNameTV = null;
        target.mShiftTimeTV = null;
    }
}
