/*
 * Connects RSMFunctionDropDown's annotated fields and click handlers to views in its inflated
 * layout. ButterKnife.bind finds this class by the target's name and calls bind. bind looks each
 * view up by id, casts it, stores it in the target, and attaches a debouncing listener to the five
 * clickable rows. unbind clears the same fields once the view is destroyed.
 */
package com.valmeza.android.storemanager.workpattern;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMFunctionDropDown$$ViewBinder<T extends RSMFunctionDropDown> implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife creates the binder reflectively, so a public no-argument constructor must
     * remain.
     */
    public RSMFunctionDropDown$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvAssociateTemplate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_associate_template, "field 'tvAssociateTemplate'"), R.id.tv_associate_template, "field 'tvAssociateTemplate'");
        target.tvTemplateCalendar = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_template_calendar, "field 'tvTemplateCalendar'"), R.id.tv_template_calendar, "field 'tvTemplateCalendar'");
        // A clickable row is looked up once, and that same View is both stored in the field and
        // given its listener, so the handler fires for exactly the view the field refers to.
        View view = (View)finder.findRequiredView(source, R.id.ll_template_calendar, "field 'llTemplateCalendar' and method 'onTemplateCalendarClick'");
        target.llTemplateCalendar = (LinearLayout)finder.castView(view, R.id.ll_template_calendar, "field 'llTemplateCalendar'");
        view.setOnClickListener(new TemplateCalendarClickListener(this, target));
        target.tvShiftTemplate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_shift_template, "field 'tvShiftTemplate'"), R.id.tv_shift_template, "field 'tvShiftTemplate'");
        View view1 = (View)finder.findRequiredView(source, R.id.ll_shift_template, "field 'll_shift_template' and method 'onShiftTemplateClick'");
        target.ll_shift_template = (LinearLayout)finder.castView(view1, R.id.ll_shift_template, "field 'll_shift_template'");
        view1.setOnClickListener(new ShiftTemplateClickListener(this, target));
        // Text labels get a field only and no listener.
        target.tvStoreFixedSifts = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_store_fixed_sifts, "field 'tvStoreFixedSifts'"), R.id.tv_store_fixed_sifts, "field 'tvStoreFixedSifts'");
        target.tvCriteriaTemplate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_criteria_template, "field 'tvCriteriaTemplate'"), R.id.tv_criteria_template, "field 'tvCriteriaTemplate'");
        View view2 = (View)finder.findRequiredView(source, R.id.ll_criteria_template, "field 'llCriteriaTemplate' and method 'onCriteriaTemplateClick'");
        target.llCriteriaTemplate = (LinearLayout)finder.castView(view2, R.id.ll_criteria_template, "field 'llCriteriaTemplate'");
        view2.setOnClickListener(new CriteriaTemplateClickListener(this, target));
        View view3 = (View)finder.findRequiredView(source, R.id.ll_associate_template, "field 'll_associate_template' and method 'onAssociateTemplateClick'");
        target.ll_associate_template = (LinearLayout)finder.castView(view3, R.id.ll_associate_template, "field 'll_associate_template'");
        view3.setOnClickListener(new AssociateTemplateClickListener(this, target));
        View view4 = (View)finder.findRequiredView(source, R.id.ll_store_fixed_shifts, "field 'll_store_fixed_shifts' and method 'onStoreFixedShiftsClick'");
        target.ll_store_fixed_shifts = (LinearLayout)finder.castView(view4, R.id.ll_store_fixed_shifts, "field 'll_store_fixed_shifts'");
        view4.setOnClickListener(new StoreFixedShiftsClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.tvAssociateTemplate = null;
        target.tvTemplateCalendar = null;
        target.llTemplateCalendar = null;
        target.tvShiftTemplate = null;
        target.ll_shift_template = null;
        target.tvStoreFixedSifts = null;
        target.tvCriteriaTemplate = null;
        target.llCriteriaTemplate = null;
        target.ll_associate_template = null;
        target.ll_store_fixed_shifts = null;
    }
}
