/*
 * Connects the staff group fragment's fields and taps to its inflated layout. bind looks up each
 * view id in the source, casts it to the field's declared type and stores it on the target. For
 * the six tappable text fields and the cancel and save buttons, it also attaches a listener object
 * built from this binder and the target. unbind nulls every field that bind sets, so it must run
 * only after the last use of those views.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Typed on any subclass of the fragment, so the same binding code writes the fields and listeners
 * onto whichever instance is passed in.
 */
public class RSMRosterStaffGroupFragment$$ViewBinder<T extends RSMRosterStaffGroupFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A required lookup fails with an error naming the quoted field when the id is missing
        // from the layout, and castView fails when the view is not of the field's type. A layout
        // change therefore surfaces at bind time instead of as a later null.
        target.staffGroupRecycler = finder.castView((View) finder.findRequiredView(source, R.id.staffGroupRecycler, "field 'staffGroupRecycler'"), R.id.staffGroupRecycler, "field 'staffGroupRecycler'");
        // The single view local is reused for every tappable field, so each listener has to be
        // attached before the next lookup overwrites the local.
        View view;
        view = (View) finder.findRequiredView(source, R.id.storeTV, "field 'storeTV' and method 'onStoreTVClicked'");
        target.storeTV = finder.castView(view, R.id.storeTV, "field 'storeTV'");
        view.setOnClickListener(new StoreClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.effDateTV, "field 'effDateTV' and method 'onEffDateTVClicked'");
        target.effDateTV = finder.castView(view, R.id.effDateTV, "field 'effDateTV'");
        view.setOnClickListener(new EffDateClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.endDateTV, "field 'endDateTV' and method 'onEndDateTVClicked'");
        target.endDateTV = finder.castView(view, R.id.endDateTV, "field 'endDateTV'");
        view.setOnClickListener(new EndDateClickListener(this,target));

        view = (View) finder.findRequiredView(source, R.id.staffGroupTV, "field 'staffGroupTV' and method 'onStaffGroupTVClicked'");
        target.staffGroupTV = finder.castView(view, R.id.staffGroupTV, "field 'staffGroupTV'");
        view.setOnClickListener(new StaffGroupClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.departmentTV, "field 'departmentTV' and method 'onDepartmentTVClicked'");
        target.departmentTV = finder.castView(view, R.id.departmentTV, "field 'departmentTV'");
        view.setOnClickListener(new StaffGroupDepartmentClickListener(this,target));

        view = (View) finder.findRequiredView(source, R.id.performanceRatingTV, "field 'performanceRatingTV' and method 'onPerformanceRatingTVClicked'");
        target.performanceRatingTV = finder.castView(view, R.id.performanceRatingTV, "field 'performanceRatingTV'");
        view.setOnClickListener(new StaffGroupPerformanceRatingClickListener(this,target));

        // The two toggles are bound without listeners; the fragment only reads and sets their
        // checked and enabled state.
        target.homeToggleBtn = finder.castView((View) finder.findRequiredView(source, R.id.homeToggleBtn, "field 'homeToggleBtn'"), R.id.homeToggleBtn, "field 'homeToggleBtn'");
        target.scheduleToggleBtn = finder.castView((View) finder.findRequiredView(source, R.id.scheduleToggleBtn, "field 'scheduleToggleBtn'"), R.id.scheduleToggleBtn, "field 'scheduleToggleBtn'");
        view = (View) finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
        // Cancel and save get separate listener classes, while both descriptions name
        // onViewClicked, which in the fragment tells the two apart by view id.
        view.setOnClickListener(new StaffGroupButtonClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onViewClicked'");
        target.saveBtn = finder.castView(view, R.id.saveBtn, "field 'saveBtn'");
        view.setOnClickListener(new StaffGroupSelectClickListener(this,target));
        // Everything from here down is a plain field with no tap handling: the details container,
        // the no-data text, the add button, the marker images and the rating label.
        target.staffGroupDetailsLL = finder.castView((View) finder.findRequiredView(source, R.id.staffGroupDetailsLL, "field 'staffGroupDetailsLL'"), R.id.staffGroupDetailsLL, "field 'staffGroupDetailsLL'");
        target.noDataTv = finder.castView((View) finder.findRequiredView(source, R.id.no_data_tv, "field 'noDataTv'"), R.id.no_data_tv, "field 'noDataTv'");
        target.addBtn = finder.castView((View) finder.findRequiredView(source, R.id.add_btn, "field 'addBtn'"), R.id.add_btn, "field 'addBtn'");
        target.storeMM = finder.castView((View) finder.findRequiredView(source, R.id.storeMM, "field 'storeMM'"), R.id.storeMM, "field 'storeMM'");
        target.effDateMM = finder.castView((View) finder.findRequiredView(source, R.id.effDateMM, "field 'effDateMM'"), R.id.effDateMM, "field 'effDateMM'");
        target.departmentMM = finder.castView((View) finder.findRequiredView(source, R.id.departmentMM, "field 'departmentMM'"), R.id.departmentMM, "field 'departmentMM'");
        target.staffGroupMM = finder.castView((View) finder.findRequiredView(source, R.id.staffGroupMM, "field 'staffGroupMM'"), R.id.staffGroupMM, "field 'staffGroupMM'");
        target.performanceMM = finder.castView((View) finder.findRequiredView(source, R.id.performanceMM, "field 'performanceMM'"), R.id.performanceMM, "field 'performanceMM'");
        target.performanceTV = finder.castView((View) finder.findRequiredView(source, R.id.performanceTV, "field 'performanceTV'"), R.id.performanceTV, "field 'performanceTV'");
    }

    @Override
    public void unbind(T target) {
        // Clears each reference in the same order bind assigned them; any fragment code that
        // touches these fields after this point reads null.
        target.staffGroupRecycler = null;
        target.storeTV = null;
        target.effDateTV = null;
        target.endDateTV = null;
        target.staffGroupTV = null;
        target.departmentTV = null;
        target.performanceRatingTV = null;
        target.homeToggleBtn = null;
        target.scheduleToggleBtn = null;
        target.cancelBtn = null;
        target.saveBtn = null;
        target.staffGroupDetailsLL = null;
        target.noDataTv = null;
        target.addBtn = null;
        target.storeMM = null;
        target.effDateMM = null;
        target.departmentMM = null;
        target.staffGroupMM = null;
        target.performanceMM = null;
        target.performanceTV = null;
    }

}
