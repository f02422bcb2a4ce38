/*
 * Fills the scrollable columns of exception management rows, one per RSMTimeCardListModel, from
 * each model's weekly punch summary. A row shows the sizes of five exception lists and a status
 * icon for each list. It also shows total pay hours, with an amount appended only when the
 * authorization map grants it. Count cells get click listeners only when a listener was passed and
 * that cell's list is non-empty. The caller's list is held as given and not copied, so its changes
 * appear here after the usual RecyclerView notify calls.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardListModel;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

/**
 * Adapter class for scrollable fields of exception mgmt
 */
public class RSMExceptionMgmtScrollListAdapter extends RecyclerView.Adapter<RSMExceptionMgmtScrollListAdapter.DetailFixedHolder> {

    private static final String logTag = "$" + RSMExceptionMgmtScrollListAdapter.class.getSimpleName() + "$";

    private List<RSMTimeCardListModel> items;
    OnScrollItemClickListener itemClickListener;
    private Map<String, String> authorizationMap;
    private Context context;

    /**
     * authorizationMap is read once here. It is later looked up with a key taken from string
     * resources, and context is kept only for that resource lookup in onBindViewHolder.
     */
    public RSMExceptionMgmtScrollListAdapter(Context context, List<RSMTimeCardListModel> items, OnScrollItemClickListener itemClickListener) {
        try {
            this.items = items;
            this.itemClickListener = itemClickListener;
            this.context = context;
            authorizationMap = ((Map<String, String>) RSMGlobalData.getInstance().get(new ExceptionScrollStringMapType(
                    RSMExceptionMgmtScrollListAdapter.this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP"));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * SetTextI18n is suppressed because hours and cost are joined with + before setText.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DetailFixedHolder holder, int position) {

        //bind values
        RSMTimeCardListModel model = items.get(position);
        // The summary must be non-null, since its lists and totals are read with no check and this
        // method catches nothing.
        RSMAssociateWeeklyPunchSummaryData associateSummary = model.getRsmAssociateWeeklyPunchSummaryData();
        setCountText(holder.tvTotalViolationCount, associateSummary.getMissedPunchesList());
        setCountText(holder.tvTotalReviewWarningCount, associateSummary.getWarningsList());
        setCountText(holder.tvTotalErrorsCount, associateSummary.getErrorsList());
        setCountText(holder.tvTotalUnSchAbsenceCount, associateSummary.getUnschAbsencesList());
        setCountText(holder.tvTotalUnSchWorkCount, associateSummary.getUnschWorksList());

        // These defaults stay when a total is exactly 0: hours show "0:00", and the cost shows the
        // currency symbol with 0.00 in parentheses.
        String totalCost = "(" + RSMGlobalVariables.currencySymbol + "0.00)";
        String totalHours = "0:00";

        // A nonzero decimal duration is printed with two decimals, so 7.5 shows as "7.50" while 0
        // keeps "0:00".
        if (associateSummary.getPayDurationDec() != 0) {
            totalHours = String.format("%.2f", associateSummary.getPayDurationDec());
        }

        // The amount is rounded to cents by scaling: 123.456 * 100 = 12345.6, Math.round gives
        // 12346, and dividing by 100.0 gives 123.46. The double is then turned into text, so 12.5
        // appears as "12.5" with one decimal.
        if (associateSummary.getTotalAmount() != 0) {
            totalCost = "(" + RSMGlobalVariables.currencySymbol
                    + Math.round(associateSummary.getTotalAmount() * 100) / 100.0 + ")";
        }

        // The permission name comes from a string resource and is used as the key into
        // authorizationMap. Only the exact value "Y" appends the cost, giving e.g. "7.50
        // ($123.46)" with a $ symbol. A missing key or any other value shows the hours alone.
        String showAmount = authorizationMap.get(context.getResources().getString(R.string.
            MANAGER_SUMMARY_WAGE_PERM_GRAND));
        if ("Y".equals(showAmount)) {
            holder.tvTotalHours.setText(totalHours+" "+ totalCost);
        } else {
            holder.tvTotalHours.setText(totalHours);
        }


        // Unlike text cells, icons are never hidden: setStatusImage either sets the resource or
        // clears it, and each ImageView keeps its visibility.
        setStatusImage(holder.ivViolationStatus, model.getViolationImageResId());
        setStatusImage(holder.ivTotalErrorsStatus, model.getErrorsImageResId());
        setStatusImage(holder.ivReviewWarningStatus, model.getReviewWarningImageResId());
        setStatusImage(holder.ivTotalUnSchAbsenceStatus, model.getUnSchAbsImageResId());
        setStatusImage(holder.ivTotalUnSchWorkStatus, model.getUnSchWorkImageResId());

        //item click; recycled holders must not keep a listener from a previous item
        if (itemClickListener != null) {
            // With no listener at all, no count cell's click listener is touched. With one, each
            // cell gets a listener for this model only when its list is non-empty, so a zero count
            // is not clickable.
            if (!RSMUtility.isEmpty(associateSummary.getMissedPunchesList())) {
                holder.tvTotalViolationCount.setOnClickListener(new ViolationsBoxClickListener(this, model));
            } else {
                holder.tvTotalViolationCount.setOnClickListener(null);
            }
            if (!RSMUtility.isEmpty(model.getRsmAssociateWeeklyPunchSummaryData().getWarningsList())) {
                holder.tvTotalReviewWarningCount.setOnClickListener(new ReviewWarningsBoxClickListener(this, model));
            } else {
                holder.tvTotalReviewWarningCount.setOnClickListener(null);
            }
            if (!RSMUtility.isEmpty(model.getRsmAssociateWeeklyPunchSummaryData().getErrorsList())) {
                holder.tvTotalErrorsCount.setOnClickListener(new ErrorsBoxClickListener(this, model));
            } else {
                holder.tvTotalErrorsCount.setOnClickListener(null);
            }
            if (!RSMUtility.isEmpty(model.getRsmAssociateWeeklyPunchSummaryData().getUnschAbsencesList())) {
                holder.tvTotalUnSchAbsenceCount.setOnClickListener(new UnSchAbsencesBoxClickListener(this, model));
            } else {
                holder.tvTotalUnSchAbsenceCount.setOnClickListener(null);
            }
            if (!RSMUtility.isEmpty(model.getRsmAssociateWeeklyPunchSummaryData().getUnschWorksList())) {
                holder.tvTotalUnSchWorkCount.setOnClickListener(new UnSchWorksBoxClickListener(this, model));
            } else {
                holder.tvTotalUnSchWorkCount.setOnClickListener(null);
            }
        }
    }

    /**
     * The row is inflated against parent with attachToRoot false, so its root layout parameters
     * apply and RecyclerView attaches it itself.
     */
    @NonNull
    @Override
    public DetailFixedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        try {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exception_mgmt_scroll_list_item, parent, false);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return new DetailFixedHolder(view);
    }

    /**
     * The fields are package-private so the generated ViewBinder in this package can assign them;
     * ButterKnife.bind in the constructor fills all twelve.
     */
    class DetailFixedHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivViolationStatus)
        ImageView ivViolationStatus;
        @Bind(R.id.tvTotalViolationCount)
        TextView tvTotalViolationCount;
        @Bind(R.id.ivReviewWarningStatus)
        ImageView ivReviewWarningStatus;
        @Bind(R.id.tvTotalReviewWarningCount)
        TextView tvTotalReviewWarningCount;
        @Bind(R.id.ivTotalErrorsStatus)
        ImageView ivTotalErrorsStatus;
        @Bind(R.id.tvTotalErrorsCount)
        TextView tvTotalErrorsCount;
        @Bind(R.id.ivTotalUnSchAbsenceStatus)
        ImageView ivTotalUnSchAbsenceStatus;
        @Bind(R.id.tvTotalUnSchAbsenceCount)
        TextView tvTotalUnSchAbsenceCount;
        @Bind(R.id.ivTotalUnSchWorkStatus)
        ImageView ivTotalUnSchWorkStatus;
        @Bind(R.id.tvTotalUnSchWorkCount)
        TextView tvTotalUnSchWorkCount;
        @Bind(R.id.tvTotalHours)
        TextView tvTotalHours;
        @Bind(R.id.tvTotalCost)
        TextView tvTotalCost;

        DetailFixedHolder(View view) {
            super(view);
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
    }

    /**
     * interface for click on count fields for scroll list
     */
    public interface OnScrollItemClickListener {
        /**
         * Each method receives the row's person id, the key of the week's summary and associate
         * maps.
         */
        void onViolationsBoxClicked(int position);

        void onReviewWarningsBoxClicked(int position);

        void onErrorsBoxClicked(int position);

        void onUnSchAbsencesBoxClicked(int position);

        void onUnSchWorksBoxClicked(int position);
    }


    /**
     * data count text set
     */
    private void setCountText(TextView tv, List<RSMExceptionsBasicDTOData> list) {
        // When RSMUtility.isEmpty reports the list empty, the cell shows "0"; otherwise it shows
        // the list size, so a list of three shows "3".
        if (!RSMUtility.isEmpty(list)) {
            tv.setText(String.valueOf(list.size()));
        } else {
            tv.setText("0");
        }
    }

    /**
     * Status image set
     */
    private void setStatusImage(ImageView iv, int resId) {
        // Passing 0 to setImageResource clears the drawable, so a recycled holder shows a blank
        // icon instead of the previous row's status.
        if (resId != 0) {
            iv.setImageResource(resId);
        } else {
            iv.setImageResource(0);
        }
    }

    /**
     * click listeners
     */
    private class MissedPunchesClickListener implements View.OnClickListener {

        /**
         * Holds the row model rather than its position; the position is looked up only at tap
         * time.
         */
        private RSMTimeCardListModel model;

        MissedPunchesClickListener(RSMTimeCardListModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            // indexOf searches items by equals when the tap happens. It gives the model's current
            // index, or the first match if several are equal, or -1 if the model is no longer in
            // the list.
            itemClickListener.onViolationsBoxClicked(items.indexOf(model));
        }

    }

    /**
     * Same scheme as MissedPunchesClickListener, but reports the index to
     * onReviewWarningsBoxClicked.
     */
    private class ReviewWarningsClickListener implements View.OnClickListener {

        private RSMTimeCardListModel model;

        ReviewWarningsClickListener(RSMTimeCardListModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onReviewWarningsBoxClicked(items.indexOf(model));
        }
    }

    /**
     * Same scheme, but reports the model's current index to onErrorsBoxClicked.
     */
    private class ErrorsClickListener implements View.OnClickListener {

        private RSMTimeCardListModel model;

        ErrorsClickListener(RSMTimeCardListModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onErrorsBoxClicked(items.indexOf(model));
        }
    }

    /**
     * Same scheme, but reports the model's current index to onUnSchAbsencesBoxClicked.
     */
    private class UnSchAbsencesClickListener implements View.OnClickListener {

        private RSMTimeCardListModel model;

        UnSchAbsencesClickListener(RSMTimeCardListModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onUnSchAbsencesBoxClicked(items.indexOf(model));
        }
    }

    /**
     * Same scheme, but reports the model's current index to onUnSchWorksBoxClicked.
     */
    private class UnSchWorksClickListener implements View.OnClickListener {

        private RSMTimeCardListModel model;

        UnSchWorksClickListener(RSMTimeCardListModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onUnSchWorksBoxClicked(items.indexOf(model));
        }
    }

}
