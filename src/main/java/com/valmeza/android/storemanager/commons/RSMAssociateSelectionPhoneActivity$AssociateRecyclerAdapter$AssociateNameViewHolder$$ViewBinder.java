/*
 * Binds one associate row's name text, check mark and row layout to its view holder's fields. The
 * holder's constructor calls this through ButterKnife.bind before it sets a click listener on
 * listItem, so listItem must already be bound by then. Unbind sets all three fields back to null.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateSelectionPhoneActivity$AssociateRecyclerAdapter$AssociateNameViewHolder$$ViewBinder<T extends RSMAssociateSelectionPhoneActivity.AssociateRecyclerAdapter.AssociateNameViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_task_name, "field 'tvTaskName'");
    target.tvTaskName = finder.castView(view, R.id.tv_task_name, "field 'tvTaskName'");
    view = finder.findRequiredView(source, R.id.checkMark, "field 'checkMark'");
    target.checkMark = finder.castView(view, R.id.checkMark, "field 'checkMark'");
    view = finder.findRequiredView(source, R.id.listItem, "field 'listItem'");
    target.listItem = finder.castView(view, R.id.listItem, "field 'listItem'");
  }

  @Override public void unbind(T target) {
    target.tvTaskName = null;
    target.checkMark = null;
    target.listItem = null;
  }
}
