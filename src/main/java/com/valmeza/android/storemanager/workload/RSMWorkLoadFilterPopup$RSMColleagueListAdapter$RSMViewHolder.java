/*
 * Holds the text, check image and row layout of one filter list item for a RecyclerView.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;

class RSMWorkLoadFilterPopup$RSMColleagueListAdapter$RSMViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.filterText)
    TextView mFilterListText;
    @Bind(R.id.selectedImage)
    ImageView mSelectedImage;
    @Bind(R.id.selectedItemLL)
    LinearLayout mSelectedLL;

    /**
     * ButterKnife.bind finds the binder named after this class plus $$ViewBinder and fills the
     * three fields from itemView, so they are set when the constructor returns.
     */
    protected RSMWorkLoadFilterPopup$RSMColleagueListAdapter$RSMViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
