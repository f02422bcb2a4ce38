/*
 * Wires an About fragment to its inflated layout. bind looks up each required view in source and
 * stores the three TextViews into the fragment's package-private fields. It then attaches a
 * debounced listener that calls back into the fragment to the email-log button and to the
 * navigation icon. unbind clears the three TextView fields again.
 */
package com.valmeza.android.storemanager.about;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAboutFragment$$ViewBinder<T extends com.valmeza.android.storemanager.about.RSMAboutFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the missing field in that error.
    view = finder.findRequiredView(source, R.id.tv_app_version, "field 'appVersionTV'");
    target.appVersionTV = finder.castView(view, R.id.tv_app_version, "field 'appVersionTV'");
    view = finder.findRequiredView(source, R.id.tv_build_date, "field 'appBuildTV'");
    target.appBuildTV = finder.castView(view, R.id.tv_build_date, "field 'appBuildTV'");
    view = finder.findRequiredView(source, R.id.tv_build_number, "field 'buildNumber'");
    target.buildNumber = finder.castView(view, R.id.tv_build_number, "field 'buildNumber'");
    // Button views are only given listeners, not stored, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_email_log, "method 'onEmailLogButtonClick'");
    view.setOnClickListener(new EmailLogClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ib_nav_lines, "method 'onNavigationClick'");
    view.setOnClickListener(new NavigationClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.appVersionTV = null;
    target.appBuildTV = null;
    target.buildNumber = null;
  }
}
