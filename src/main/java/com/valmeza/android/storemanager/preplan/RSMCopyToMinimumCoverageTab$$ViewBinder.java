/*
 * Binds the views of the copy-to tab: it looks up the list and the copy button by id, stores them
 * in the target's fields and attaches the click listener to the button. unbind clears the same two
 * fields.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMCopyToMinimumCoverageTab$$ViewBinder<T extends RSMCopyToMinimumCoverageTab> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.copy_to_rv, "field 'copy_to_rv'");
    target.copy_to_rv = finder.castView(view, R.id.copy_to_rv, "field 'copy_to_rv'");
    view = finder.findRequiredView(source, R.id.btn_copy_to, "field 'btn_copy_to' and method 'onCopyButtonClick'");
    target.btn_copy_to = finder.castView(view, R.id.btn_copy_to, "field 'btn_copy_to'");
    // The same view that was just stored as btn_copy_to gets the listener, so this must follow the
    // lookup of R.id.btn_copy_to and not the list lookup above.
    view.setOnClickListener(new CopyToMinimumCoverageClickListener(this, target));
  }

  /**
   * Only the two bound fields are nulled. The click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.copy_to_rv = null;
    target.btn_copy_to = null;
  }
}
