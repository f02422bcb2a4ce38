/*
 * Wires the copy-shift fragment's views and buttons. bind looks up each required view in the
 * inflated layout, casts it, and stores it in the fragment's package-visible field. It also
 * attaches listener objects to the cancel and save buttons, and unbind later clears the fields.
 * bind needs the layout already inflated.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateTemplateDetailsShiftCopyFragment$$ViewBinder<T extends RSMAssociateTemplateDetailsShiftCopyFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.shiftsRV = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.shiftsRV, "field 'shiftsRV'"), R.id.shiftsRV, "field 'shiftsRV'"));
        target.mWeekDatesLL = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.week_dates_ll, "field 'mWeekDatesLL'"), R.id.week_dates_ll, "field 'mWeekDatesLL'"));
        target.buttonLL = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.buttonLL, "field 'buttonLL'"), R.id.buttonLL, "field 'buttonLL'"));
        // The one lookup serves both the field and the click listener, so the listener goes on the
        // exact view stored in btn_cancel_shift; the save button below repeats this pattern.
        View view = (View) finder.findRequiredView(source, R.id.btn_cancel_shift, "field 'btn_cancel_shift' and method 'onCancelClick'");
        target.btn_cancel_shift = ((Button) finder.castView(view, R.id.btn_cancel_shift, "field 'btn_cancel_shift'"));
        view.setOnClickListener(new ShiftCopyCancelClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_save_shift, "field 'btn_save_shift' and method 'onSaveClick'");
        target.btn_save_shift = ((Button) finder.castView(view, R.id.btn_save_shift, "field 'btn_save_shift'"));
        view.setOnClickListener(new ShiftCopySaveClickListener(this, target));
    }

    /**
     * Only the five field references are nulled; the listeners set in bind are left on their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.shiftsRV = null;
        target.mWeekDatesLL = null;
        target.buttonLL = null;
        target.btn_cancel_shift = null;
        target.btn_save_shift = null;
    }
}
