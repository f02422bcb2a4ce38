/*
 * Connects the conflicts fragment's four view fields to views in an inflated layout, and clears
 * them again. bind looks up each id in the source through the finder and casts the view to the
 * field's type. unbind sets the same four fields back to null.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddRConflictsFragmentPhone$$ViewBinder<T extends com.valmeza.android.storemanager.requestcalendar.add_request_phone.RSMAddRConflictsFragmentPhone> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast passes the field's description, so a missing id or a view of the wrong
   * type is reported by field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.conflicts_list, "field 'mConflictsList'");
    target.mConflictsList = (RecyclerView) finder.castView(view, R.id.conflicts_list, "field 'mConflictsList'");
    view = (View) finder.findRequiredView(source, R.id.AVPconflicts_list, "field 'avpconflicts_list'");
    target.avpconflicts_list = (RecyclerView) finder.castView(view, R.id.AVPconflicts_list, "field 'avpconflicts_list'");
    view = (View) finder.findRequiredView(source, R.id.err_conflicts_requests, "field 'mErrConflictsTV'");
    target.mErrConflictsTV = (TextView) finder.castView(view, R.id.err_conflicts_requests, "field 'mErrConflictsTV'");
    view = (View) finder.findRequiredView(source, R.id.conflictsLL, "field 'conflictsLL'");
    target.conflictsLL = (LinearLayout) finder.castView(view, R.id.conflictsLL, "field 'conflictsLL'");
  }

  /**
   * After this, the fragment no longer refers to the old view tree, and bind must run again before
   * these fields are used.
   */
  @Override public void unbind(T target) {
    target.mConflictsList = null;
    target.avpconflicts_list = null;
    target.mErrConflictsTV = null;
    target.conflictsLL = null;
  }
}
