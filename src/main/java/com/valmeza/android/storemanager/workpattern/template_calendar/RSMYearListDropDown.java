/*
 * Shows a list of years in a dialog placed near the top-left of the screen, with one tappable row
 * per year. The dialog inflates its layout, wraps it with initialiseZoomView, binds its
 * RecyclerView and fills it through RecyclerAdapter. Each row gets a YearSelectClickListener that
 * holds that row's year; the listener reports the chosen year to the target fragment and dismisses
 * the dialog.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class RSMYearListDropDown extends RSMSuperDialogFragment {

    private static final String logTag = "$" + RSMYearListDropDown.class.getSimpleName() + "$";

    @Bind(R.id.year_list_dropDown)
    RecyclerView year_list_dropDown;
    View zoomView;
    private View rootView;

    private List<Integer> yearList = new ArrayList<>();
    Context context;

    @SuppressLint("ValidFragment")
    public RSMYearListDropDown(List<Integer> yearList, Context context) {

        this.yearList = yearList;
        this.context = context;
    }


    /**
     * The framework re-creates fragments through this constructor. In that case yearList stays an
     * empty list and context stays null.
     */
    public RSMYearListDropDown() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.template_calendar_year_drop_down, container, false);
            // The zoom-wrapped view, not rootView, is what onCreateView returns. If inflating or
            // wrapping throws, the exception is logged and whatever zoomView already held is
            // returned.
            zoomView = initialiseZoomView(rootView);
            ButterKnife.bind(this, rootView);
            WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
            wmlp.gravity = Gravity.TOP | Gravity.LEFT;
            // verticalMargin is a fraction of the screen height, so 0.05 moves the dialog down
            // about 5 percent from the top edge.
            wmlp.verticalMargin = 0.05f;
            getDialog().getWindow().setAttributes(wmlp);
            RecyclerAdapter recyclerAdapter = new RecyclerAdapter(yearList);
            year_list_dropDown.setLayoutManager(new LinearLayoutManager(context));
            year_list_dropDown.setAdapter(recyclerAdapter);
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
        return zoomView;
    }

    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.RSMViewHolder> {
        // Owning dialog, used by YearSelectClickListener
        final RSMYearListDropDown dropDown = RSMYearListDropDown.this;
        List<Integer> years = new ArrayList<>();

        public RecyclerAdapter(List<Integer> years) {
            this.years = years;
        }

        @Override
        public int getItemCount() {
            return years.size();
        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            try {
                final int year = years.get(position);
                holder.year_list_item.setText(String.valueOf(year));
                holder.item.setOnClickListener(new YearSelectClickListener(this, year));
                // The holder is marked non-recyclable, so it is thrown away rather than reused
                // once it leaves the screen.
                holder.setIsRecyclable(false);
            } catch (Exception ex) {
                ValmezaLogger.error(logTag, ex);
            }
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_calendar_year_list_drop_down_item, parent, false);
            return new RSMViewHolder(v);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.year_list_item)
            TextView year_list_item;

            @Bind(R.id.item)
            LinearLayout item;

            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
