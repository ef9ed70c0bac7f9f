/*
 * Opens outside apps or pages from a row of image buttons, all handled by one onClick that
 * compares the clicked view with the stored button fields. onCreateView inflates the layout, reads
 * the page URL from a string resource, sets the page id, and then setUpUi binds and registers the
 * buttons, so every field is set before a click can arrive. Several targets come from each view's
 * tag or from string resources rather than from code. The whole dispatch sits in one try, so an
 * exception from any launch is printed and the click does nothing more.
 */
package com.calteto.radioprabhat.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calteto.radioprabhat.R;

public class SocialFragment extends Fragment implements View.OnClickListener {
    public ImageView facebookButton, instagramButton, messageButton,
            youtubeButton, websiteButton, whatsappButton, twitterButton, emailButton;
    /**
     * Set in onCreateView and read by getFacebookPageURL.
     */
    public String facebookPageId, facebookUrl;
    public View rootView;

    /**
     * Must run after rootView is inflated; the fragment itself is the listener for all eight
     * buttons.
     */
    private void setUpUi() {
        facebookButton = rootView.findViewById(R.id.fb);
        instagramButton = rootView.findViewById(R.id.instagram);
        youtubeButton = rootView.findViewById(R.id.youtube);
        messageButton = rootView.findViewById(R.id.message);
        websiteButton = rootView.findViewById(R.id.web);
        whatsappButton = rootView.findViewById(R.id.whatsapp);
        twitterButton = rootView.findViewById(R.id.twitter);
        emailButton = rootView.findViewById(R.id.email);

        facebookButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        youtubeButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        websiteButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        emailButton.setOnClickListener(this);
    }

    /**
     * Picks a URI form from the installed version of the package named below. At or above the
     * threshold it wraps facebookUrl in a facewebmodal link, and below it builds a page link from
     * facebookPageId. When the package is absent, NameNotFoundException returns the plain web URL.
     */
    public String getFacebookPageURL(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href="
                        + facebookUrl;
            } else { //older versions of fb app
                return "fb://page/" + facebookPageId;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return facebookUrl; //normal web url
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == facebookButton) {
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                // Starts from the plain URL, so an exception from getFacebookPageURL still leaves
                // a link to open.
                String facebookUrl = this.facebookUrl;
                try
                {
                    facebookUrl = getFacebookPageURL(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                facebookIntent.setData(Uri.parse(facebookUrl));
                startActivity(facebookIntent);
            } else if (v == youtubeButton) {
                Intent youtubeIntent = new Intent(Intent.ACTION_VIEW);
                // The targets of this button and the website, twitter and email buttons come from
                // each view's tag, which this class never sets; a missing tag throws and the outer
                // handler catches it.
                youtubeIntent.setData(Uri.parse(v.getTag().toString()));
                startActivity(youtubeIntent);
            } else if (v == messageButton) {
                // The message text is the store link built from the package_name string resource.
                String shareBody = "https://play.google.com/store/apps/details?id=" + getResources().getString(R.string.package_name);

                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.putExtra("sms_body", shareBody);
                // No data URI is set, so the activity is matched by the action and this MIME type.
                sendIntent.setType("vnd.android-dir/mms-sms");
                startActivity(sendIntent);
            } else if (v == instagramButton) {
                Uri uri = Uri.parse(getResources().getString(R.string.instagram_tag));
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                // Restricting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is missing; the catch below then retries
                // the same URI without a package so any viewer can open it.
                likeIng.setPackage("com.instagram.android");

                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getResources().getString(R.string.instagram_tag))));
                } catch (Exception e) {
                    // Any other exception from the launch only shows a toast.
                    Toast.makeText(getActivity(), "Instagram have not been installed.", Toast.LENGTH_LONG).show();
                }
            } else if (v == websiteButton) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(v.getTag().toString()));
                startActivity(webIntent);
            } else if (v == whatsappButton) {
                // ACTION_SEND with plain text, limited to one package; if that app is absent, the
                // ActivityNotFoundException is caught and a toast is shown.
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage("com.whatsapp");

                whatsappIntent.putExtra(Intent.EXTRA_TEXT, "The text you wanted to share");
                try {
                    startActivity(whatsappIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
                }
            } else if (v == twitterButton) {
                Intent twitterIntent = new Intent(Intent.ACTION_VIEW);

                String url = v.getTag().toString();
                // The package lookup only chooses the branch; both branches start the same
                // ACTION_VIEW on the tag URL, so the result is the same either way.
                try {
                    // Check if the Twitter app is installed on the phone.
                    getContext().getPackageManager().getPackageInfo("com.twitter.android", 0);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            } else if (v == emailButton) {
                Intent emailIntent = new Intent(Intent.ACTION_VIEW);

                // Builds a mailto URI from the tag's address with a fixed "Feedback" subject
                // appended as a query parameter.
                emailIntent.setData(Uri.parse("mailto:" + v.getTag().toString() + "?subject=" + "Feedback"));
                startActivity(emailIntent);
            }
        } catch (Exception e) {
            // Any failure in a branch, such as no app for an intent or a missing tag, is only
            // printed.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable final Bundle savedInstanceState) {
        // Inflated with a null parent, so no layout params from the container are applied.
        rootView = inflater.inflate(R.layout.fre_social, null);
        // Both facebook fields are set here before setUpUi registers the listeners, so onClick
        // always finds them initialised.
        facebookUrl = getContext().getResources().getString(R.string.face_tag);
        facebookPageId = "";

        setUpUi();
        return rootView;
    }


}
