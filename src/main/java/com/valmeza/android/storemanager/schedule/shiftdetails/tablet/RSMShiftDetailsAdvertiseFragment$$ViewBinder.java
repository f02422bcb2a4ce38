/*
 * Binds RSMShiftDetailsAdvertiseFragment's two buttons and its header text to views by id. Clicks
 * on the buttons reach onCancelClick and onAdvertiseClick through debouncing listeners, which
 * ignore repeat clicks until the main thread re-enables them. findRequiredView throws if an id is
 * not found in the layout. unbind nulls the three fields once the fragment's view is released.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMShiftDetailsAdvertiseFragment$$ViewBinder<T extends RSMShiftDetailsAdvertiseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_advertise_cancel, "field 'mCancelBtn' and method 'onCancelClick'");
    target.mCancelBtn = finder.<Button>castView(view, R.id.btn_advertise_cancel, "field 'mCancelBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        final        View v        ) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_advertise_shift, "field 'mAdvertiseBtn' and method 'onAdvertiseClick'");
    target.mAdvertiseBtn = finder.<Button>castView(view, R.id.btn_advertise_shift, "field 'mAdvertiseBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        final        View v        ) {
        target.onAdvertiseClick();
      }
    });
    // The header text gets a field only; it has no click handler.
    target.mHeaderText = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.header_content_tv, "field 'mHeaderText'"), R.id.header_content_tv, "field 'mHeaderText'");
  }

  @Override public void unbind(final T target) {
    target.mCancelBtn = null;
    target.mAdvertiseBtn = null;
    target.mHeaderText = null;
  }
}
