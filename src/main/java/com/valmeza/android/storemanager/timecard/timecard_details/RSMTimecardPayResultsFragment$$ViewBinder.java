/*
 * Binds the pay results fragment's two views from a layout. bind finds the recycler view and the
 * error message text view by ID, and each must exist in the layout. It casts each one and stores
 * it in the target's field. unbind sets both fields back to null.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardPayResultsFragment$$ViewBinder<T extends RSMTimecardPayResultsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payResultsRecyclerView, "field 'payResultsRecyclerView'");
    target.payResultsRecyclerView = (RecyclerView) finder.castView(view, R.id.payResultsRecyclerView, "field 'payResultsRecyclerView'");
    view = finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'");
    target.errorMsgTV = (TextView) finder.castView(view, R.id.errorMsgTV, "field 'errorMsgTV'");
  }

  @Override
  public void unbind(T target) {
    target.payResultsRecyclerView = null;
    target.errorMsgTV = null;
  }
}
