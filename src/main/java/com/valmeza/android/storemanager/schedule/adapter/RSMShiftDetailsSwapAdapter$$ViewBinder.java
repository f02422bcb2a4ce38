/*
 * Attaches a SwapClickListener, holding this binder and the adapter, as the click listener of the
 * btn_swap view found in the given source; unbind clears nothing because bind assigns no field.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsSwapAdapter$$ViewBinder<T extends RSMShiftDetailsSwapAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_swap, "method 'onSwapClick'");
    view.setOnClickListener(new SwapClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
  }
}
