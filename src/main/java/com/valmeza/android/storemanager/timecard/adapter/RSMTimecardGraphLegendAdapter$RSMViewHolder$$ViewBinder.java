/*
 * Wires the legend row holder's text and image fields through ButterKnife's Finder, looking each
 * one up by id and casting it to the field type, and clears both references on unbind.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardGraphLegendAdapter$RSMViewHolder$$ViewBinder<T extends RSMTimecardGraphLegendAdapter.RSMViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the id is not in the row.
        view = finder.findRequiredView(source, R.id.tv_shift_time, "field 'mShiftTimeTV'");
        target.mShiftTimeTV = finder.castView(view, R.id.tv_shift_time, "field 'mShiftTimeTV'");
        view = finder.findRequiredView(source, R.id.img_shift_task, "field 'mShiftImage'");
        target.mShiftImage = finder.castView(view, R.id.img_shift_task, "field 'mShiftImage'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the holder drop its views after unbinding.
        target.mShiftTimeTV = null;
        target.mShiftImage = null;
    }
}
