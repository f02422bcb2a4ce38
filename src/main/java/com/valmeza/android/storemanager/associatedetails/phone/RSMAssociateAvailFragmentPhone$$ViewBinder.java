/*
 * Connects the view fields of RSMAssociateAvailFragmentPhone to views in its inflated layout and
 * clears them again. bind must run before any of those fields are read, and unbind leaves all five
 * of them null.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateAvailFragmentPhone$$ViewBinder<T extends RSMAssociateAvailFragmentPhone> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
    // Each lookup uses findRequiredView, so a layout that lacks any of these ids fails at bind
    // time with the quoted field description rather than leaving a null field.
    target.mBaseHeader = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.base_header, "field 'mBaseHeader'"), R.id.base_header, "field 'mBaseHeader'");
    target.mPrefHeader = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pref_header, "field 'mPrefHeader'"), R.id.pref_header, "field 'mPrefHeader'");
    target.mOnCallHeader = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.onCall_header, "field 'mOnCallHeader'"), R.id.onCall_header, "field 'mOnCallHeader'");
    target.mShiftsList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_shiftsList, "field 'mShiftsList'"), R.id.rv_shiftsList, "field 'mShiftsList'");
    target.mErrAvailability = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.err_availability, "field 'mErrAvailability'"), R.id.err_availability, "field 'mErrAvailability'");
  }

  @Override
  public void unbind(final T target) {
    // Nulling every bound field drops the target's references to the old view hierarchy.
    target.mBaseHeader = null;
    target.mPrefHeader = null;
    target.mOnCallHeader = null;
    target.mShiftsList = null;
    target.mErrAvailability = null;
  }
}
