/*
 * ButterKnife binding code for RSMSelectStoreFragment. bind looks up each required view in the
 * inflated layout, casts it into the matching fragment field and attaches debounced click
 * listeners for the buttons. unbind clears the view fields. bind must run on the inflated layout
 * before any code in the fragment touches those fields, and unbind drops the fragment's references
 * to the views.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSelectStoreFragment$$ViewBinder<T extends RSMSelectStoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the description string goes
    // into the error message. castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.select_store_recycler_view, "field 'selectStoreRecyclerView'");
    target.selectStoreRecyclerView = finder.castView(view, R.id.select_store_recycler_view, "field 'selectStoreRecyclerView'");
    view = finder.findRequiredView(source, R.id.editTextSearchByStoreName, "field 'editTextSearchByStoreName'");
    target.editTextSearchByStoreName = finder.castView(view, R.id.editTextSearchByStoreName, "field 'editTextSearchByStoreName'");
    view = finder.findRequiredView(source, R.id.textViewNoDataToDisplay, "field 'textViewNoDataToDisplay'");
    target.textViewNoDataToDisplay = finder.castView(view, R.id.textViewNoDataToDisplay, "field 'textViewNoDataToDisplay'");
    view = finder.findRequiredView(source, R.id.buttonSelectStoreClose, "field 'buttonSelectStoreClose' and method 'onButtonSelectStoreClose'");
    target.buttonSelectStoreClose = finder.castView(view, R.id.buttonSelectStoreClose, "field 'buttonSelectStoreClose'");
    // The description names onButtonSelectStoreClose as the method this listener serves for the
    // close button.
    view.setOnClickListener(new SelectStoreCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnClearSearch, "field 'btnClearSearch' and method 'onBtnClearSearchClick'");
    target.btnClearSearch = finder.castView(view, R.id.btnClearSearch, "field 'btnClearSearch'");
    view.setOnClickListener(new ClearSearchClickListener(this, target));
    // The layout ids are spelled chekBox... while the fields are checkBox...; each id must be
    // written exactly as it appears in R.id.
    view = finder.findRequiredView(source, R.id.chekBoxSelectAll, "field 'checkBoxSelectAll'");
    target.checkBoxSelectAll = finder.castView(view, R.id.chekBoxSelectAll, "field 'checkBoxSelectAll'");
    view = finder.findRequiredView(source, R.id.chekBoxSelectAllOpenShifts, "field 'checkBoxSelectAllOpenShifts'");
    target.checkBoxSelectAllOpenShifts = finder.castView(view, R.id.chekBoxSelectAllOpenShifts, "field 'checkBoxSelectAllOpenShifts'");
    view = finder.findRequiredView(source, R.id.chekBoxSelectAllScheduledShifts, "field 'checkBoxSelectAllScheduledShifts'");
    target.checkBoxSelectAllScheduledShifts = finder.castView(view, R.id.chekBoxSelectAllScheduledShifts, "field 'checkBoxSelectAllScheduledShifts'");
    ((View) finder.findRequiredView(source, R.id.btnClear, "method 'onButtonSelectStoreClear'")).setOnClickListener(new SelectStoreClearClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.btnApplySelected, "method 'onButtonApplySelected'")).setOnClickListener(new ApplySelectedClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.btnReset, "method 'onButtonResetClick'")).setOnClickListener(new ResetClickListener2(this, target));
  }

  /**
   * Only the fields are nulled. Listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.selectStoreRecyclerView = null;
    target.editTextSearchByStoreName = null;
    target.textViewNoDataToDisplay = null;
    target.buttonSelectStoreClose = null;
    target.btnClearSearch = null;
    target.checkBoxSelectAll = null;
    target.checkBoxSelectAllOpenShifts = null;
    target.checkBoxSelectAllScheduledShifts = null;
  }
}
