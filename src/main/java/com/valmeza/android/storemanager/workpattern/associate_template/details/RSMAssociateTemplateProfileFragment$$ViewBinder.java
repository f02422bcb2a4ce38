/*
 * Looks up the four EditText views of the associate profile layout by id, stores them in the
 * matching fields of the target fragment, and sets those fields back to null on unbind. Each
 * lookup is required, so bind must run on the inflated layout, and it fails when an id is absent.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateTemplateProfileFragment$$ViewBinder<T extends RSMAssociateTemplateProfileFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id names the field in the error raised when the view
   * is missing or cannot be cast.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etContact, "field 'etContact'");
    target.etContact = finder.castView(view, R.id.etContact, "field 'etContact'");
    view = finder.findRequiredView(source, R.id.etJobTitle, "field 'etJobTitle'");
    target.etJobTitle = finder.castView(view, R.id.etJobTitle, "field 'etJobTitle'");
    view = finder.findRequiredView(source, R.id.etStaffGroup, "field 'etStaffGroup'");
    target.etStaffGroup = finder.castView(view, R.id.etStaffGroup, "field 'etStaffGroup'");
    view = finder.findRequiredView(source, R.id.etAlternateContact, "field 'etAlternateContact'");
    target.etAlternateContact = finder.castView(view, R.id.etAlternateContact, "field 'etAlternateContact'");
  }

  @Override public void unbind(T target) {
    target.etContact = null;
    target.etJobTitle = null;
    target.etStaffGroup = null;
    target.etAlternateContact = null;
  }
}
