/*
 * Connects RSMTimecardSummaryFragmentPhone to its layout. bind looks up each required view under
 * source by id, casts it into the matching field, and attaches a debounced click listener to the
 * back button that calls onNavigationClick with the clicked view. unbind undoes only the field
 * assignments by nulling them.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTimecardSummaryFragmentPhone$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.phone.RSMTimecardSummaryFragmentPhone> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field and method if the id is absent, and
    // castView fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.ib_back_btn, "field 'ib_back_btn' and method 'onNavigationClick'");
    target.ib_back_btn = finder.castView(view, R.id.ib_back_btn, "field 'ib_back_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_week_name, "field 'tv_week_name'");
    target.tv_week_name = finder.castView(view, R.id.tv_week_name, "field 'tv_week_name'");
    view = finder.findRequiredView(source, R.id.timecardRV, "field 'timecardRV'");
    target.timecardRV = finder.castView(view, R.id.timecardRV, "field 'timecardRV'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tvErrorMsg, "field 'tvErrorMsg'");
    target.tvErrorMsg = finder.castView(view, R.id.tvErrorMsg, "field 'tvErrorMsg'");
  }

  /**
   * After this the fields are null, so code that reads them must run between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.ib_back_btn = null;
    target.tv_week_name = null;
    target.timecardRV = null;
    target.swipeRefreshLayout = null;
    target.tvErrorMsg = null;
  }
}
