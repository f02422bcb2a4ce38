/*
 * Looks up the print option list's recycler view by id, failing with the field description if the
 * layout lacks it, then casts it and stores it in the fragment; unbind clears that one field.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMPrintOptionFragment$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.RSMPrintOptionFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.print_option_recycler, "field 'printOptionRecycler'");
        target.printOptionRecycler = finder.castView(view, R.id.print_option_recycler, "field 'printOptionRecycler'");
      }

  @Override public void unbind(T target) {
    target.printOptionRecycler = null;
      }
}
