/*
 * ButterKnife binder for the template details activity. bind resolves each required view by id in
 * source, failing with the quoted field description if one is missing, and casts it into the
 * matching activity field. unbind sets the same eight fields back to null.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;

public class RSMShiftTemplateDetailsTabActivity$$ViewBinder<T extends RSMShiftTemplateDetailsTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvStaffGroup, "field 'tvStaffGroup'");
    target.tvStaffGroup = finder.castView(view, R.id.tvStaffGroup, "field 'tvStaffGroup'");
    view = finder.findRequiredView(source, R.id.tvShiftTime, "field 'tvShiftTime'");
    target.tvShiftTime = finder.castView(view, R.id.tvShiftTime, "field 'tvShiftTime'");
    view = finder.findRequiredView(source, R.id.detailsLL, "field 'detailsLL'");
    target.detailsLL = finder.castView(view, R.id.detailsLL, "field 'detailsLL'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    // The close button fills the btnClose field and also receives a TabActivityClickListener
    // created with this binder and the activity.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view.setOnClickListener(new TabActivityClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    view = finder.findRequiredView(source, R.id.alert_shift_list, "field 'alertShiftList'");
    target.alertShiftList = finder.castView(view, R.id.alert_shift_list, "field 'alertShiftList'");
  }

  /**
   * After this runs, the activity's view fields are null and must not be used.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvStaffGroup = null;
    target.tvShiftTime = null;
    target.detailsLL = null;
    target.mSchTabLayout = null;
    target.btnClose = null;
    target.mSchViewPager = null;
    target.alertShiftList = null;
  }
}
