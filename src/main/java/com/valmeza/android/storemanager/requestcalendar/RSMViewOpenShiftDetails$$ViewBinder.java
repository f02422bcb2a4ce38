/*
 * Binds the required open_shiftList view to RSMViewOpenShiftDetails.mEditShiftRecycler, throwing
 * if the layout lacks it; unbind sets that field back to null so the view is no longer referenced.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMViewOpenShiftDetails$$ViewBinder<T extends RSMViewOpenShiftDetails> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.open_shiftList, "field 'mEditShiftRecycler'");
    target.mEditShiftRecycler = finder.castView(view, R.id.open_shiftList, "field 'mEditShiftRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.mEditShiftRecycler = null;
  }
}
