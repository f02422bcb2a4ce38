/*
 * Looks up the report web view, back button and title text of RSMScheduleReportWebviewFragment in
 * the source and stores them in the target. It registers a BackButtonClickListener on the back
 * button, and unbind nulls the three view fields again.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleReportWebviewFragment$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.reports.RSMScheduleReportWebviewFragment>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.wv_roster, "field 'mRosterWebview'");
		target.mRosterWebview = (WebView) finder.castView(view, R.id.wv_roster, "field 'mRosterWebview'");
		// The same view is both stored in backBtn and given the click listener, as its description
		// names a field and a method.
		view = (View) finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onBackBtnClick'");
		target.backBtn = (ImageButton) finder.castView(view, R.id.backBtn, "field 'backBtn'");
		view.setOnClickListener(new BackButtonClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.tv_title_request, "field 'titleText'");
		target.titleText = (TextView) finder.castView(view, R.id.tv_title_request, "field 'titleText'");
	}

	@Override
	public void unbind(T target) {
		target.mRosterWebview = null;
		target.backBtn = null;
		target.titleText = null;
	}
}
