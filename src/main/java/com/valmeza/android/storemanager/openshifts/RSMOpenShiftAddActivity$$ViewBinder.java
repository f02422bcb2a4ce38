/*
 * Connects the open-shift add screen's layout views to the activity's fields and click handlers.
 * bind looks up each of nine required views by id in source, casts it into the matching field of
 * target, and for seven of them attaches a DebouncingOnClickListener that forwards the click to an
 * activity method. unbind nulls the same nine fields. Each description string passed to the finder
 * names the field and method, so a missing or mistyped view can be traced to the binding that
 * needed it.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

@SuppressWarnings("all")
public class RSMOpenShiftAddActivity$$ViewBinder<T extends RSMOpenShiftAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused so that each listener is attached to the same view instance that was
    // just cast into the field.
    View view;
    // findRequiredView fails when the id is absent from source rather than returning null, so
    // every field assigned below is non-null once bind completes.
    view = finder.findRequiredView(source, R.id.btn_open_shift_back, "field 'mBackBtn' and method 'onBackBtnClick'");
    target.mBackBtn = finder.castView(view, R.id.btn_open_shift_back, "field 'mBackBtn'");
    // The debouncing listener filters rapid repeat taps, so a double tap does not run the handler
    // twice in a row.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.et_select_job, "field 'mSelectJobET' and method 'onJobClick'");
    target.mSelectJobET = finder.castView(view, R.id.et_select_job, "field 'mSelectJobET'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Only the job and unit handlers receive the clicked view; the other handlers take no
          // argument.
          target.onJobClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_select_date, "field 'mShiftDateTV' and method 'onDateClick'");
    target.mShiftDateTV = finder.castView(view, R.id.et_select_date, "field 'mShiftDateTV'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDateClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_open_shift_save, "field 'mSaveBtn' and method 'onSaveClick'");
    target.mSaveBtn = finder.castView(view, R.id.btn_open_shift_save, "field 'mSaveBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSaveClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_open_shift_cancel, "field 'mCancelBtn' and method 'onCancelClick'");
    target.mCancelBtn = finder.castView(view, R.id.btn_open_shift_cancel, "field 'mCancelBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancelClick();
        }
      });
    // The recycler and the units layout get fields only, no listener, which is why their
    // descriptions name no method.
    view = finder.findRequiredView(source, R.id.add_open_shift_recycler, "field 'mOpenShiftList'");
    target.mOpenShiftList = finder.castView(view, R.id.add_open_shift_recycler, "field 'mOpenShiftList'");
    view = finder.findRequiredView(source, R.id.llForAboveStoreUnits, "field 'mLLForAboveStoreUnits'");
    target.mLLForAboveStoreUnits = finder.castView(view, R.id.llForAboveStoreUnits, "field 'mLLForAboveStoreUnits'");
    view = finder.findRequiredView(source, R.id.et_select_unit, "field 'mSelectUnitET' and method 'onUnitClick'");
    target.mSelectUnitET = finder.castView(view, R.id.et_select_unit, "field 'mSelectUnitET'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUnitClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_apply_break_rule, "field 'mApplyBreakRuleBtn' and method 'onApplyBreakRuleClick'");
    target.mApplyBreakRuleBtn = finder.castView(view, R.id.btn_apply_break_rule, "field 'mApplyBreakRuleBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onApplyBreakRuleClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views; the listeners set in bind
    // stay on the views themselves.
    target.mBackBtn = null;
    target.mSelectJobET = null;
    target.mShiftDateTV = null;
    target.mSaveBtn = null;
    target.mCancelBtn = null;
    target.mOpenShiftList = null;
    target.mLLForAboveStoreUnits = null;
    target.mSelectUnitET = null;
    target.mApplyBreakRuleBtn = null;
  }
}
