/*
 * Binds RSMHelpFragment's web view, navigation button and title text from a view source, and
 * attaches a NavigationClickListener to the button. unbind clears the same three fields again.
 */
package com.valmeza.android.storemanager.help;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMHelpFragment$$ViewBinder<T extends RSMHelpFragment> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {

		// findRequiredView fails with the given description when the id is not in the source, so a
		// layout that lacks any of these ids stops binding at that call.
		target.mRosterWebview = finder.castView(finder.findRequiredView(source, R.id.reports_web_view, "field 'mRosterWebview'"), R.id.reports_web_view, "field 'mRosterWebview'");

		View ib_nav_lines;
		// The button is held in a local because it is used twice: it is cast into mNavLines and it
		// receives the click listener.
		ib_nav_lines = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'mNavLines' and method 'onNavigationClick'");

		target.mNavLines = finder.castView(ib_nav_lines, R.id.ib_nav_lines, "field 'mNavLines'");
		ib_nav_lines.setOnClickListener(new NavigationClickListener(this, target));

		target.titleText = finder.castView(finder.findRequiredView(source, R.id.tv_title_request, "field 'titleText'"), R.id.tv_title_request, "field 'titleText'");
	}

	@Override
	public void unbind(T target) {
		// After these assignments the fragment holds no references to the bound views, so its code
		// must not touch them until bind runs again.
		target.mRosterWebview = null;
		target.mNavLines = null;
		target.titleText = null;
	}

}
