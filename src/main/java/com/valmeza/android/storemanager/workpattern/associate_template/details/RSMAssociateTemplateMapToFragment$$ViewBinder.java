/*
 * Looks up the map-to fragment's views by id and stores them in the target's fields. It attaches
 * debounced click listeners for the two select-all toggles and for the cancel, clear and save
 * buttons. The save button gets a listener but no field, so unbind clears ten fields and leaves it
 * alone. Any required id missing from the layout makes bind fail before later views are bound.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAssociateTemplateMapToFragment$$ViewBinder<T extends RSMAssociateTemplateMapToFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler, so a failure message shows which
    // binding needed this id.
    view = finder.findRequiredView(source, R.id.mapped_list_button, "field 'mapped_list_button' and method 'onClickmapped_list_button'");
    target.mapped_list_button = finder.castView(view, R.id.mapped_list_button, "field 'mapped_list_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the select-all toggle for the mapped list.
        target.onClickmapped_list_button();
      }
    });
    view = finder.findRequiredView(source, R.id.patterns_button, "field 'patterns_button' and method 'onClickpatterns_button'");
    target.patterns_button = finder.castView(view, R.id.patterns_button, "field 'patterns_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the select-all toggle for the unmapped patterns list.
        target.onClickpatterns_button();
      }
    });
    // Views without click handlers are found and cast in one step. castView reports the field name
    // if the view's type does not match the field.
    target.mappedListRV = finder.castView((View) finder.findRequiredView(source, R.id.mappedListRV, "field 'mappedListRV'"), R.id.mappedListRV, "field 'mappedListRV'");
    target.patternsListRV = finder.castView((View) finder.findRequiredView(source, R.id.patternsListRV, "field 'patternsListRV'"), R.id.patternsListRV, "field 'patternsListRV'");
    target.searchValueEdt = finder.castView((View) finder.findRequiredView(source, R.id.searchValueEdt, "field 'searchValueEdt'"), R.id.searchValueEdt, "field 'searchValueEdt'");
    // These two fields are declared as plain View, so the found view is assigned without a type
    // cast.
    target.mappedListView = (View) finder.findRequiredView(source, R.id.mappedListView, "field 'mappedListView'");
    target.unmappedListView = (View) finder.findRequiredView(source, R.id.unmappedListView, "field 'unmappedListView'");
    // The edit button row is bound here so that onCreateView can show or hide it from the edit
    // flag.
    target.editBtnLL = finder.castView((View) finder.findRequiredView(source, R.id.editBtnLL, "field 'editBtnLL'"), R.id.editBtnLL, "field 'editBtnLL'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelBtnClick'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the target's cancel handler, which switches the host's tabs.
        target.onCancelBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'onClearClick'");
    target.btn_clear = finder.castView(view, R.id.btn_clear, "field 'btn_clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the target's clear handler, which reloads the pattern list from the server.
        target.onClearClick();
      }
    });
    // Save is bound only by method. The target has no field for this button, so nothing is stored
    // here or cleared in unbind.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClickSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
  }

  /**
   * Clears the ten stored view fields. The click listeners stay on the views, so a click arriving
   * after unbind still reaches the target.
   */
  @Override public void unbind(T target) {
    target.mapped_list_button = null;
    target.patterns_button = null;
    target.mappedListRV = null;
    target.patternsListRV = null;
    target.searchValueEdt = null;
    target.mappedListView = null;
    target.unmappedListView = null;
    target.editBtnLL = null;
    target.btn_cancel = null;
    target.btn_clear = null;
  }
}
