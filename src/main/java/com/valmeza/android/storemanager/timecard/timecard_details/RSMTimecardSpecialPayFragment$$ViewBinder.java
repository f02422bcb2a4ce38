/*
 * ButterKnife binder that looks up the special pay fragment's recycler view and error text by id
 * and assigns them to its fields. findRequiredView throws, naming the field, if either view is
 * absent.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardSpecialPayFragment$$ViewBinder<T extends RSMTimecardSpecialPayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splPayRecylcerView, "field 'splPayRecylcerView'");
    target.splPayRecylcerView = (RecyclerView) finder.castView(view, R.id.splPayRecylcerView, "field 'splPayRecylcerView'");
    view = finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'");
    target.errorMsgTV = (TextView) finder.castView(view, R.id.errorMsgTV, "field 'errorMsgTV'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields on unbind drops the fragment's references to the destroyed view
    // hierarchy.
    target.splPayRecylcerView = null;
    target.errorMsgTV = null;
  }
}
