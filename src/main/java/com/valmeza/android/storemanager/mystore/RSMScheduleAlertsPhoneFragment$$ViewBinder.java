/*
 * Copies the alerts fragment's views from its layout into the fragment's fields and attaches the
 * back, filter and legend click handlers; unbind clears those fields again. Each findRequiredView
 * call fails when its id is absent and puts its description string in the error, so the layout and
 * this binder must stay in step.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleAlertsPhoneFragment$$ViewBinder<T extends RSMScheduleAlertsPhoneFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The steps run in order: back button, week label, list, refresh layout, error text, filter
   * button, legend. Each listener goes on the view found just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_back_btn, "field 'ib_back_btn' and method 'onNavigationClick'");
    target.ib_back_btn = finder.castView(view, R.id.ib_back_btn, "field 'ib_back_btn'");
    view.setOnClickListener(new PhoneNavigationClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_week_name, "field 'tv_week_name'");
    target.tv_week_name = finder.castView(view, R.id.tv_week_name, "field 'tv_week_name'");
    view = finder.findRequiredView(source, R.id.scheduleAlertsRV, "field 'scheduleAlertsRV'");
    target.scheduleAlertsRV = finder.castView(view, R.id.scheduleAlertsRV, "field 'scheduleAlertsRV'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tvErrorMsg, "field 'tvErrorMsg'");
    target.tvErrorMsg = finder.castView(view, R.id.tvErrorMsg, "field 'tvErrorMsg'");
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onFilterClick'");
    target.btnFilter = finder.castView(view, R.id.btn_filter, "field 'btnFilter'");
    view.setOnClickListener(new PhoneFilterClickListener(this,target));
    // The legend button gets only a click listener, and no field stores it.
    view = finder.findRequiredView(source, R.id.btn_legend, "method 'onLegendClick'");
    view.setOnClickListener(new PhoneLegendClickListener(this,target));
  }

  /**
   * Nulls only the stored fields; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.ib_back_btn = null;
    target.tv_week_name = null;
    target.scheduleAlertsRV = null;
    target.swipeRefreshLayout = null;
    target.tvErrorMsg = null;
    target.btnFilter = null;
  }
}
