/*
 * Handles a deep link. It takes an authToken from the intent extras or, when there are no extras,
 * from the link's query string. It passes the token to RSMLoginActivity as a MAIN action and
 * finishes itself, so no screen of its own stays behind.
 */
package com.valmeza.android.storemanager.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

public class RSMDeepLinkActivity extends Activity {

    private static final String LOG_TAG = '$' + RSMDeepLinkActivity.class.getSimpleName() + '$';

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);
            String authToken;
            Bundle extras = getIntent().getExtras();
            // Token from the extras, else from the query of the link
            if(extras!=null) {
                authToken = extras.getString("authToken");
            } else {
                // With no extras and no data Uri this line throws; the catch only logs, and the
                // activity stays open on the splash layout.
                authToken = getIntent().getData().getQueryParameter("authToken");
            }

            Intent intentDeepLink = new Intent(RSMDeepLinkActivity.this, RSMLoginActivity.class);
            intentDeepLink.putExtra("authToken", authToken);
            intentDeepLink.setAction(Intent.ACTION_MAIN);
            // Forward the token to the login screen.
            startActivity(intentDeepLink);
            RSMDeepLinkActivity.this.finish();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }
}
