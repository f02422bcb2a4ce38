/*
 * Binds the RQS screen's back button, week label, value text and gauge container by id. It also
 * attaches the debounced click listener that sends back-button clicks to onNavigationClick.
 */
package com.valmeza.android.storemanager.mystore.details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRQSDetailsFragment$$ViewBinder<T extends RSMRQSDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is kept in a local so that the same view receives both the field cast and the
    // click listener.
    view = finder.findRequiredView(source, R.id.ib_back_btn, "field 'ib_back_btn' and method 'onNavigationClick'");
    target.ib_back_btn = finder.castView(view, R.id.ib_back_btn, "field 'ib_back_btn'");
    view.setOnClickListener(
      new NavigationClickListener(this, target));
    target.mCalWeekBtn = finder.castView((View) finder.findRequiredView(source, R.id.tv_week_name, "field 'mCalWeekBtn'"), R.id.tv_week_name, "field 'mCalWeekBtn'");
    target.rqs_value_tv = finder.castView((View) finder.findRequiredView(source, R.id.rqs_value_tv, "field 'rqs_value_tv'"), R.id.rqs_value_tv, "field 'rqs_value_tv'");
    target.rqs_view = finder.castView((View) finder.findRequiredView(source, R.id.rqs_view, "field 'rqs_view'"), R.id.rqs_view, "field 'rqs_view'");
  }

  /**
   * Clears every bound field; the listener stays on the back button view itself.
   */
  @Override public void unbind(T target) {
    target.ib_back_btn = null;
    target.mCalWeekBtn = null;
    target.rqs_value_tv = null;
    target.rqs_view = null;
  }
}
