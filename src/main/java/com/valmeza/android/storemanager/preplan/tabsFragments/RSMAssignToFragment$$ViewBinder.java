/*
 * Connects the fragment's inflated layout to its fields and click handlers. bind looks up each
 * view by id in the source through the finder, casts it to the field's type, stores it on the
 * target, and attaches listeners that call the target's handler methods. unbind nulls the stored
 * fields again.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAssignToFragment$$ViewBinder<T extends RSMAssignToFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every view
    // listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.et_assignTo, "field 'et_assignTo' and method 'OnCLickAssign'");
    target.et_assignTo = finder.castView(view, R.id.et_assignTo, "field 'et_assignTo'");
    // The debouncing listener ignores further clicks until the main thread runs its posted reset,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCLickAssign(p0);
      }
    });
    target.et_meetingWith = finder.castView(finder.findRequiredView(source, R.id.et_meetingWith, "field 'et_meetingWith'"), R.id.et_meetingWith, "field 'et_meetingWith'");
    target.et_email = finder.castView(finder.findRequiredView(source, R.id.et_email, "field 'et_email'"), R.id.et_email, "field 'et_email'");
    target.et_phone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
    target.toBeHideLL = finder.castView(finder.findRequiredView(source, R.id.toBeHideLL, "field 'toBeHideLL'"), R.id.toBeHideLL, "field 'toBeHideLL'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteButtonClick'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClick();
      }
    });
    // The next and back buttons only get listeners; the fragment has no fields for them, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onNextButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onBackButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.et_assignTo = null;
    target.et_meetingWith = null;
    target.et_email = null;
    target.et_phone = null;
    target.toBeHideLL = null;
    target.btn_delete = null;
  }
}
