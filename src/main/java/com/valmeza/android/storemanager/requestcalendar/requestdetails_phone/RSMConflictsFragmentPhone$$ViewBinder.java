/*
 * Copies four views from an inflated conflicts layout into the fragment's fields by id, casting
 * each to its field type, and clears those fields again on unbind. RSMConflictsFragmentPhone
 * triggers bind through ButterKnife.bind in onCreateView.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMConflictsFragmentPhone$$ViewBinder<T extends RSMConflictsFragmentPhone> implements ButterKnife.ViewBinder<T> {
   @Override
   public void bind(ButterKnife.Finder finder, T target, Object source) {
      // Each lookup is a required lookup, so a layout lacking one of these ids fails during bind.
      // The failure then reaches the catch in the fragment's onCreateView.
      target.mConflictsList = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.conflicts_list, "field 'mConflictsList'"), R.id.conflicts_list, "field 'mConflictsList'");
      target.avpconflicts_list = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.AVPconflicts_list, "field 'avpconflicts_list'"), R.id.AVPconflicts_list, "field 'avpconflicts_list'");
      target.mErrConflictsTV = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.err_conflicts_requests, "field 'mErrConflictsTV'"), R.id.err_conflicts_requests, "field 'mErrConflictsTV'");
      target.conflictsLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.conflictsLL, "field 'conflictsLL'"), R.id.conflictsLL, "field 'conflictsLL'");
   }

   @Override
   public void unbind(T target) {
      // Nulling the fields drops the fragment's references to the old view tree, so the fragment's
      // code must not touch them after unbind.
      target.mConflictsList = null;
      target.avpconflicts_list = null;
      target.mErrConflictsTV = null;
      target.conflictsLL = null;
   }
}
