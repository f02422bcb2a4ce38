/*
 * Binds RSMSelectLocaleActivity's locale list and close button. bind finds each required view,
 * stores it in the target field and attaches a listener. List taps pass only the row position to
 * onItemClick. Close taps go through a debounced listener to onCloseClick. unbind nulls both
 * fields.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSelectLocaleActivity$$ViewBinder<T extends RSMSelectLocaleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view serves as the field and the click source, and it is cast to AdapterView below,
    // so the id must name a list-style view.
    view = finder.findRequiredView(source, R.id.recycler_list, "field 'mLocaleList' and method 'onItemClick'");
    target.mLocaleList = finder.castView(view, R.id.recycler_list, "field 'mLocaleList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the position p2 is forwarded; the clicked view, parent and row id are dropped.
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_locale_close, "field 'btnClose' and method 'onCloseClick'");
    target.btnClose = finder.castView(view, R.id.btn_locale_close, "field 'btnClose'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCloseClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mLocaleList = null;
    target.btnClose = null;
  }
}
