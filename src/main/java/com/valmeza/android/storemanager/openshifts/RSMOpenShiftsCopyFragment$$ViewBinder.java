/*
 * Binds the copy fragment's views by resource id to its fields and attaches click listeners that
 * forward to the fragment's handler methods. Nine views get both a field and a handler; the two
 * layout containers get only a field. The `unbind` method nulls every field that `bind` set, so
 * both methods must list the same fields.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * The generic T lets this binder fill fields on the fragment or on any subclass of it. The fields
 * it writes are package-visible, which is why the fragment does not make them private.
 */
public class RSMOpenShiftsCopyFragment$$ViewBinder<T extends RSMOpenShiftsCopyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener. The quoted description is the text
    // ButterKnife puts in its error when a required view is absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mCopySaveBtn' and method 'onCopySaveBtnClick'");
    // `castView` converts the found view to the declared field type, here Button, using the same
    // description if the cast fails.
    target.mCopySaveBtn = finder.castView(view, R.id.btn_save, "field 'mCopySaveBtn'");
    // ButterKnife's debouncing listener filters rapid repeat taps, so a double tap on save does
    // not start two copy requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `target` is final, so the listener keeps calling the same fragment for as long as it
        // stays attached to the view.
        target.onCopySaveBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mCopyCancelBtn' and method 'onCopyCancelBtnClick'");
    target.mCopyCancelBtn = finder.castView(view, R.id.btn_cancel, "field 'mCopyCancelBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyCancelBtnClick();
      }
    });
    // This container only needs a reference, so it is looked up and cast in one step and gets no
    // listener.
    target.mCopyEmpLL = finder.castView(finder.findRequiredView(source, R.id.copy_emp_ll, "field 'mCopyEmpLL'"), R.id.copy_emp_ll, "field 'mCopyEmpLL'");
    view = finder.findRequiredView(source, R.id.et_select_emp, "field 'mSelectEmp' and method 'onSelectEmpClick'");
    target.mSelectEmp = finder.castView(view, R.id.et_select_emp, "field 'mSelectEmp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the tapped view, which matches the View parameter that
        // `onSelectEmpClick` declares.
        target.onSelectEmpClick(p0);
      }
    });
    // The seven day toggles from here on follow the same pattern, each mapped to its own day
    // handler in the fragment.
    view = finder.findRequiredView(source, R.id.btn_copy_sun, "field 'mCopySunBtn' and method 'onCopySunClick'");
    target.mCopySunBtn = finder.castView(view, R.id.btn_copy_sun, "field 'mCopySunBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopySunClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_mon, "field 'mCopyMonBtn' and method 'onCopyMonClick'");
    target.mCopyMonBtn = finder.castView(view, R.id.btn_copy_mon, "field 'mCopyMonBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyMonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_tue, "field 'mCopyTueBtn' and method 'onCopyTueClick'");
    target.mCopyTueBtn = finder.castView(view, R.id.btn_copy_tue, "field 'mCopyTueBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyTueClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_wed, "field 'mCopyWedBtn' and method 'onCopyWedClick'");
    target.mCopyWedBtn = finder.castView(view, R.id.btn_copy_wed, "field 'mCopyWedBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyWedClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_thu, "field 'mCopyThuBtn' and method 'onCopyThuClick'");
    target.mCopyThuBtn = finder.castView(view, R.id.btn_copy_thu, "field 'mCopyThuBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyThuClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_fri, "field 'mCopyFriBtn' and method 'onCopyFriClick'");
    target.mCopyFriBtn = finder.castView(view, R.id.btn_copy_fri, "field 'mCopyFriBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyFriClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy_sat, "field 'mCopySatBtn' and method 'onCopySatClick'");
    target.mCopySatBtn = finder.castView(view, R.id.btn_copy_sat, "field 'mCopySatBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopySatClick();
      }
    });
    // The associate container is bound last; the fragment hides it as soon as its view is created.
    target.associateLL = finder.castView(finder.findRequiredView(source, R.id.associateLL, "field 'associateLL'"), R.id.associateLL, "field 'associateLL'");
  }

  /**
   * Clears each reference set in `bind` so that the fragment no longer holds views once its view
   * is torn down. The click listeners remain on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mCopySaveBtn = null;
    target.mCopyCancelBtn = null;
    target.mCopyEmpLL = null;
    target.mSelectEmp = null;
    target.mCopySunBtn = null;
    target.mCopyMonBtn = null;
    target.mCopyTueBtn = null;
    target.mCopyWedBtn = null;
    target.mCopyThuBtn = null;
    target.mCopyFriBtn = null;
    target.mCopySatBtn = null;
    target.associateLL = null;
  }
}
