/*
 * Binds the attribute tab fragment's layout to its fields and clicks. bind looks up each required
 * view by id through the Finder, casts it into the matching field of the target, and attaches a
 * listener object to the name and value text views and to the close, clear and save buttons.
 * unbind nulls the same eight fields, so the fragment holds no view references once its layout is
 * gone.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterAttributeTabFragment$$ViewBinder<T extends RSMRosterAttributeTabFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView takes a description string that is used when the id is missing from the
        // source, and castView converts the found view to the field's declared type.
        target.header = finder.castView((View) finder.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'");
        target.attributeRecycler = finder.castView((View) finder.findRequiredView(source, R.id.attributeRecycler, "field 'attributeRecycler'"), R.id.attributeRecycler, "field 'attributeRecycler'");
        // The layout id is errorTv while the field is errorTV, so the two spellings must stay
        // paired as written here.
        target.errorTV = finder.castView((View) finder.findRequiredView(source, R.id.errorTv, "field 'errorTV'"), R.id.errorTv, "field 'errorTV'");
        target.editPopupHeaderTV = finder.castView((View) finder.findRequiredView(source, R.id.editPopupHeaderTV, "field 'editPopupHeaderTV'"), R.id.editPopupHeaderTV, "field 'editPopupHeaderTV'");
        // One local is reused for each view that needs both a field and a click listener, since
        // setOnClickListener is called on the same looked-up instance.
        View view;
        view = (View) finder.findRequiredView(source, R.id.attributeNameTV, "field 'attributeNameTV' and method 'onViewClicked'");
        target.attributeNameTV = finder.castView(view, R.id.attributeNameTV, "field 'attributeNameTV'");
        ((View) view).setOnClickListener(new RosterAttributeFirstClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.attributeValueTV, "field 'attributeValueTV' and method 'onViewClicked'");
        target.attributeValueTV = finder.castView(view, R.id.attributeValueTV, "field 'attributeValueTV'");
        ((View) view).setOnClickListener(new RosterAttributeSecondClickListener(this, target));
        target.editPopupLL = finder.castView((View) finder.findRequiredView(source, R.id.editPopupLL, "field 'editPopupLL'"), R.id.editPopupLL, "field 'editPopupLL'");
        target.mAttributeValueEdt = finder.castView((View) finder.findRequiredView(source, R.id.attributeValueEdt, "field 'mAttributeValueEdt'"), R.id.attributeValueEdt, "field 'mAttributeValueEdt'");
        // The close, clear and save buttons have no field on the target; they are looked up only
        // to attach their listeners.
        view = (View) finder.findRequiredView(source, R.id.closeBtn, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new RosterAttributeThirdClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.clearBtn, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new AttributeBinderClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.saveBtn, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new AttributeBinderDebounceListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields set in bind are cleared; the listeners attached in bind stay on their
        // views.
        target.header = null;
        target.attributeRecycler = null;
        target.errorTV = null;
        target.editPopupHeaderTV = null;
        target.attributeNameTV = null;
        target.attributeValueTV = null;
        target.editPopupLL = null;
        target.mAttributeValueEdt = null;
    }
}
