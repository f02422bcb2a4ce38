/*
 * Binds the details tab activity's views by resource id. bind looks up each required view in the
 * source, casts it to the target field's type and stores it on the activity, then attaches a click
 * listener to the close button. unbind clears the same eight fields so the activity no longer
 * holds those views. bind must run before any code reads these fields, because findRequiredView
 * fails when an id is absent from the layout. The quoted string passed with each id names the
 * field or method for that failure message.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;

public class  RSMCriteriaTemplateDetailsTabActivity$$ViewBinder<T extends RSMCriteriaTemplateDetailsTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    view = finder.findRequiredView(source, R.id.tvUserImage, "field 'tvUserImage'");
    target.tvUserImage = finder.castView(view, R.id.tvUserImage, "field 'tvUserImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tvStaffgroup, "field 'tvStaffgroup'");
    target.tvStaffgroup = finder.castView(view, R.id.tvStaffgroup, "field 'tvStaffgroup'");
    view = finder.findRequiredView(source, R.id.tvRotaion, "field 'tvRotaion'");
    target.tvRotaion = finder.castView(view, R.id.tvRotaion, "field 'tvRotaion'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.detailsLL, "field 'detailsLL'");
    target.detailsLL = finder.castView(view, R.id.detailsLL, "field 'detailsLL'");
    // The close button is looked up only to attach CloseClickListener, which receives both this
    // binder and the activity. It is not kept in a field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
    view.setOnClickListener(
      new CloseClickListener(
        this, target
      ));
  }

  @Override
  public void unbind(T target) {
    // Only the field references are set to null here. The listener set on the close button stays
    // on that view.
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
