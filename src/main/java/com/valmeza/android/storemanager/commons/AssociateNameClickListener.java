package com.valmeza.android.storemanager.commons;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class AssociateNameClickListener implements View.OnClickListener {

      final RSMAssociateSelectionPhoneActivity.AssociateRecyclerAdapter.AssociateNameViewHolder holder;
      final RSMAssociateSelectionPhoneActivity.AssociateRecyclerAdapter adapter;

        AssociateNameClickListener(
            RSMAssociateSelectionPhoneActivity.AssociateRecyclerAdapter.AssociateNameViewHolder holder,
            RSMAssociateSelectionPhoneActivity.AssociateRecyclerAdapter adapter) {
          this.holder = holder;
          this.adapter = adapter;
        }

        @Override public void onClick(View view) {
          // The position is read at click time, so a recycled holder picks its current item. That
          // item comes from the adapter's items.
          int position = holder.getAdapterPosition();
          if (position < 0) {
            return;
          }
          adapter.activity.returnSelection(adapter.items.get(position));
        }
      }
