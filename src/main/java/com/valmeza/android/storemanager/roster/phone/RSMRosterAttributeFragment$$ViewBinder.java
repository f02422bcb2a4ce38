/*
 * Connects the attribute fragment's fields to views in its inflated layout and later clears them.
 * bind looks up each view by resource id through the finder, casts it to the field's type and
 * stores it on the target. Four of the views also get click listeners built from this binder and
 * the target, and their description strings name the fragment method each one is for. unbind sets
 * every field that bind assigned back to null, so the fields are usable only between the two
 * calls.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The binder is typed to any subclass of the fragment and assigns the fields directly, so those
 * fields must be reachable from this package.
 */
public class RSMRosterAttributeFragment$$ViewBinder<T extends RSMRosterAttributeFragment>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each lookup goes through findRequiredView, so a missing id fails at once with the quoted
   * description instead of leaving a null field. castView fails the same way if the view has a
   * different type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mSwipeRefreshLayout = ((SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'"));
    target.mReleaseRecyclerView = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.attribute_list, "field 'mReleaseRecyclerView'"), R.id.attribute_list, "field 'mReleaseRecyclerView'"));
    target.mStatusErrTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.no_data_tv, "field 'mStatusErrTv'"), R.id.no_data_tv, "field 'mStatusErrTv'"));
    // This field is declared as a plain View, so the found view is stored without a castView step.
    target.mAttributeAddLL = ((View)finder.findRequiredView(source, R.id.attribute_add_ll, "field 'mAttributeAddLL'"));
    target.mDeleteBtn = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_delete, "field 'mDeleteBtn'"), R.id.btn_delete, "field 'mDeleteBtn'"));
    // The view is held in a local because it is used twice, once as the text field and once as the
    // owner of the click listener. The description names both uses, so an error points at either
    // one.
    View nameView = (View)finder.findRequiredView(source, R.id.attributeNameTv, "field 'mAttributeNameTv' and method 'onAttrNameClick'");
    target.mAttributeNameTv = ((TextView)finder.castView(nameView, R.id.attributeNameTv, "field 'mAttributeNameTv'"));
    nameView.setOnClickListener(new RosterAttributeNameClickListener(this, target));
    target.mAttributeNameInd = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.attributeNameInd, "field 'mAttributeNameInd'"), R.id.attributeNameInd, "field 'mAttributeNameInd'"));
    // Same pattern as the name view: one lookup supplies both the value field and its click
    // listener.
    View valueView = (View)finder.findRequiredView(source, R.id.attributeValueTv, "field 'mAttributeValueTv' and method 'onAttrValueClick'");
    target.mAttributeValueTv = ((TextView)finder.castView(valueView, R.id.attributeValueTv, "field 'mAttributeValueTv'"));
    valueView.setOnClickListener(new RosterAttributeValueClickListener(this, target));
    target.mAttributeValueEdt = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.attributeValueEdt, "field 'mAttributeValueEdt'"), R.id.attributeValueEdt, "field 'mAttributeValueEdt'"));
    target.mEffDateAttributeLL = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.attributeEffDateLL, "field 'mEffDateAttributeLL'"), R.id.attributeEffDateLL, "field 'mEffDateAttributeLL'"));
    target.mEndDateAttributeLL = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.attributeEndDateLL, "field 'mEndDateAttributeLL'"), R.id.attributeEndDateLL, "field 'mEndDateAttributeLL'"));
    // One lookup supplies both the effective date field and its click listener.
    View effDateView = (View)finder.findRequiredView(source, R.id.attributeEffDateTv, "field 'mAttrEffDateTV' and method 'onAttributeEffDateClick'");
    target.mAttrEffDateTV = ((TextView)finder.castView(effDateView, R.id.attributeEffDateTv, "field 'mAttrEffDateTV'"));
    effDateView.setOnClickListener(new RosterAttributeEffDateClickListener(this, target));
    // One lookup supplies both the end date field and its click listener.
    View endDateView = (View)finder.findRequiredView(source, R.id.attributeEndDateTv, "field 'mAttrEndDateTV' and method 'onAttributeEndDateClick'");
    target.mAttrEndDateTV = ((TextView)finder.castView(endDateView, R.id.attributeEndDateTv, "field 'mAttrEndDateTV'"));
    endDateView.setOnClickListener(new RosterAttributeEndDateClickListener(this, target));
    target.mAttributeEffDateInd = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.attributeEffDateInd, "field 'mAttributeEffDateInd'"), R.id.attributeEffDateInd, "field 'mAttributeEffDateInd'"));
  }

  @Override
  public void unbind(T target)
  {
    // Clears all fourteen fields that bind assigned, in the same order, so the target keeps no
    // view references once its layout is gone.
    target.mSwipeRefreshLayout = null;
    target.mReleaseRecyclerView = null;
    target.mStatusErrTv = null;
    target.mAttributeAddLL = null;
    target.mDeleteBtn = null;
    target.mAttributeNameTv = null;
    target.mAttributeNameInd = null;
    target.mAttributeValueTv = null;
    target.mAttributeValueEdt = null;
    target.mEffDateAttributeLL = null;
    target.mEndDateAttributeLL = null;
    target.mAttrEffDateTV = null;
    target.mAttrEndDateTV = null;
    target.mAttributeEffDateInd = null;
  }
}
