/*
 * Attaches the views of RSMSettingActivity's settings layout to its fields and hooks up the back
 * button's click handler. bind looks up each required view by id and casts it to the field's type.
 * unbind clears the same four fields so the activity no longer holds those views.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;

public class RSMSettingActivity$$ViewBinder<T extends RSMSettingActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'mSchTabLayout'");
		target.mSchTabLayout = (TabLayout) finder.castView(view, R.id.sliding_tabs, "field 'mSchTabLayout'");
		view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mViewPager'");
		target.mViewPager = (RSMCustomViewPager) finder.castView(view, R.id.tcViewPager, "field 'mViewPager'");
		view = finder.findRequiredView(source, R.id.title, "field 'mTitleTV'");
		target.mTitleTV = (TextView) finder.castView(view, R.id.title, "field 'mTitleTV'");
		view = finder.findRequiredView(source, R.id.ib_back_navigation, "field 'mBackNavigation' and method 'onBackBtnClick'");
		target.mBackNavigation = (ImageButton) finder.castView(view, R.id.ib_back_navigation, "field 'mBackNavigation'");
		// The found view is the back button itself, so its click listener is attached right after
		// the field is assigned. The lookup's description string names both the field and
		// onBackBtnClick.
		view.setOnClickListener(new BackButtonClickListener(this,target));
	}

	/**
	 * Sets to null exactly the fields that bind assigned; a new bound field needs a matching line
	 * here.
	 */
	@Override public void unbind(T target) {
		target.mSchTabLayout = null;
		target.mViewPager = null;
		target.mTitleTV = null;
		target.mBackNavigation = null;
	}
}
