/*
 * Wires the copy-from layout to its fragment. The employee, rotations, template and map-to fields
 * are looked up, cast and stored, and each also gets a debouncing click listener that forwards to
 * its handler. Every handler receives the clicked view except onRotationsClick. The clear and copy
 * buttons get listeners but no fields, so unbind clears only the four field references.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAssociateTemplateCopyFromFragment$$ViewBinder<T extends RSMAssociateTemplateCopyFromFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, using this
    // description, which names the field and method, in its message.
    view = finder.findRequiredView(source, R.id.etEmployee, "field 'etEmployee' and method 'onAssociateDropDownClick'");
    target.etEmployee = finder.castView(view, R.id.etEmployee, "field 'etEmployee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAssociateDropDownClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etRotations, "field 'etRotations' and method 'onRotationsClick'");
    target.etRotations = finder.castView(view, R.id.etRotations, "field 'etRotations'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRotationsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.etTemplate, "field 'etTemplate' and method 'onTemplateDropDownClick'");
    target.etTemplate = finder.castView(view, R.id.etTemplate, "field 'etTemplate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTemplateDropDownClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etMapTo, "field 'etMapTo' and method 'onMapToClick'");
    target.etMapTo = finder.castView(view, R.id.etMapTo, "field 'etMapTo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMapToClick(p0);
      }
    });
    // Reusing the local view variable works because each listener captures target, not view.
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'onClearClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClearClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy, "method 'onCopyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCopyClick(p0);
      }
    });
  }

  /**
   * Listeners remain on their views after unbind; only the fragment's field references are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.etEmployee = null;
    target.etRotations = null;
    target.etTemplate = null;
    target.etMapTo = null;
  }
}
