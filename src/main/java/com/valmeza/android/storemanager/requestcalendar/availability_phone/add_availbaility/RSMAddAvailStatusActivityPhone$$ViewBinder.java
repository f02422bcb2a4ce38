/*
 * Binds the status-selector activity's seven view fields by id from the source, casting each to
 * its widget type. The clear icon and home button also get click listeners built from this binder
 * and the target. Every lookup is required, so bind expects the selector layout to be set as
 * content already. unbind clears the same fields to null, releasing the activity's hold on those
 * views.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddAvailStatusActivityPhone$$ViewBinder<T extends RSMAddAvailStatusActivityPhone> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is assigned only for the two views that get listeners, so each listener lands on the
    // view just cast into its field.
    view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClearClicked'");
    target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'");
    view.setOnClickListener(new StatusClearListener(this,target));
    target.searchValueEdt = finder.castView(finder.findRequiredView(source, R.id.searchValueEdt, "field 'searchValueEdt'"), R.id.searchValueEdt, "field 'searchValueEdt'");
    view = finder.findRequiredView(source, R.id.btn_home, "field 'mHomeBTN' and method 'onBackClicked'");
    target.mHomeBTN = finder.castView(view, R.id.btn_home, "field 'mHomeBTN'");
    view.setOnClickListener(new StatusBackListener(this,target));
    target.mTitleTV = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTV'"), R.id.tv_title, "field 'mTitleTV'");
    target.mEmptyView = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'mEmptyView'"), R.id.tv_empty, "field 'mEmptyView'");
    // The list field and its id keep the reasons naming because the status screen binds the same
    // layout ids.
    target.reasonRecyclerView = finder.castView(finder.findRequiredView(source, R.id.reasons_recycler_view, "field 'reasonRecyclerView'"), R.id.reasons_recycler_view, "field 'reasonRecyclerView'");
    target.searchLL = finder.castView(finder.findRequiredView(source, R.id.searchLL, "field 'searchLL'"), R.id.searchLL, "field 'searchLL'");
  }

  @Override
  public void unbind(T target) {
    target.ivClear = null;
    target.searchValueEdt = null;
    target.mHomeBTN = null;
    target.mTitleTV = null;
    target.mEmptyView = null;
    target.reasonRecyclerView = null;
    target.searchLL = null;
  }
}
