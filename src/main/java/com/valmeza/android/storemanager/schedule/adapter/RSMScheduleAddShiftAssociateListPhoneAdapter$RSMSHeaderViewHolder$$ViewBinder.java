/*
 * Finds the header row's title text, avatar image and subtitle text in the inflated item and
 * stores them on the header holder. Unbinding sets all three references to null. Each lookup fails
 * with a message naming the field if the layout lacks the id, so a bound holder never keeps a null
 * view.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleAddShiftAssociateListPhoneAdapter$RSMSHeaderViewHolder$$ViewBinder<T extends RSMScheduleAddShiftAssociateListPhoneAdapter.RSMSHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
		target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
		view = finder.findRequiredView(source, R.id.img_associate, "field 'ivAssociateImage'");
		target.ivAssociateImage = finder.castView(view, R.id.img_associate, "field 'ivAssociateImage'");
		view = finder.findRequiredView(source, R.id.tv_header_sub_title, "field 'tvHeaderSubTitle'");
		target.tvHeaderSubTitle = finder.castView(view, R.id.tv_header_sub_title, "field 'tvHeaderSubTitle'");
	}

	@Override
	public void unbind(T target) {
		target.tvHeaderTitle = null;
		target.ivAssociateImage = null;
		target.tvHeaderSubTitle = null;
	}
}
