/*
 * Binds the meeting fragment's views by resource id. bind looks up each required view in the
 * source, casts it into the matching field on the target, and attaches click listeners to the
 * start-time, duration, delete and next views. unbind clears those fields again. bind has to run
 * before the fragment reads any of these fields.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMMeetingFragment$$ViewBinder<T extends RSMMeetingFragment> implements ButterKnife.ViewBinder<T>
{
	/**
	 * findRequiredView fails with the quoted description when the id is absent from the layout, so
	 * one missing id makes the whole bind fail.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = (View) finder.findRequiredView(source, R.id.et_effDate, "field 'et_effDate'");
		target.et_effDate = (EditText) finder.castView(view, R.id.et_effDate, "field 'et_effDate'");
		view = (View) finder.findRequiredView(source, R.id.et_endDate, "field 'et_endDate'");
		target.et_endDate = (EditText) finder.castView(view, R.id.et_endDate, "field 'et_endDate'");
		view = (View) finder.findRequiredView(source, R.id.et_traingName, "field 'et_traingName'");
		target.et_traingName = (EditText) finder.castView(view, R.id.et_traingName, "field 'et_traingName'");
		view = (View) finder.findRequiredView(source, R.id.et_startTime, "field 'et_startTime' and method 'onClickTime'");
		target.et_startTime = (EditText) finder.castView(view, R.id.et_startTime, "field 'et_startTime'");
		// The listener gets both this binder and the target; the description names onClickTime as
		// the handler the click should reach.
		view.setOnClickListener(new TimeClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.et_duration, "field 'et_duration' and method 'onDurationClick'");
		target.et_duration = (EditText) finder.castView(view, R.id.et_duration, "field 'et_duration'");
		view.setOnClickListener(new DurationClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.includeToggle, "field 'includeToggle'");
		target.includeToggle = (ToggleButton) finder.castView(view, R.id.includeToggle, "field 'includeToggle'");
		view = (View) finder.findRequiredView(source, R.id.applicableDaysRV, "field 'applicableDaysRV'");
		target.applicableDaysRV = (RecyclerView) finder.castView(view, R.id.applicableDaysRV, "field 'applicableDaysRV'");
		view = (View) finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteButtonClick'");
		target.btn_delete = (Button) finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
		view.setOnClickListener(new DeleteClickListener2(this, target));
		// btn_next has no field on the target, so only a listener is attached here and unbind has
		// nothing to clear for it.
		view = (View) finder.findRequiredView(source, R.id.btn_next, "method 'onNextButtonClick'");
		view.setOnClickListener(new NextClickListener2(this, target));
	}

	/**
	 * Only the view fields are nulled; the click listeners set in bind stay attached to the views
	 * themselves.
	 */
	@Override public void unbind(T target)
	{
		target.et_effDate = null;
		target.et_endDate = null;
		target.et_traingName = null;
		target.et_startTime = null;
		target.et_duration = null;
		target.includeToggle = null;
		target.applicableDaysRV = null;
		target.btn_delete = null;
	}
}
