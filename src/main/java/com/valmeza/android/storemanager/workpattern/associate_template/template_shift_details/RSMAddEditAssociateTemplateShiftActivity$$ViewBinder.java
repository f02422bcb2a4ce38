/*
 * ButterKnife binder for the add/edit template shift activity. bind looks up each required view by
 * id in source, casts it and stores it in the matching field of the target. unbind sets those same
 * fields back to null. The close button also gets its click listener here, so it reacts only after
 * bind has run. The quoted descriptions name the field (and method) in ButterKnife's error when a
 * view is missing or has the wrong type.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddEditAssociateTemplateShiftActivity$$ViewBinder<T extends RSMAddEditAssociateTemplateShiftActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the whole bind when an id is absent from the layout, so every view
    // bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTemplateShiftTabLayout'");
    target.mTemplateShiftTabLayout = finder.castView(view, R.id.tabs, "field 'mTemplateShiftTabLayout'");
    view = finder.findRequiredView(source, R.id.btnTemplateShiftTabClose, "field 'mTemplateShiftCloseBtn' and method 'onCloseBtnClick'");
    target.mTemplateShiftCloseBtn = finder.castView(view, R.id.btnTemplateShiftTabClose, "field 'mTemplateShiftCloseBtn'");
    // Only the close button gets a listener. Its description also names onCloseBtnClick, the
    // method the activity marks with @OnClick for this id.
    view.setOnClickListener(
      new AssociateShiftCloseClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.templateShiftViewPager, "field 'templateShiftViewPager'");
    target.templateShiftViewPager = finder.castView(view, R.id.templateShiftViewPager, "field 'templateShiftViewPager'");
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
  }

  /**
   * Clears the same nine fields that bind sets, so the activity stops holding references to the
   * views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTemplateShiftTabLayout = null;
    target.mTemplateShiftCloseBtn = null;
    target.templateShiftViewPager = null;
    target.tvUserImage = null;
    target.tv_name = null;
    target.tvStaffgroup = null;
    target.tvRotaion = null;
    target.tvDate = null;
    target.detailsLL = null;
  }
}
