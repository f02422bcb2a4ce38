/*
 * Shows each QRScanOptionModel in the list as a row with its option name, and turns a tap on that
 * row or its text into an action chosen by the model's option id. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder from the same list that getItemCount measures.
 * On a click, each holder reads that list again at its current adapter position. Only option id 1
 * does anything: it starts QRCodeScannerActivity for a result, so the context given to the
 * constructor must be an Activity, because it is cast to one.
 */
package com.valmeza.android.account.managers.qrcodeproject.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.account.R;
import com.valmeza.android.account.managers.qrcodeproject.activities.QRCodeScannerActivity;
import com.valmeza.android.account.managers.qrcodeproject.models.QRScanOptionModel;

import java.util.ArrayList;

public class QRScanOptionAdapter extends RecyclerView.Adapter<QRScanOptionAdapter.MyViewHolder>{

    private ArrayList<QRScanOptionModel> scanOptionList;
    /**
     * Used both to build the scanner Intent and as the Activity that starts it, so it must be an
     * Activity.
     */
    private Context context;

    public QRScanOptionAdapter(ArrayList<QRScanOptionModel> scanOptionList, Context context) {
        this.scanOptionList = scanOptionList;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView optionText;
        View rowView;

        public MyViewHolder(View view) {
            super(view);
            this.rowView = view;
            optionText = (TextView) view.findViewById(R.id.scanOptionText);
            optionText.setOnClickListener(this);
            rowView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The same listener is set on the text and on the whole row, so a tap on either one
            // passes this check.
            if (v.getId() == R.id.scanOptionText || v.getId() == rowView.getId()) {
                QRScanOptionModel scanOptionModel = scanOptionList.get(getAdapterPosition());
                // Option ids other than 1 fall to the empty default, and the tap does nothing.
                switch (scanOptionModel.getOptionId()) {
                    case 1:
                        takeQRcodePicture();
                        break;
                    default:
                }
            }
        }

        /**
         * Opens the QR code scanner; the result comes back to the hosting activity with request code 1.
         */
        private void takeQRcodePicture() {
            Intent openscannerIntent = new Intent(context, QRCodeScannerActivity.class);
            ((Activity) context).startActivityForResult(openscannerIntent, 1);
        }
    }

    @Override
    @NonNull
    public QRScanOptionAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview= LayoutInflater.from(parent.getContext()).inflate(R.layout.qr_scan_option_item,parent,false);
        return new MyViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull QRScanOptionAdapter.MyViewHolder holder, int position) {
        QRScanOptionModel model=scanOptionList.get(position);
        holder.optionText.setText(model.getOptionName());
    }

    @Override
    public int getItemCount() {
        return scanOptionList.size();
    }
}
