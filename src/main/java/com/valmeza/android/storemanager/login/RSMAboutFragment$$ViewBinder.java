/*
 * Wires an RSMAboutFragment to its inflated views. bind looks up four required views by id and
 * casts each into the matching target field. It also gives the email button a debounced click
 * handler that calls onEmailLogButtonClick. unbind nulls the same four fields, so the fragment
 * stops holding those views.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAboutFragment$$ViewBinder<T extends RSMAboutFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so every
    // id used here must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.tv_app_version, "field 'appVersionTV'");
    target.appVersionTV = finder.castView(view, R.id.tv_app_version, "field 'appVersionTV'");
    view = finder.findRequiredView(source, R.id.tv_build_number, "field 'buildNumber'");
    target.buildNumber = finder.castView(view, R.id.tv_build_number, "field 'buildNumber'");
    view = finder.findRequiredView(source, R.id.include_layout, "field 'include_layout'");
    target.include_layout = finder.castView(view, R.id.include_layout, "field 'include_layout'");
    view = finder.findRequiredView(source, R.id.tv_build_date, "field 'appBuildTV'");
    target.appBuildTV = finder.castView(view, R.id.tv_build_date, "field 'appBuildTV'");
    view = finder.findRequiredView(source, R.id.btn_email_log, "method 'onEmailLogButtonClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onEmailLogButtonClick();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the button
   * view.
   */
  @Override public void unbind(T target) {
    target.appVersionTV = null;
    target.buildNumber = null;
    target.include_layout = null;
    target.appBuildTV = null;
  }
}
