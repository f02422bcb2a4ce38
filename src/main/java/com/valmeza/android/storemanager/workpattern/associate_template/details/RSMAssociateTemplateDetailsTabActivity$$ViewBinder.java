/*
 * Binds the details activity's tab bar, pager, header image, text views and details panel to its
 * fields, and hooks the close button to a listener. unbind clears the same eight fields again.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;

public class RSMAssociateTemplateDetailsTabActivity$$ViewBinder<T extends RSMAssociateTemplateDetailsTabActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, T target, Object source) {
		View view;
		// Each field takes two steps: findRequiredView fails if the id is missing, then castView
		// checks the view against the field's type. The quoted text names the field in those error
		// messages.
		view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
		target.mSchTabLayout = (TabLayout) finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
		view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
		// The view under tcViewPager must be the custom pager class, not a plain pager, or the
		// cast fails.
		target.mSchViewPager = (RSMCustomViewPager) finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
		view = finder.findRequiredView(source, R.id.tvUserImage, "field 'tvUserImage'");
		target.tvUserImage = (ImageView) finder.castView(view, R.id.tvUserImage, "field 'tvUserImage'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
		target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
		view = finder.findRequiredView(source, R.id.tvStaffgroup, "field 'tvStaffgroup'");
		target.tvStaffgroup = (TextView) finder.castView(view, R.id.tvStaffgroup, "field 'tvStaffgroup'");
		view = finder.findRequiredView(source, R.id.tvRotaion, "field 'tvRotaion'");
		target.tvRotaion = (TextView) finder.castView(view, R.id.tvRotaion, "field 'tvRotaion'");
		view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
		target.tvDate = (TextView) finder.castView(view, R.id.tvDate, "field 'tvDate'");
		view = finder.findRequiredView(source, R.id.detailsLL, "field 'detailsLL'");
		target.detailsLL = (LinearLayout) finder.castView(view, R.id.detailsLL, "field 'detailsLL'");
		// The close button only gets a listener, so no field refers to it.
		view = finder.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
		view.setOnClickListener(new DetailsCloseClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		// Nulling the fields drops the references to the views; the close listener stays on its
		// view.
		target.mSchTabLayout = null;
		target.mSchViewPager = null;
		target.tvUserImage = null;
		target.tv_name = null;
		target.tvStaffgroup = null;
		target.tvRotaion = null;
		target.tvDate = null;
		target.detailsLL = null;
	}
}
