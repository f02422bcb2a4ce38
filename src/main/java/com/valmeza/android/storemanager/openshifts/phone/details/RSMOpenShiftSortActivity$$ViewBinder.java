/*
 * ButterKnife view binder for the sort screen. bind looks up the three sort radio buttons and the
 * divider view and stores them in the activity's fields. It gives each radio button its own
 * checked-change listener and wires the cancel, reset, apply and clear buttons to click listeners.
 * unbind clears only the stored view fields; the listeners stay on the views.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOpenShiftSortActivity$$ViewBinder<T extends RSMOpenShiftSortActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails the binding if the id is missing from the layout. The description
        // string names the field and method shown in that error. Each radio button gets a separate
        // listener class, but all of them are described as routing to setCheckGroupBy.
        view = finder.findRequiredView(source, R.id.rbAlphabetically, "field 'rbAlphabetically' and method 'setCheckGroupBy'");
        target.rbAlphabetically = finder.castView(view, R.id.rbAlphabetically, "field 'rbAlphabetically'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortActivityGroupByRadioListener(this, target, finder));
        view = finder.findRequiredView(source, R.id.rbViolation, "field 'rbViolation' and method 'setCheckGroupBy'");
        target.rbViolation = finder.castView(view, R.id.rbViolation, "field 'rbViolation'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortActivityGroupByRadioListenerAlt(this, target, finder));
        view = finder.findRequiredView(source, R.id.rbRespondedTime, "field 'rbRespondedTime' and method 'setCheckGroupBy'");
        target.rbRespondedTime = finder.castView(view, R.id.rbRespondedTime, "field 'rbRespondedTime'");
        ((CompoundButton) view).setOnCheckedChangeListener(new SortActivityGroupByRadioListenerSecond(this, target, finder));
        // The divider has no listener. It is only stored so the activity can show or hide it
        // together with the responded-time option.
        target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
        // The four action buttons are only given listeners and are not stored. For that reason
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.cancel_btn, "method 'onCancelClick'");
        view.setOnClickListener(new SortActivityCancelClick(this, target));
        view = finder.findRequiredView(source, R.id.reset_btn, "method 'onResetClick'");
        view.setOnClickListener(new SortActivityResetClick(this, target));
        view = finder.findRequiredView(source, R.id.btn_Apply, "method 'onApplyClick'");
        view.setOnClickListener(new SortActivityApplyClick(this, target));
        view = finder.findRequiredView(source, R.id.clear_btn, "method 'onClearClick'");
        view.setOnClickListener(new SortActivityClearClick(this, target));
    }

    /**
     * Nulls the view fields so the activity no longer refers to the views once unbinding is done.
     */
    @Override public void unbind(T target) {
        target.rbAlphabetically = null;
        target.rbViolation = null;
        target.rbRespondedTime = null;
        target.view1 = null;
    }
}
