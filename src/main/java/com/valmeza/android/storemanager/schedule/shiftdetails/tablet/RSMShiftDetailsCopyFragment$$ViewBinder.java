/*
 * Connects RSMShiftDetailsCopyFragment to its inflated layout. bind looks up each required view by
 * resource id and casts it into the matching fragment field. For the save, cancel and
 * employee-picker views and the seven day views, it also installs a DebouncingOnClickListener that
 * forwards the tap to the fragment's handler. unbind clears the same eleven fields. bind needs a
 * layout that contains every id, because all lookups use findRequiredView, and the description
 * strings name the field and method in ButterKnife's error when one is absent.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * Typed on T so that one binder serves the fragment and any subclass; the handlers call
 * package-private methods, so the binder must stay in the fragment's package.
 */
public class RSMShiftDetailsCopyFragment$$ViewBinder<T extends RSMShiftDetailsCopyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup that also gets a listener, so the listener is attached to the same
    // view the field was cast from.
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_save, "field 'mCopySaveBtn' and method 'onCopySaveBtnClick'");
    target.mCopySaveBtn = (Button) finder.castView(view, R.id.btn_save, "field 'mCopySaveBtn'");
    // The debouncing listener ignores a tap that arrives while a previous tap is still being
    // dispatched, which limits duplicate save requests from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCopySaveBtnClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_cancel, "field 'mCopyCancelBtn' and method 'onCopyCancelBtnClick'");
    target.mCopyCancelBtn = (Button) finder.castView(view, R.id.btn_cancel, "field 'mCopyCancelBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCopyCancelBtnClick();
      }
    });
    // The employee container has no click handler, so its lookup and cast are done in a single
    // expression without the shared view variable.
    target.mCopyEmpLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.copy_emp_ll, "field 'mCopyEmpLL'"), R.id.copy_emp_ll, "field 'mCopyEmpLL'");
    view = (View) finder.findRequiredView(source, R.id.et_select_emp, "field 'mSelectEmp' and method 'onSelectEmpClick'");
    target.mSelectEmp = (EditText) finder.castView(view, R.id.et_select_emp, "field 'mSelectEmp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Only the employee picker receives the clicked view; every other handler takes no
        // arguments.
        target.onSelectEmpClick(clickedView);
      }
    });
    // The seven day bindings differ only in id, field and handler, and each forwards to its own
    // toggle method on the fragment.
    view = (View) finder.findRequiredView(source, R.id.btn_copy_sun, "field 'mCopySunBtn' and method 'onCopySunClick'");
    target.mCopySunBtn = (TextView) finder.castView(view, R.id.btn_copy_sun, "field 'mCopySunBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCopySunClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_copy_mon, "field 'mCopyMonBtn' and method 'onCopyMonClick'");
    target.mCopyMonBtn = (TextView) finder.castView(view, R.id.btn_copy_mon, "field 'mCopyMonBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCopyMonClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_copy_tue, "field 'mCopyTueBtn' and method 'onCopyTueClick'");
    target.mCopyTueBtn = (TextView) finder.castView(view, R.id.btn_copy_tue, "field 'mCopyTueBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCopyTueClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_copy_wed, "field 'mCopyWedBtn' and method 'onCopyWedClick'");
    target.mCopyWedBtn = (TextView) finder.castView(view, R.id.btn_copy_wed, "field 'mCopyWedBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCopyWedClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_copy_thu, "field 'mCopyThuBtn' and method 'onCopyThuClick'");
    target.mCopyThuBtn = (TextView) finder.castView(view, R.id.btn_copy_thu, "field 'mCopyThuBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCopyThuClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_copy_fri, "field 'mCopyFriBtn' and method 'onCopyFriClick'");
    target.mCopyFriBtn = (TextView) finder.castView(view, R.id.btn_copy_fri, "field 'mCopyFriBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCopyFriClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_copy_sat, "field 'mCopySatBtn' and method 'onCopySatClick'");
    target.mCopySatBtn = (TextView) finder.castView(view, R.id.btn_copy_sat, "field 'mCopySatBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCopySatClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Drops the eleven view references assigned in bind, so the fragment stops pointing at a
    // layout that is being destroyed.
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
  }
}
