/*
 * Binds the twelve views of one open-shift row from the inflated item view into the fields of the
 * adapter's holder, and clears them again on unbind. For each id, bind calls findRequiredView,
 * which throws when the id is missing from the source. Where the field has a narrower type,
 * castView then converts the view to that type. unbind nulls exactly the fields that bind filled,
 * so the holder stops referencing the row's views.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * <p/>
 * Annotation processor-generated class for {@link com.valmeza.android.storemanager.openshifts.adapter.RSMOpenShiftsAdapter.RSMViewHolder}
 * <p/>
 * <p/>
 * This code is automatically generated. DO NOT MODIFY!
 * <p/>
 * <p/>
 * Source: RSMOpenShiftsAdapter$RSMViewHolder$$ViewBinder.java
 */
public class RSMOpenShiftsAdapter$RSMViewHolder$$ViewBinder<T extends RSMOpenShiftsAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs from ButterKnife.bind in the holder's constructor. The quoted field name passed with
     * each id only labels the error raised when that lookup or cast fails.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The two spacer fields are declared as plain View, so a direct cast is enough here and
        // castView is not used for them.
        view = finder.findRequiredView(source, R.id.open_shift_view_left, "field 'mOpenShiftLeftView'");
        target.mOpenShiftLeftView = (View) view;
        view = finder.findRequiredView(source, R.id.open_shift_view_right, "field 'mOpenShiftRightView'");
        target.mOpenShiftRightView = (View) view;
        view = finder.findRequiredView(source, R.id.open_shift_blockLL, "field 'mOpenShiftBlockLL'");
        target.mOpenShiftBlockLL = finder.castView(view, R.id.open_shift_blockLL, "field 'mOpenShiftBlockLL'");
        view = finder.findRequiredView(source, R.id.open_shift_block_left_ll, "field 'mOpenShiftLeftLL'");
        target.mOpenShiftLeftLL = finder.castView(view, R.id.open_shift_block_left_ll, "field 'mOpenShiftLeftLL'");
        view = finder.findRequiredView(source, R.id.open_shift_block_right_ll, "field 'mOpenShiftRightLL'");
        target.mOpenShiftRightLL = finder.castView(view, R.id.open_shift_block_right_ll, "field 'mOpenShiftRightLL'");
        view = finder.findRequiredView(source, R.id.open_shift_view_meal_left, "field 'mLeftBlockTV'");
        target.mLeftBlockTV = finder.castView(view, R.id.open_shift_view_meal_left, "field 'mLeftBlockTV'");
        view = finder.findRequiredView(source, R.id.open_shift_view_meal_right, "field 'mRightBlockTV'");
        target.mRightBlockTV = finder.castView(view, R.id.open_shift_view_meal_right, "field 'mRightBlockTV'");
        view = finder.findRequiredView(source, R.id.open_shift_task, "field 'mOpenShiftTaskTV'");
        target.mOpenShiftTaskTV = finder.castView(view, R.id.open_shift_task, "field 'mOpenShiftTaskTV'");
        view = finder.findRequiredView(source, R.id.open_shift_meal_brk_block, "field 'mOpenShiftMealBrkBlock'");
        target.mOpenShiftMealBrkBlock = finder.castView(view, R.id.open_shift_meal_brk_block, "field 'mOpenShiftMealBrkBlock'");
        view = finder.findRequiredView(source, R.id.open_shift_frame, "field 'mOpenShiftFrame'");
        target.mOpenShiftFrame = finder.castView(view, R.id.open_shift_frame, "field 'mOpenShiftFrame'");
        // The two image views are looked up in a different order from their declarations in the
        // holder; each lookup is independent, so the order has no effect.
        view = finder.findRequiredView(source, R.id.shift_note_img, "field 'shift_note_img'");
        target.shift_note_img = finder.castView(view, R.id.shift_note_img, "field 'shift_note_img'");
        view = finder.findRequiredView(source, R.id.shift_responded_img, "field 'shift_responded_img'");
        target.shift_responded_img = finder.castView(view, R.id.shift_responded_img, "field 'shift_responded_img'");
    }

    /**
     * Must null every field that bind assigns. A field added to bind but left out here would keep
     * holding the old row's view after unbind.
     */
    @Override
    public void unbind(T target) {
        target.mOpenShiftLeftView = null;
        target.mOpenShiftRightView = null;
        target.mOpenShiftBlockLL = null;
        target.mOpenShiftLeftLL = null;
        target.mOpenShiftRightLL = null;
        target.mLeftBlockTV = null;
        target.mRightBlockTV = null;
        target.mOpenShiftTaskTV = null;
        target.mOpenShiftMealBrkBlock = null;
        target.mOpenShiftFrame = null;
        target.shift_note_img = null;
        target.shift_responded_img = null;
    }
}
