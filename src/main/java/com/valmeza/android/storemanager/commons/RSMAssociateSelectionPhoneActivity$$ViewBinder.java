/*
 * Binds the associate selection screen's views to the activity's fields and wires its two click
 * listeners, using ButterKnife's Finder to look each view up by id and cast it. Bind must run
 * after the layout is set, as onCreate does after setContentView; unbind clears the fields again.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateSelectionPhoneActivity$$ViewBinder<T extends RSMAssociateSelectionPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.searchValueEdt, "field 'searchValueEdt'");
    target.searchValueEdt = finder.castView(view, R.id.searchValueEdt, "field 'searchValueEdt'");
    // ivClear is both a field and a click target, so the same looked-up view gets its listener
    // right after being cast.
    view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'");
    view.setOnClickListener(new AssociateSelectionPhoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.associateRecycler, "field 'associateRecycler'");
    target.associateRecycler = finder.castView(view, R.id.associateRecycler, "field 'associateRecycler'");
    // btn_back is only a click target with no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view.setOnClickListener(new AssociateSelectionPhoneBindingClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.searchValueEdt = null;
    target.ivClear = null;
    target.associateRecycler = null;
  }
}
