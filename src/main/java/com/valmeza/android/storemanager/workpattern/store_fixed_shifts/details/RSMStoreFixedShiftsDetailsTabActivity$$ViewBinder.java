/*
 * Binds the details tab activity's views by id. bind looks up each required view in the source,
 * casts it into the matching activity field and sets a CloseClickListener on the close button. The
 * activity's ButterKnife.bind(this) call leads here, so the content view must already be set when
 * that call runs. unbind clears only the nine view fields; the close button's listener stays on
 * its view.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;

public class RSMStoreFixedShiftsDetailsTabActivity$$ViewBinder<T extends RSMStoreFixedShiftsDetailsTabActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the source, and the quoted text names the
   * field in that error. castView casts to the field's declared type, so a layout whose view has a
   * different type fails here instead of at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.tvLogicalStaffgroup, "field 'tvLogicalStaffgroup'");
    target.tvLogicalStaffgroup = finder.castView(view, R.id.tvLogicalStaffgroup, "field 'tvLogicalStaffgroup'");
    view = finder.findRequiredView(source, R.id.detailsLL, "field 'detailsLL'");
    target.detailsLL = finder.castView(view, R.id.detailsLL, "field 'detailsLL'");
    // The close button goes into no field: it is found only so its click listener can be set, with
    // this binder and the target.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  /**
   * Nulling the fields drops the activity's references to its views; the close listener is not
   * removed.
   */
  @Override public void unbind(T target) {
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
    target.tvUserImage = null;
    target.tv_name = null;
    target.tvStaffgroup = null;
    target.tvRotaion = null;
    target.tvDate = null;
    target.tvLogicalStaffgroup = null;
    target.detailsLL = null;
  }
}
