/*
 * Wires RSMShiftDetailsEditFragment to its inflated layout: bind looks up four required views by
 * id, casts each into the matching fragment field, and gives the three buttons click listeners
 * that call the fragment's handlers; unbind clears the same four fields. The buttons use
 * ButterKnife's debouncing listener, so a rapid repeated tap is dropped rather than running the
 * handler twice.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMShiftDetailsEditFragment$$ViewBinder<T extends RSMShiftDetailsEditFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout; the description string
        // names the field and method so that failure says which binding broke.
        view = finder.findRequiredView(source, R.id.btn_cancel_shift, "field 'mCancelShiftBtn' and method 'onCancelBtnClick'");
        target.mCancelShiftBtn = finder.castView(view, R.id.btn_cancel_shift, "field 'mCancelShiftBtn'");
        // The single view variable is reused for each id, so the listener must be attached here,
        // before view is reassigned to the next button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View p0) {
                target.onCancelBtnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_save_shift, "field 'mSaveShiftBtn' and method 'onSaveShiftClick'");
        target.mSaveShiftBtn = finder.castView(view, R.id.btn_save_shift, "field 'mSaveShiftBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View p0) {
                target.onSaveShiftClick();
            }
        });
        // The recycler is only stored and gets no click listener.
        view = finder.findRequiredView(source, R.id.edit_shift_recycler, "field 'mEditShiftRecycler'");
        target.mEditShiftRecycler = finder.castView(view, R.id.edit_shift_recycler, "field 'mEditShiftRecycler'");
        view = finder.findRequiredView(source, R.id.btn_apply_break_rule, "field 'mApplyBreakRuleBtn' and method 'onApplyBreakRuleClick'");
        target.mApplyBreakRuleBtn = finder.castView(view, R.id.btn_apply_break_rule, "field 'mApplyBreakRuleBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View p0) {
                target.onApplyBreakRuleClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the fragment drop its references to the destroyed view
        // hierarchy.
        target.mCancelShiftBtn = null;
        target.mSaveShiftBtn = null;
        target.mEditShiftRecycler = null;
        target.mApplyBreakRuleBtn = null;
    }
}
