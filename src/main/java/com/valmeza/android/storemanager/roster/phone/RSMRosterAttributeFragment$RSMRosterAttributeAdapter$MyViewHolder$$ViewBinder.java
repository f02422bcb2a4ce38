/*
 * Connects the three text views of one attribute list row to the fields of its view holder, and
 * clears them again. bind looks up each required view by id in the row view, casts it to TextView
 * and stores it. A missing view, or one of another type, fails with the quoted field description.
 * unbind nulls the same three fields.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterAttributeFragment$RSMRosterAttributeAdapter$MyViewHolder$$ViewBinder<T extends RSMRosterAttributeFragment.RSMRosterAttributeAdapter.MyViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.mAttributeValueTvAdapter = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.attribute_value, "field 'mAttributeValueTvAdapter'"), R.id.attribute_value, "field 'mAttributeValueTvAdapter'"));
    holder.mAttributeTextTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.attribute_text, "field 'mAttributeTextTv'"), R.id.attribute_text, "field 'mAttributeTextTv'"));
    holder.mAttributeDateTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.attribute_date, "field 'mAttributeDateTv'"), R.id.attribute_date, "field 'mAttributeDateTv'"));
  }

  @Override
  public void unbind(T holder)
  {
    holder.mAttributeValueTvAdapter = null;
    holder.mAttributeTextTv = null;
    holder.mAttributeDateTv = null;
  }
}
