/*
 * ButterKnife view binder for the merge-shift selection activity. bind finds each required view by
 * id, casts it into the matching field of the target, and attaches a click listener to the back
 * button. unbind clears the same six fields so the activity stops holding the views.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMMergeShiftSelectionPhoneActivity$$ViewBinder<T extends RSMMergeShiftSelectionPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws with this description when the id is not in the layout, so every
        // id here must exist in the activity's content view.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // The listener is set on the view found for btn_back and keeps both this binder and the
        // target.
        view.setOnClickListener(new MergeViewClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.searchValueEdt, "field 'searchValueEdt'");
        target.searchValueEdt = finder.castView(view, R.id.searchValueEdt, "field 'searchValueEdt'");
        view = finder.findRequiredView(source, R.id.dropDownList, "field 'dropDownList'");
        target.dropDownList = finder.castView(view, R.id.dropDownList, "field 'dropDownList'");
        view = finder.findRequiredView(source, R.id.err_tv, "field 'errTv'");
        target.errTv = finder.castView(view, R.id.err_tv, "field 'errTv'");
        view = finder.findRequiredView(source, R.id.cardItem, "field 'cardItem'");
        target.cardItem = finder.castView(view, R.id.cardItem, "field 'cardItem'");
    }

    @Override
    public void unbind(T target) {
        // Must clear exactly the fields that bind sets. A field bound above but not cleared here
        // stays referenced after unbind.
        target.btnBack = null;
        target.tvTitle = null;
        target.searchValueEdt = null;
        target.dropDownList = null;
        target.errTv = null;
        target.cardItem = null;
    }
}
