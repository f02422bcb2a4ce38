/*
 * Finds the associate row's name, availability, schedule and certification text views and its
 * avatar in the inflated item, and stores them on the holder. It also puts click listeners on the
 * avatar and on the schedule details area; the description strings name the holder methods
 * onAssociateDetailsClick and onScheduleDetailsClick. Unbinding clears the five field references
 * but leaves the click listeners on the views.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleAddShiftAssociateListPhoneAdapter$RSMSchedulePhoneViewHolder$$ViewBinder<T extends RSMScheduleAddShiftAssociateListPhoneAdapter.RSMSchedulePhoneViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_associate_name, "field 'tvAssociateName'");
		target.tvAssociateName = finder.castView(view, R.id.tv_associate_name, "field 'tvAssociateName'");
		view = finder.findRequiredView(source, R.id.tv_availbility_timing, "field 'tv_availbility_timing'");
		target.tv_availbility_timing = finder.castView(view, R.id.tv_availbility_timing, "field 'tv_availbility_timing'");
		view = finder.findRequiredView(source, R.id.tv_schedule_timing, "field 'tvScheduleTiming'");
		target.tvScheduleTiming = finder.castView(view, R.id.tv_schedule_timing, "field 'tvScheduleTiming'");
		view = finder.findRequiredView(source, R.id.tv_certifications, "field 'tvCertifications'");
		target.tvCertifications = finder.castView(view, R.id.tv_certifications, "field 'tvCertifications'");
		view = finder.findRequiredView(source, R.id.img_associate, "field 'mAssociateImage' and method 'onAssociateDetailsClick'");
		target.mAssociateImage = finder.castView(view, R.id.img_associate, "field 'mAssociateImage'");
		view.setOnClickListener(new AssociateDetailsClickListener2(this, target));
		// The schedule details area has no field on the holder, so its view is only looked up to
		// receive a click listener.
		view = finder.findRequiredView(source, R.id.llScheduleDetails, "method 'onScheduleDetailsClick'");
		view.setOnClickListener(new ScheduleDetailsClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		target.tvAssociateName = null;
		target.tv_availbility_timing = null;
		target.tvScheduleTiming = null;
		target.tvCertifications = null;
		target.mAssociateImage = null;
	}
}
