/*
 * Two-line adapter that, on a debounced click, calls the About fragment's email-log handler,
 * holding the fragment and its view binder as final fields.
 */
package com.valmeza.android.storemanager.about;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmailLogClickListener extends DebouncingOnClickListener {
  final RSMAboutFragment$$ViewBinder binder;
  final RSMAboutFragment target;

  EmailLogClickListener(RSMAboutFragment$$ViewBinder binder, RSMAboutFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * DebouncingOnClickListener only calls doClick for the first of a rapid burst of clicks, so the
   * email chooser opens once per tap burst.
   */
  @Override
  public void doClick(
      View view) {
    target.onEmailLogButtonClick();
  }
}
