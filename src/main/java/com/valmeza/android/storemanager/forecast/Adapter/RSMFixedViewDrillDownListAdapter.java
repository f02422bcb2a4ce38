/*
 * Feeds a RecyclerView one fixed row per entry in the data's forecast list, showing the department
 * name, the metric's short description, a type indicator and the week total. Each bind reads the
 * static edit-mode flag and the data's department-total editable flag. When both are on, the total
 * cell gets an edit outline plus tap and long-press handlers built from this adapter and the
 * holder. The three callbacks passed to the constructor are kept until the adapter is detached
 * from its RecyclerView, then set to null.
 */
package com.valmeza.android.storemanager.forecast.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.forecast.RSMForecastEditControlPopup;
import com.valmeza.android.storemanager.forecast.RSMForecastFragment;
import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.forecast.model.RSMForecastWiseSortedDataModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.DecimalFormat;

public class RSMFixedViewDrillDownListAdapter extends RecyclerView.Adapter<RSMFixedViewDrillDownListAdapter.ViewHolder> {
    /**
     * Log tag used for bind failures: the simple class name wrapped in dollar signs.
     */
    private static final String TAG = ("$" + RSMFixedViewDrillDownListAdapter.class.getSimpleName() + "$");
    Context context;
    RSMForecastAdapterData data;
    RSMForecastEditControlPopup.ForecastValueChanged valueChangedListener;
    RSMForecastDetailsScrollRecyclerAdapter.OnLongPressEdit longPressListener;
    RSMForecastEditControlPopup.UpdateForecastCellValue updateCellListener;

    public RSMFixedViewDrillDownListAdapter(Context pContext, RSMForecastAdapterData pData, RSMForecastEditControlPopup.ForecastValueChanged pForecastValueChangedListener, RSMForecastDetailsScrollRecyclerAdapter.OnLongPressEdit pOnLongPressEdit, RSMForecastEditControlPopup.UpdateForecastCellValue pUpdateForecastCellValueListener) {
        this.context = pContext;
        this.data = pData;
        this.valueChangedListener = pForecastValueChangedListener;
        this.longPressListener = pOnLongPressEdit;
        this.updateCellListener = pUpdateForecastCellValueListener;
    }

    @Override
    public int getItemCount() {
        // One row per forecast entry. A null forecast list would throw here.
        return this.data.getForecastData().size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Drops the adapter's references to all three callbacks once it leaves its RecyclerView.
        // Code reading them after this point sees null.
        this.valueChangedListener = null;
        this.longPressListener = null;
        this.updateCellListener = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup pViewGroup, int pI) {
        return new ViewHolder(LayoutInflater.from(pViewGroup.getContext()).inflate(R.layout.forecast_department_drill_down_fixed_view_item, pViewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder pViewHolder, int pI) {
        try {
            // The holder is kept out of the recycle pool, so a holder that had total-cell handlers
            // attached is not rebound to another row.
            pViewHolder.setIsRecyclable(false);
            RSMForecastWiseSortedDataModel forecastWiseData = this.data.getForecastData().get(pI);
            if (forecastWiseData != null) {
                // The metric's display pattern drives all number text in the row. For example, a
                // pattern of "#,##0.0" renders 1234.56 as "1,234.6".
                DecimalFormat decimalFormat = new DecimalFormat(this.data.getMatricData().getDisplayFormat());
                pViewHolder.deptNameText.setText(forecastWiseData.getName());
                pViewHolder.typeTitleText.setText(this.data.getShortDesc());
                pViewHolder.typeIndicator.setBackground(ContextCompat.getDrawable(this.context, this.data.getBackground()));
                if (!RSMStringManager.isEmpty(forecastWiseData.getWeekData())) {
                    // The total is index 7 of the week data, so a non-empty list must have at
                    // least eight entries. A shorter list throws, and the catch below leaves the
                    // row partly filled.
                    pViewHolder.totalText.setText(decimalFormat.format(forecastWiseData.getWeekData().get(7)));
                } else {
                    pViewHolder.totalText.setText("");
                }
                // GONE rather than INVISIBLE, so a hidden row takes no space in the list.
                if (forecastWiseData.isVisible()) {
                    pViewHolder.parentLayout.setVisibility(View.VISIBLE);
                } else {
                    pViewHolder.parentLayout.setVisibility(View.GONE);
                }
                // If edit mode is off or the total is not editable, the outline is cleared and the
                // method returns before any handler is attached.
                if (!RSMForecastFragment.isEditModeOn || !this.data.isDepartmentTotalEditable()) {
                    pViewHolder.totalLayout.setBackground(null);
                    return;
                }
                // With both flags on, the total cell shows the edit outline and gets its tap and
                // long-press handlers.
                pViewHolder.totalLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.forecast_cell_edit_rectangle));
                pViewHolder.totalLayout.setOnClickListener(new FixedViewTotalClickListener(this, pViewHolder));
                pViewHolder.totalLayout.setOnLongClickListener(new DepartmentTotalLongClickListener(this, pViewHolder));
            }
        } catch (Exception e) {
            // Any exception during binding is logged and swallowed, so one bad entry leaves its
            // row incomplete instead of stopping the list.
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Looks up the row's views once per holder. totalText alone is package-visible, so other
     * classes in this package can reach the total cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView deptNameText;
        private ImageView typeIndicator;
        private TextView typeTitleText;
        TextView totalText;
        private LinearLayout parentLayout;
        private LinearLayout totalLayout;

        public ViewHolder(View pView) {
            super(pView);
            this.deptNameText = pView.findViewById(R.id.tv_dept_name);
            this.typeIndicator = pView.findViewById(R.id.iv_forecast_type_indicator);
            this.typeTitleText = pView.findViewById(R.id.tv_forecast_type_title);
            this.totalText = pView.findViewById(R.id.tv_forecast_total);
            this.parentLayout = pView.findViewById(R.id.parent_ll);
            this.totalLayout = pView.findViewById(R.id.total_ll);
        }
    }
}
