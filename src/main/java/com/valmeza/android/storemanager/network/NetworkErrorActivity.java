package com.valmeza.android.storemanager.network;

import android.os.Bundle;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.core.RSMSuperActivity;

/**
 * Shown while the device has no network. RSMSuperActivity opens it when the connection drops and
 * closes it when the connection returns.
 */
public class NetworkErrorActivity extends RSMSuperActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_error);
    }
}
