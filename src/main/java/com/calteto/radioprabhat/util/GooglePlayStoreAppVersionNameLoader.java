/*
 * Checks the store for a newer version on a background thread. doInBackground fetches the details
 * page off the main thread and extracts the version with a regex, returning null on any failure.
 * onPostExecute then runs on the main thread, compares that value with the installed version and
 * may show the dialog. The context must be able to host a dialog.
 */
package com.calteto.radioprabhat.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Asks the app store's details page of this app for the version name it publishes, and offers the
 * update when that differs from the installed version. No answer, or the same version, shows
 * nothing.
 */
public class GooglePlayStoreAppVersionNameLoader extends AsyncTask<String, Void, String> {

    /**
     * The store's details page, followed by the package name. The stand-in in stubs/ serves it on
     * this machine.
     */
    public static String storeDetailsUrl = "http://localhost:8090/store/apps/details?id=";

    /**
     * Takes the first token after the attribute's closing '>' and trims surrounding whitespace.
     * Example: `itemprop="softwareVersion"> 2.0 <` gives group 1 = "2.0".
     */
    private static final Pattern SOFTWARE_VERSION = Pattern.compile("itemprop=\"softwareVersion\">\\s*([^<\\s]+)\\s*<");

    private final String currentVersion;
    private final Context context;

    public GooglePlayStoreAppVersionNameLoader(String currentVersion, Context context) {
        this.currentVersion = currentVersion;
        this.context = context;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(storeDetailsUrl + context.getPackageName()).openConnection();
            // Each five-second time-out throws when it passes; the catch below turns that into
            // null, which shows no dialog.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // Any status other than 200 ends the check quietly.
            if (connection.getResponseCode() != 200) {
                return null;
            }
            StringBuilder page = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line breaks, so the page's lines are joined with no separator
                    // before the pattern is applied.
                    page.append(line);
                }
            }
            Matcher matcher = SOFTWARE_VERSION.matcher(page);
            // Only the first match counts.
            return matcher.find() ? matcher.group(1) : null;
        } catch (Exception e) {
            // Any failure, such as no network, a refused connection or a read error, returns null,
            // the same result as finding no version.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String publishedVersion) {
        // The versions are compared as plain strings: "2.0" and "2.0.0" count as different, and so
        // does an older published version.
        if (publishedVersion == null || publishedVersion.equals(currentVersion)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Update available")
                .setMessage("Version " + publishedVersion + " is available. Update now?")
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The market: scheme opens the store app; if no activity handles it,
                            // the catch opens the web details page instead.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                        }
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
