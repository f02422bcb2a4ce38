/*
 * Connects RSMCopyAsFragment to its layout. bind looks up the day list, copy button, two name
 * inputs and the parent layout by id, casts each one to its field type and stores it on the
 * target, and unbind clears all five fields. The button, both inputs and the parent layout get
 * debouncing click listeners that call the fragment's handlers; the day list gets none. Binding
 * must happen before the fragment touches copy_to_rv, which it configures right after binding.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

// Generated code from Butter Knife. Do not modify!
public class RSMCopyAsFragment$$ViewBinder<T extends RSMCopyAsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The recycler view is only bound, so its description names the field alone, with no handler.
    view = finder.findRequiredView(source, R.id.copy_to_rv, "field 'copy_to_rv'");
    target.copy_to_rv = finder.castView(view, R.id.copy_to_rv, "field 'copy_to_rv'");
    view = finder.findRequiredView(source, R.id.btn_copy_to, "field 'btn_copy_to' and method 'onCopyButtonClick'");
    target.btn_copy_to = finder.castView(view, R.id.btn_copy_to, "field 'btn_copy_to'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCopyButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.task_name_et, "field 'task_name_et' and method 'taskNameClicked'");
    target.task_name_et = finder.castView(view, R.id.task_name_et, "field 'task_name_et'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.taskNameClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.short_name_et, "field 'short_name_et' and method 'shortNameClicked'");
    target.short_name_et = finder.castView(view, R.id.short_name_et, "field 'short_name_et'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shortNameClicked();
      }
    });
    // Clicks on the surrounding layout go to onParentLayoutClick, which hides both input cursors.
    view = finder.findRequiredView(source, R.id.parent_ll, "field 'parent_ll' and method 'onParentLayoutClick'");
    target.parent_ll = finder.castView(view, R.id.parent_ll, "field 'parent_ll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onParentLayoutClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.copy_to_rv = null;
    target.btn_copy_to = null;
    target.task_name_et = null;
    target.short_name_et = null;
    target.parent_ll = null;
  }
}
