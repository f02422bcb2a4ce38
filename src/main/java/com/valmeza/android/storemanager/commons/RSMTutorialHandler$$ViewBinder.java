/*
 * ButterKnife binder for RSMTutorialHandler. bind looks up four required views by id, casts each
 * one into the matching target field and attaches the action button's click listener. unbind
 * clears the same four fields.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTutorialHandler$$ViewBinder<T extends RSMTutorialHandler> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.handPointer, "field 'handImg'");
    target.handImg = finder.castView(view, R.id.handPointer, "field 'handImg'");
    view = finder.findRequiredView(source, R.id.animPanel, "field 'animPanel'");
    target.animPanel = finder.castView(view, R.id.animPanel, "field 'animPanel'");
    view = finder.findRequiredView(source, R.id.instructionPanel, "field 'instructionPanel'");
    target.instructionPanel = finder.castView(view, R.id.instructionPanel, "field 'instructionPanel'");
    view = finder.findRequiredView(source, R.id.actionButton, "field 'actionButton' and method 'onViewClicked'");
    target.actionButton = finder.castView(view, R.id.actionButton, "field 'actionButton'");
    // The listener gets both the binder and the target, and is attached only to the action button.
    view.setOnClickListener(new TutorialHandlerClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.handImg = null;
    target.animPanel = null;
    target.instructionPanel = null;
    target.actionButton = null;
  }
}
