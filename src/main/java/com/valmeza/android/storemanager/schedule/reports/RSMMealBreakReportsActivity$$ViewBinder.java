/*
 * Looks up each required view of RSMMealBreakReportsActivity by id in the given source, casts it
 * to the field's widget type and assigns it to the target. It also attaches click listeners to the
 * legend, previous, next, calendar, dropdown and back views, each listener built from this binder
 * and the target. unbind only clears the view fields; the listeners stay set on the views.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMMealBreakReportsActivity$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.reports.RSMMealBreakReportsActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails, with the description string in its message, when the id is not
		// in the layout, so every view listed here must exist in the inflated layout.
		view = (View) finder.findRequiredView(source, R.id.mealBreakReportsList, "field 'mealBreakReportsList'");
		target.mealBreakReportsList = (RecyclerView) finder.castView(view, R.id.mealBreakReportsList, "field 'mealBreakReportsList'");
		view = (View) finder.findRequiredView(source, R.id.mealBreakReportsErrTV, "field 'mealBreakReportsErrTV'");
		target.mealBreakReportsErrTV = (TextView) finder.castView(view, R.id.mealBreakReportsErrTV, "field 'mealBreakReportsErrTV'");
		// This view both fills a field and gets a click listener, which is why its description
		// names the field and the method.
		view = (View) finder.findRequiredView(source, R.id.btn_legend, "field 'mAlertLegendBtn' and method 'onLegendClick'");
		target.mAlertLegendBtn = (ImageButton) finder.castView(view, R.id.btn_legend, "field 'mAlertLegendBtn'");
		view.setOnClickListener(new MealBreakLegendClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.mealBreakReportHdr, "field 'mealBreakReportHdr'");
		target.mealBreakReportHdr = (LinearLayout) finder.castView(view, R.id.mealBreakReportHdr, "field 'mealBreakReportHdr'");
		view = (View) finder.findRequiredView(source, R.id.btn_prev, "field 'mPrevBtn' and method 'onPrevDayClick'");
		target.mPrevBtn = (ImageButton) finder.castView(view, R.id.btn_prev, "field 'mPrevBtn'");
		view.setOnClickListener(new MealBreakPrevDayClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'mNextBtn' and method 'onNextDayClick'");
		target.mNextBtn = (ImageButton) finder.castView(view, R.id.btn_next, "field 'mNextBtn'");
		view.setOnClickListener(new MealBreakNextDayClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.btn_cal_date, "field 'mCalDateBtn' and method 'selectCalDate'");
		target.mCalDateBtn = (Button) finder.castView(view, R.id.btn_cal_date, "field 'mCalDateBtn'");
		view.setOnClickListener(new MealBreakCalDateClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.tv_sch_dropdown, "field 'mSchDropDown' and method 'onSchDropDownClick'");
		target.mSchDropDown = (TextView) finder.castView(view, R.id.tv_sch_dropdown, "field 'mSchDropDown'");
		view.setOnClickListener(new MealBreakSchDropDownClickListener(this, target));
		// The back view is looked up but not stored in any field, so only its click listener ties
		// it to the target.
		view = (View) finder.findRequiredView(source, R.id.backBtn, "method 'onBackBtnClick'");
		view.setOnClickListener(new MealBreakBackClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		target.mealBreakReportsList = null;
		target.mealBreakReportsErrTV = null;
		target.mAlertLegendBtn = null;
		target.mealBreakReportHdr = null;
		target.mPrevBtn = null;
		target.mNextBtn = null;
		target.mCalDateBtn = null;
		target.mSchDropDown = null;
	}
}
