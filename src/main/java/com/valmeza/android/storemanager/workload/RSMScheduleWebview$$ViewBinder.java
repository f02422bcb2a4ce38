/*
 * Fills RSMScheduleWebview's three view fields from the inflated layout and clears them again on
 * unbind. findRequiredView fails with the given description when an id is missing, and castView
 * converts each view to its field's type.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleWebview$$ViewBinder<T extends RSMScheduleWebview> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_roster, "field 'mRosterWebview'");
    target.mRosterWebview = finder.castView(view, R.id.wv_roster, "field 'mRosterWebview'");
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "field 'mNavLines' and method 'onNavigationClick'");
    target.mNavLines = finder.castView(view, R.id.ib_nav_lines, "field 'mNavLines'");
    // The same view object just stored in mNavLines gets the click handler, which leads to the
    // fragment's onNavigationClick.
    view.setOnClickListener(new ScheduleNavClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_title_request, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.tv_title_request, "field 'titleText'");
  }

  /**
   * Nulls every bound field so the fragment keeps no view references after teardown, and bind must
   * run again before they are used.
   */
  @Override public void unbind(T target) {
    target.mRosterWebview = null;
    target.mNavLines = null;
    target.titleText = null;
  }
}
