/*
 * Assigns the conflicts fragment's four view fields from the inflated layout by resource id, and
 * unbind sets them back to null. findRequiredView throws when an id is missing from the layout, so
 * each of these ids must exist in the inflated view.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMReqCalConflictsFragment$$ViewBinder<T extends RSMReqCalConflictsFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the view given to ButterKnife.bind, here the inflated layout and not the zoom
   * wrapper returned by onCreateView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name in each description only labels the error raised when this lookup or
    // cast fails.
    view = finder.findRequiredView(source, R.id.conflicts_list, "field 'mConflictsList'");
    target.mConflictsList = finder.castView(view, R.id.conflicts_list, "field 'mConflictsList'");
    view = finder.findRequiredView(source, R.id.AVPconflicts_list, "field 'avpconflicts_list'");
    target.avpconflicts_list = finder.castView(view, R.id.AVPconflicts_list, "field 'avpconflicts_list'");
    view = finder.findRequiredView(source, R.id.err_conflicts_requests, "field 'mErrConflictsTV'");
    target.mErrConflictsTV = finder.castView(view, R.id.err_conflicts_requests, "field 'mErrConflictsTV'");
    view = finder.findRequiredView(source, R.id.conflictsLL, "field 'conflictsLL'");
    target.conflictsLL = finder.castView(view, R.id.conflictsLL, "field 'conflictsLL'");
  }

  @Override public void unbind(T target) {
    target.mConflictsList = null;
    target.avpconflicts_list = null;
    target.mErrConflictsTV = null;
    target.conflictsLL = null;
  }
}
