/*
 * Fills the rows of the fixed associate column in exception management. Each row shows an optional
 * profile picture, the name, the employee id, an optional employee type label and up to two time
 * card status icons. The constructor copies the list and reads the employee type map and two
 * display flags once from RSMGlobalData, and onBindViewHolder applies them to each holder. A tap
 * on the row's LinearLayout reports the associate's person id to the OnFixedItemClick given at
 * construction. The constructor, binding, view creation and click handling log exceptions through
 * ValmezaLogger instead of rethrowing them.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardBaseModel;
import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardListModel;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapter class for Fixed associate list in Exception Management
 */
public class RSMExceptionMgmtFixAdapter extends RecyclerView.Adapter<RSMExceptionMgmtFixAdapter.DetailFixedHolder> {

    private static final String logTag = "$" + RSMExceptionMgmtFixAdapter.class.getSimpleName() + "$";

    private List<RSMTimeCardBaseModel> items;
    OnFixedItemClick itemClickListener;

    private Map<String, String> employeeTypeMap;
    private boolean displayEmployeeType;
    private boolean displayAssociateIcon;

    /**
     * Only the list is copied and its models are shared, so later adds or removes on the caller's
     * list don't change these rows. Because the copy is typed RSMTimeCardBaseModel, models are
     * read only through the base model's getters. Both display flags are read with true as the
     * fallback argument.
     */
    public RSMExceptionMgmtFixAdapter(List<RSMTimeCardListModel> items, OnFixedItemClick itemClickListener) {
        try {
            this.items = new ArrayList<>(items);
            this.itemClickListener = itemClickListener;
            employeeTypeMap = ((Map<String, String>) RSMGlobalData.getInstance().get(new ExceptionMgmtFixTypeToken(
                    RSMExceptionMgmtFixAdapter.this).getType(), "EMPLOYEE_TYPE_MAP"));
            displayEmployeeType = RSMGlobalData.getInstance().getBoolean("DISPLAY_EMP_TYPE", true);
            displayAssociateIcon = RSMGlobalData.getInstance().getBoolean("DISPLAY_ASSOCIATE_ICON", true);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DetailFixedHolder holder, int position) {

        // A new FixedItemClickListener is made at each bind, so a recycled holder always reports
        // the model it now shows.
        try {
            //bind values
            final RSMTimeCardBaseModel model = items.get(position);
            if (displayAssociateIcon) {
                holder.imgAssociate.setVisibility(View.VISIBLE);
                RSMGlobalMethods.setProfileImage(holder.imgAssociate, model.getProfileImageURL(), model.getGenderCd());
            } else
                holder.imgAssociate.setVisibility(View.GONE);

            holder.tvAssociateName.setText(model.getDisplayName());
            holder.tvEmployeeId.setText(model.getEmployeeId());

            // With the type flag on and a non-empty map, the model's raw type code is looked up in
            // the map and the label is shown. A code absent from the map gets null from Map.get.
            // With an empty map, the raw code is shown as it is.
            if (displayEmployeeType) {
                holder.tvEmployeeType.setVisibility(View.VISIBLE);
                if (!RSMUtility.isEmpty(employeeTypeMap)) {
                    holder.tvEmployeeType.setText(employeeTypeMap.get(model.getEmpType()));
                } else {
                    holder.tvEmployeeType.setText(model.getEmpType());
                }
            } else {
                holder.tvEmployeeType.setVisibility(View.GONE);
            }

            // A resource id of 0 means the model has no icon for this slot, so the view is hidden.
            // A nonzero id sets the image and makes the view visible again. This matters because a
            // recycled holder may still be GONE from an earlier row.
            if (model.getTimeCardSignedImageResId() != 0) {
                holder.ivTimeCardStatus1.setImageResource(model.getTimeCardSignedImageResId());
                holder.ivTimeCardStatus1.setVisibility(View.VISIBLE);
            } else {
                holder.ivTimeCardStatus1.setVisibility(View.GONE);
            }

            if (model.getTimeCardAuditImageResId() != 0) {
                holder.ivTimeCardStatus2.setImageResource(model.getTimeCardAuditImageResId());
                holder.ivTimeCardStatus2.setVisibility(View.VISIBLE);
            } else {
                holder.ivTimeCardStatus2.setVisibility(View.GONE);
            }

            //item click
            holder.llFixedItem.setOnClickListener(new FixedItemClickListener(model));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @NonNull
    @Override
    public DetailFixedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        try {
            // attachToRoot is false because RecyclerView attaches the row itself. Passing parent
            // still lets the layout root's parameters apply.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exception_mgmt_fix_list_item, parent, false);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return new DetailFixedHolder(view);
    }

    /**
     * The fields are package-private because the generated ViewBinder in this package assigns them
     * directly. ButterKnife.bind in the constructor fills them from the inflated row.
     */
    class DetailFixedHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_associate)
        ImageView imgAssociate;
        @Bind(R.id.tvAssociateName)
        TextView tvAssociateName;
        @Bind(R.id.tvEmployeeId)
        TextView tvEmployeeId;
        @Bind(R.id.tvEmployeeType)
        TextView tvEmployeeType;
        @Bind(R.id.ivTimeCardStatus1)
        ImageView ivTimeCardStatus1;
        @Bind(R.id.ivTimeCardStatus2)
        ImageView ivTimeCardStatus2;
        @Bind(R.id.llFixedItem)
        LinearLayout llFixedItem;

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
     * interface for click on fixed list
     */
    public interface OnFixedItemClick {
        /**
         * Receives the tapped associate's person id, as the detail screen reads it.
         */
        void onAssociateClick(int personId);
    }


    /**
     * click listeners
     */
    private class FixedItemClickListener implements View.OnClickListener {
        private RSMTimeCardBaseModel model;

        /**
         * Keeps the model from bind time, so a tap reports that row's person id.
         */
        FixedItemClickListener(RSMTimeCardBaseModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            try {
                // If no OnFixedItemClick was given, this call throws, and the exception is logged
                // here instead of ending the tap handling.
                itemClickListener.onAssociateClick(model.getPersonId());
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }

        }
    }

}
