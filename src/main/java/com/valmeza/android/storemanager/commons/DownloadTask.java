/*
 * Downloads a file over HTTP in the background, sending the session cookie held in RSMGlobalData,
 * and saves the response as a PDF in the app's external cache, then offers to open it.
 * onPreExecute shows a blocking progress dialog on the UI thread. doInBackground streams the
 * response body to disk and returns "Success" or null. onPostExecute dismisses the dialog and then
 * either launches a chooser for a PDF viewer or shows a failure toast. The URL fetched is the
 * first argument passed to execute.
 */
package com.valmeza.android.storemanager.commons;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Void, String> {

    private static final String logTag = "$" + DownloadTask.class.getSimpleName() + "$";
    private Context context;
    private ProgressDialog progressDialog = null;
    private String url = "";
    private String title = "";
    private String fileName;

    public DownloadTask(Context context, String url, String title) {
        this.context = context;
        this.url = url;
        this.title = title;
    }

    @Override
    protected String doInBackground(String... strings) {

        URL url;
        FileOutputStream out = null;
        BufferedInputStream in = null;

        try {

            // Only the first execute argument is read; any further arguments are ignored.
            String urlString = strings[0];

            url = new URL(urlString);

            String cookie = RSMGlobalData.getInstance().getString("APP_COOKIE");

            CookieManager cookieManager = new CookieManager();
            // This replaces the process-wide default cookie handler for every later
            // HttpURLConnection.
            CookieHandler.setDefault(cookieManager);

            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            // Only the cookie text before the first ';' is sent, so a stored value of "a=b;
            // Path=/" sends "a=b". A value with no ';' makes substring throw, which ends in the
            // failure path.
            httpURLConnection.addRequestProperty("Cookie", cookie.substring(0, cookie.indexOf(";")));
            httpURLConnection.addRequestProperty("Referer", urlString);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setChunkedStreamingMode(0);
            httpURLConnection.connect();

            in = new BufferedInputStream(httpURLConnection.getInputStream());

            // Because the name is fixed, each download overwrites the previous file.
            fileName = "StoreManagerPrintFile.pdf";
            // The StoreManager folder is created on first use; mkdir creates only that last level.
            File outputFile = new File(context.getApplicationContext().getExternalCacheDir() + "/StoreManager");
            if (!outputFile.exists()) {
                outputFile.mkdir();
            }

            out = new FileOutputStream(context.getApplicationContext().getExternalCacheDir() + "/StoreManager/" + fileName);

            byte[] buffer = new byte[1024];
            int bytesRead = 0;

            // Copies the body in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }

            out.flush();
            out.close();
            in.close();

            // onPostExecute checks for this marker string to choose between opening the file and
            // showing the failure toast.
            return "Success";

        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }finally {
            // The finally block closes whatever was opened when an exception cut the copy short;
            // closing streams that the normal path already closed has no further effect.
            if(in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                    ValmezaLogger.error(logTag, ex);
                }
            }
            if(out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                    ValmezaLogger.error(logTag, ex);
                }
            }
        }

        // Reached only after an exception, so onPostExecute shows the failure toast.
        return null;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.show();
        progressDialog.setMessage(context.getString(R.string.R_1000000000004));
        // The user can't dismiss the dialog, so it stays up until onPostExecute runs.
        progressDialog.setCancelable(false);
    }

    @Override
    protected void onPostExecute(String s) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if ("Success".equalsIgnoreCase(s)) {
            Toast.makeText(context, "File downloaded Successfully", Toast.LENGTH_SHORT).show();

            File toOpen = new File(context.getApplicationContext().getExternalCacheDir() + "/StoreManager/" + fileName);

            Intent target = new Intent(Intent.ACTION_VIEW);
            // The chooser lists apps that can view application/pdf for the file's Uri, and
            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
            target.setDataAndType(Uri.fromFile(toOpen), "application/pdf");
            target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            Intent intent = Intent.createChooser(target, "Open File");
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                ValmezaLogger.error(logTag, ex);
            }
        } else {
            Toast.makeText(context, context.getString(R.string.R_1000000000148), Toast.LENGTH_SHORT).show();
        }
    }
}
