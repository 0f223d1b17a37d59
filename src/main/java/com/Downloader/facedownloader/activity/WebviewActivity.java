/*
 * Shows one site inside a WebView, picked by the "comeFrom" extra, and supplies what an embedded
 * page needs: popup windows, fullscreen video, file upload from the camera or a picker,
 * geolocation prompts and pull-to-refresh. onCreate maps the key to a start page through
 * getUrlForSite and lets handleIntent derive currentUrl and currentHost from it. It then
 * configures mainWebView and loads the key's page with its bar colors and title. PageWebViewClient
 * hides the page while a link loads and compares each link's host with currentHost. Results from
 * the chooser and from permission requests return through onActivityResult and
 * onRequestPermissionsResult, matched by request codes.
 */
package com.Downloader.facedownloader.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Downloader.facedownloader.settings.SettingActivity;
import com.alljobssitesinoneapp.favoritesites.R;

import h2.f_2;
import h2.l_2;

import q2.a_2;
import q2.b_2;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import helpers.ConnectionHelper;
import helpers.PermissionHelper;

import prefs.PreferenceStore;

/**
 * Lifecycle order matters here. onCreate binds the views and loads the page. onStart attaches the
 * scroll listener that onStop removes. onDestroy clears pending handler work. Saving and restoring
 * state round-trips the WebView history through the instance bundle.
 */
public class WebviewActivity extends AppCompatActivity {

    /**
     * Static, so other classes can reach the main page view without a reference to this activity.
     * Each onCreate overwrites it, so it points at the WebView of the most recently created
     * instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static WebView mainWebView;
    /**
     * Log tag used only when creating the camera target file fails.
     */
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Single-Uri callback for the older upload path. onActivityResult answers it only below
     * LOLLIPOP and then clears it.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending answer for onShowFileChooser. A new request first answers any old one with null, and
     * onActivityResult clears it after delivering results, so each callback is answered once.
     */
    private ValueCallback<Uri[]> uploadCallbackArray;
    /**
     * Holds the start page from getUrlForSite at first. shouldOverrideUrlLoading later overwrites
     * it with every link, and the permission handlers pass its current value on.
     */
    public String siteUrl;
    /**
     * Callback and origin saved by onGeolocationPermissionsShowPrompt. They wait here until the
     * permission result for request code 13 arrives and answers them.
     */
    GeolocationPermissions.Callback geoCallback;
    String geoOrigin;
    /**
     * The comeFrom extra exactly as received. getUrlForSite and the onCreate switch are both keyed
     * on it.
     */
    public String sourceSite;
    /**
     * The activity itself, used by the chrome client when it builds popup WebViews.
     */
    private Context activityContext;
    /**
     * Host of currentUrl. shouldOverrideUrlLoading treats links on this host as staying on the
     * site. Static, so all instances share it and each handleIntent call resets it.
     */
    private static String currentHost;
    /**
     * Page loaded when there is no saved state. Static and shared, like currentHost.
     */
    private static String currentUrl;
    /**
     * Made visible when a link starts loading. onPageFinished and any key press hide it.
     */
    ProgressBar progressBar;
    /**
     * Gates the offline message for links that leave currentHost: while this is true,
     * shouldOverrideUrlLoading skips the message.
     */
    private boolean initialLoad = true;
    /**
     * Passed with siteUrl to PermissionHelper.startDownload when request code 12 comes back.
     */
    private String fileName;
    private String mimeType;
    @SuppressLint("StaticFieldLeak")
    public static WebView popupWebView;
    /**
     * Path the camera was told to write to, stored with a "file:" prefix so onActivityResult can
     * parse it straight into a Uri when the camera returns no data.
     */
    private String cameraImagePath;
    /**
     * Set to the start URL and to each link that leaves currentHost.
     */
    private String lastUrl;
    /**
     * Source of the text-size and location flags read in onCreate.
     */
    PreferenceStore prefs;
    /**
     * Container that holds mainWebView and any popup. onCreate makes it visible only on the
     * connected path.
     */
    private FrameLayout webviewFrame;
    /**
     * Holds the object passed to the b callback in loadInterstitialAd. It is null before that
     * callback and after the a callback.
     */
    a_2 interstitialAd;
    /**
     * Runs the delayed showInterstitial call. onDestroy empties it, so nothing posted here runs
     * after the activity is gone.
     */
    private final Handler adHandler = new Handler();
    /**
     * Kept so onStop can remove the exact instance onStart added. A fresh method reference would
     * be a different object and would not match.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    ImageView homeButton, settingButton;
    TextView titleText;
    LinearLayout tabLayout;
    FrameLayout contentFrame;
    /**
     * Pull-to-refresh container. updateSwipeEnabled enables it only while the page sits at the
     * top.
     */
    SwipeRefreshLayout swipeRefresh;

    /**
     * Script run through evaluateJavascript. On DOMContentLoaded it removes the target attribute
     * from every link whose target is "_blank", so those links open in the current view instead of
     * requesting a new window. It then logs a line to the console.
     */
    private final String scriptToInject = "javascript:document.addEventListener(\"DOMContentLoaded\", function(event) { Array.from(document.querySelectorAll('a[target=\"_blank\"]')).forEach(link => link.removeAttribute('target'));console.log('test');});";

    /**
     * Derives currentUrl, currentHost and lastUrl. It prefers siteUrl from getUrlForSite and falls
     * back to the target_url string resource when the key had no mapping. The fallback branch also
     * closes any popup and shows mainWebView, which is why onCreate calls this after mainWebView
     * is assigned.
     */
    private void handleIntent(Intent intent) {
        if (!TextUtils.isEmpty(siteUrl)) {
            currentUrl = siteUrl;
            // Storing only the host, not the whole URL, lets shouldOverrideUrlLoading treat every
            // path on the start page's host as the same site.
            currentHost = Uri.parse(currentUrl).getHost();
            lastUrl = currentUrl;
        } else {
            if (TextUtils.isEmpty(currentUrl = getString(R.string.target_url)))
                currentUrl = siteUrl;
            currentHost = Uri.parse(currentUrl).getHost();
            lastUrl = currentUrl;
            // mainWebView is null until onCreate looks it up. Once it exists, the popup is hidden,
            // detached and dropped, and the main view is shown again.
            if (mainWebView != null) {
                if (popupWebView != null) {
                    popupWebView.setVisibility(View.GONE);
                    webviewFrame.removeView(popupWebView);
                    popupWebView = null;
                }
                mainWebView.setVisibility(View.VISIBLE);

            }
        }
    }


    /**
     * Creates an empty JPEG in the public Pictures directory for the camera to write into. The
     * prefix is "img_", a yyyyMMdd_HHmmss timestamp and an underscore. createTempFile adds a
     * unique number and ".jpg", so two captures in the same second still get distinct files.
     * Throws IOException when the file can't be made; onShowFileChooser catches it.
     */
    private File createImageFile() throws IOException {
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    // Start page for each site key; unknown keys give an empty string
    private String getUrlForSite(String site) {
        // Keys must match the comeFrom extra exactly, case included. Each key also appears in the
        // onCreate switch with the same URL, so a start-page change means editing both places:
        // this method feeds currentHost, and the switch decides what actually loads.
        switch (site) {
            case "Mailru":
                return "https://mail.ru/";
            case "Medium":
                return "https://www.medium.com/";
            case "Meetup":
                return "https://www.meetup.com/";
            case "Mylife":
                return "https://www.mylife.com/";
            case "Reddit":
                return "https://reddit.com/";
            case "Tagged":
                return "https://www.tagged.com/";
            case "Tumblr":
                return "https://tumblr.com/";
            case "Basecamp":
                return "https://basecamp.com/";
            case "Yandex":
                return "https://mail.yandex.com/";
            case "Deviantart":
                return "https://deviantart.com/";
            case "Instapaper":
                return "https://instapaper.com/";
            case "Wordpress":
                return "https://wordpress.com/";
            case "Whoisip":
                return "https://whatismyipaddress.com/";
            case "Telegram":
                return "https://web.telegram.org/";
            case "Buzzfeed":
                return "https://www.buzzfeed.com/";
            case "GoogleTranslate":
                return "https://translate.google.com/";
            case "Wikipedia":
                return "https://www.wikipedia.org/";
            case "Dropbox":
                return "https://dropbox.com/";
            case "Dribbble":
                return "https://dribbble.com/";
            case "Aliexpress":
                return "https://aliexpress.com/";
            case "Foursquare":
                return "https://foursquare.com/";
            case "Vk":
                return "https://vk.com/";
            case "Aol":
                return "https://aol.com/";
            case "Ask":
                return "https://www.ask.fm/";
            case "Box":
                return "https://box.com/";
            case "Gmx":
                return "https://www.gmx.com/";
            case "Digg":
                return "https://digg.com/";
            case "Ebay":
                return "https://www.ebay.com/";
            case "Etsy":
                return "https://www.etsy.com/";
            case "Mail":
                return "https://www.mail.com/";
            case "Okru":
                return "https://OK.ru/";
            case "Path":
                return "https://www.path.com/";
            case "Twoo":
                return "https://m.twoo.com/";
            case "Wayn":
                return "https://www.wayn.com/";
            case "Xing":
                return "https://www.xing.com/";
            case "Yelp":
                return "https://www.m.yelp.com/";
            case "Zoho":
                return "https://www.zoho.com/";
            case "About":
                return "https://about.me/";
            case "Admob":
                return "https://apps.admob.com/";
            case "Badoo":
                return "https://m.badoo.com/";
            case "Drive":
                return "https://drive.google.com/drive/u/0/mobile/my-drive?utm_source=en&pli=1";
            case "Ghost":
                return "https://ghost.org/";
            case "Gmail":
                return "https://www.google.com/gmail/";
            case "Imgur":
                return "https://www.imgur.com/";
            case "Jumia":
                return "https://www.jumia.com/";
            case "Quora":
                return "https://www.quora.com/";
            case "Skype":
                return "https://web.skype.com/";
            case "Slack":
                return "https://slack.com/";
            case "Vimeo":
                return "https://vimeo.com/";
            case "Weibo":
                return "https://m.weibo.cn/";
            case "Yahoo":
                return "https://yahoo.com/";
            case "Evernote":
                return "https://www.evernote.com/login.action/";
            case "Topbuzz":
                return "https://www.topbuzz.com/";
            case "Adsense":
                return "https://www.google.com/adsense/";
            case "Outlook":
                return "https://outlook.live.com/";
            case "Facebook":
                return "https://m.facebook.com";
            case "Youtube":
                return "https://m.youtube.com/";
            case "Twitter":
                return "https://mobile.twitter.com/login";
            case "Alibaba":
                return "https://alibaba.com/";
            case "Hushmail":
                return "https://www.hushmail.com/";
            case "Fivehpx":
                return "https://500px.com/";
            case "Fastmail":
                return "https://www.fastmail.com/";
            case "Linkedin":
                return "https://www.linkedin.com/";
            case "Prospects":
                return "https://www.prospects.ac.uk/";
            case "Couchsurfing":
                return "https://www.couchsurfing.com/";
            case "BingTranslator":
                return "https://www.bing.com/translator/";
            case "Behance":
                return "https://behance.net/";
            case "Nextdoor":
                return "https://www.nextdoor.com/";
            case "Blogger":
                return "https://www.blogger.com/";
            case "Classmates":
                return "https://www.classmates.com/";
            case "Delicious":
                return "https://del.icio.us/";
            case "Amazon":
                return "https://www.amazon.com/";
            case "Pinterest":
                return "https://pinterest.com/";
            case "Grooveshark":
                return "https://groovesharks.org/";
            case "Flickr":
                return "https://www.flickr.com/";
            // An empty result makes handleIntent fall back to the target_url string resource.
            default:
                return "";
        }
    }

    /**
     * Static so it can serve as the dialog's positive-button listener by method reference. The
     * which argument is ignored.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Pull-to-refresh handler. It reloads the main page and stops the spinner right away;
     * onPageFinished stops it again when the reload completes.
     */
    private void reloadPage() {

        mainWebView.reload();

        swipeRefresh.setRefreshing(false);
    }

    /**
     * Click handler for the home icon. It starts HomeActivity on top of this activity without
     * finishing it, so back can return here.
     */
    private void openHome(View view) {
        startActivity(new Intent(this, HomeActivity.class));
    }

    /**
     * Click handler for the settings icon. It starts SettingActivity without finishing this
     * activity.
     */
    private void openSettings(View view) {
        startActivity(new Intent(this, SettingActivity.class));
    }

    /**
     * Allows pull-to-refresh only at the very top of the page, so a downward drag mid-page scrolls
     * the content instead of reloading. Runs on every scroll change in the swipe container's view
     * tree while the activity is started.
     */
    private void updateSwipeEnabled() {

        swipeRefresh.setEnabled(mainWebView.getScrollY() == 0);
    }

    /**
     * Calls d with this activity only when the b callback has stored an object. After the a
     * callback the field is null and nothing runs.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.d(WebviewActivity.this);
        }
    }

    /**
     * Passes a request built with f_2.a_2, the admob_interstitalAd string resource and a b_2
     * callback to a_2.a. Only the callback's effects show here: b stores its argument and
     * schedules showInterstitial after 15000 ms on adHandler, and a clears the stored field.
     * onCreate calls this once.
     */
    public void loadInterstitialAd() {
        f_2 adRequest = new f_2.a_2().c();
        a_2.a(this, getString(R.string.admob_interstitalAd), adRequest, new b_2() {
            @Override
            public void a(l_2 adError) {

                WebviewActivity.this.interstitialAd = null;
            }

            @Override
            public void b(a_2 loadedAd) {
                WebviewActivity.this.interstitialAd = loadedAd;

                // Posted to adHandler, whose pending callbacks onDestroy removes, so a delay that
                // outlives the activity never fires.
                adHandler.postDelayed(() -> showAd(), 15000);
            }

            private void showAd() {
                WebviewActivity.this.showInterstitial();
            }
        });
    }



    /**
     * Chrome client installed on mainWebView only; popups get just PageWebViewClient. It tracks
     * one fullscreen view at a time. On show it saves the window's system UI flags and
     * orientation, and on hide it restores them.
     */
    class CustomChromeClient extends WebChromeClient {
        /**
         * Non-null exactly while a fullscreen view is attached to the decor view.
         */
        private View customView;
        private CustomViewCallback customViewCallback;
        private int originalOrientation;
        private int originalSystemUiVisibility;


        CustomChromeClient() {
        }


        /**
         * Supplies the bundled poster image only while a fullscreen view is showing; otherwise it
         * returns null.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            return customView == null ? null : BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        /**
         * Handles page requests for a new window by replacing any existing popup with a fresh
         * WebView stacked over the page. The transport hands that view to the engine, and sending
         * resultMsg makes the requested content load into it. Returning true reports that the
         * window was created.
         */
        @Override
        @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

            // Only one popup is kept, so the old one is detached and destroyed before the new one
            // is built.
            if (popupWebView != null) {
                webviewFrame.removeView(popupWebView);
                popupWebView.destroy();
            }
            popupWebView = new WebView(activityContext);
            popupWebView.setVerticalScrollBarEnabled(false);
            popupWebView.setHorizontalScrollBarEnabled(false);

            // With PageWebViewClient, a popup that navigates back onto currentHost removes itself,
            // because that handler nulls popupWebView.
            popupWebView.setWebViewClient(new PageWebViewClient());
            popupWebView.getSettings().setJavaScriptEnabled(true);
            popupWebView.getSettings().setSavePassword(false);
            popupWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            popupWebView.getSettings().setSupportMultipleWindows(true);
            popupWebView.getSettings().setGeolocationEnabled(true);
            popupWebView.getSettings().setDomStorageEnabled(true);
            popupWebView.getSettings().setDatabaseEnabled(true);
            popupWebView.getSettings().setGeolocationEnabled(true);
            popupWebView.getSettings().setGeolocationDatabasePath(getFilesDir().getPath());
            popupWebView.getSettings().setLoadWithOverviewMode(true);
            popupWebView.getSettings().setAllowFileAccess(true);
            popupWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            popupWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // A non-empty cache string resource makes the popup serve cached content before going
            // to the network.
            if (!TextUtils.isEmpty(getString(R.string.cache))) {
                popupWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                popupWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            );
            popupWebView.setLayoutParams(params);
            // Added last to the frame, so it draws above mainWebView and covers it.
            webviewFrame.addView(popupWebView);

            popupWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            popupWebView.evaluateJavascript(scriptToInject, null);
            // The engine expects the new view set on the transport carried by resultMsg. Only
            // after sendToTarget does it connect the window to popupWebView.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(popupWebView);
            resultMsg.sendToTarget();
            return true;
        }

        /**
         * Saves the origin and callback, then requests coarse and fine location with request code
         * 13. onRequestPermissionsResult answers the callback with the first result, so the page
         * waits until the user responds.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            geoOrigin = origin;
            geoCallback = callback;
            ActivityCompat.requestPermissions(WebviewActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 13);
        }

        /**
         * Undoes onShowCustomView in reverse. It removes the fullscreen view, restores the saved
         * system UI flags and orientation, tells the engine the view is hidden, and drops the
         * callback.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show while one is active hides the current view and returns without showing
            // the new one.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // Saved before anything changes, so onHideCustomView can restore exactly the previous
            // state.
            this.originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            this.customViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Applies a fixed set of system UI flags to the decor view; onHideCustomView puts the
            // saved value back.
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        /**
         * Opens a chooser that offers any openable file, plus a camera capture when a camera app
         * exists and a target file could be made. Returning true makes the engine wait for the
         * answer. onActivityResult delivers it through uploadCallbackArray under request code 1.
         */
        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // A leftover callback is answered with null first, so that request ends before the new
            // callback replaces it.
            if (uploadCallbackArray != null) {
                uploadCallbackArray.onReceiveValue(null);
            }
            uploadCallbackArray = filePathCallback;
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // resolveActivity returns null when no app handles image capture. The chooser then
            // offers only the file picker.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    takePictureIntent.putExtra("PhotoPath", cameraImagePath);
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    Log.e(TAG, "Image file creation failed", ex);
                }
                // If createImageFile failed, the camera option is dropped entirely rather than
                // offered without a target file.
                if (photoFile != null) {
                    // Stored with the "file:" prefix because onActivityResult passes it straight
                    // to Uri.parse.
                    cameraImagePath = "file:" + photoFile.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    takePictureIntent = null;
                }
            }
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("*/*");
            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                // An empty array rather than null, so EXTRA_INITIAL_INTENTS always receives a
                // valid array.
                intentArray = new Intent[0];
            }
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            // Request code 1 is what onActivityResult checks before using the result.
            startActivityForResult(chooserIntent, 1);
            return true;
        }
    }

    /**
     * Delivers the picked or captured file to whichever upload callback is waiting. From LOLLIPOP
     * on, a missing callback means return, and a cancel or other request code answers null.
     * Otherwise the returned data URI wins, and cameraImagePath is the fallback. Example: a camera
     * capture returns RESULT_OK with no data, so results becomes the single Uri parsed from
     * cameraImagePath.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri[] results = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (this.uploadCallbackArray == null) {
                return;
            } else if (resultCode != RESULT_OK || requestCode != 1) {
                results = null;
            } else {
                // Picker results carry a data URI. Camera captures written to EXTRA_OUTPUT usually
                // carry none, which sends them to the cameraImagePath branch.
                if (!(intent == null || intent.getData() == null)) {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                } else if (this.cameraImagePath != null) {
                    results = new Uri[]{Uri.parse(this.cameraImagePath)};
                }
            }
            // Answered on every path past the null check, even with null, then cleared so the next
            // chooser starts fresh.
            this.uploadCallbackArray.onReceiveValue(results);
            this.uploadCallbackArray = null;
        } else if (requestCode == 1) {
            if (this.uploadCallback == null) {
                return;
            }
            // Older path: a single Uri, or null when the result was cancelled or no intent came
            // back.
            this.uploadCallback.onReceiveValue((intent == null || resultCode != RESULT_OK) ? null : intent.getData());
            this.uploadCallback = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Order matters here. The network check runs first and may open the offline dialog. Views and
     * click handlers are bound next, and handleIntent needs siteUrl and mainWebView already set.
     * The WebView is configured before any load. Then the page is loaded or restored, the text
     * size applied and, when online, the key's start page loaded with its colors and title.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        activityContext = this;
        // When false, showNoInternetDialog is already open by the time this returns, and the site
        // switch at the end is skipped.
        boolean connected = isNetworkAvailable();
        // The key from the launching intent drives both getUrlForSite and the switch below.
        sourceSite = getIntent().getStringExtra("comeFrom");
        siteUrl = getUrlForSite(sourceSite);

        swipeRefresh = findViewById(R.id.swipeContainer);
        swipeRefresh.setOnRefreshListener(this::reloadPage);
        homeButton = findViewById(R.id.imghome);
        settingButton = findViewById(R.id.imgsetting);
        tabLayout = findViewById(R.id.ll_tab);
        contentFrame = findViewById(R.id.flContent);
        titleText = findViewById(R.id.imgappmanage);
        homeButton.setOnClickListener(this::openHome);
        settingButton.setOnClickListener(this::openSettings);

        // Starts the load early; its success callback schedules the delayed show on adHandler.
        loadInterstitialAd();
        prefs = new PreferenceStore(this);
        // Flags read from PreferenceStore and unboxed below when choosing the text size and
        // deciding geolocation.
        Boolean big = prefs.store.getValue("big");
        Boolean small = prefs.store.getValue("small");
        Boolean regular = prefs.store.getValue("reguler");
        Boolean exLarge = prefs.store.getValue("exlarge");
        Boolean exSmall = prefs.store.getValue("exsmall");
        Boolean location = prefs.store.getValue("LOCATION");
        mainWebView = findViewById(R.id.webview);
        webviewFrame = findViewById(R.id.webview_frame);
        // Must follow the mainWebView lookup, so handleIntent can reset the popup state when
        // siteUrl is empty.
        handleIntent(getIntent());
        progressBar = findViewById(R.id.progressbar);
        mainWebView.setKeepScreenOn(true);
        // Popup windows, fullscreen video, geolocation prompts and file choosers go through
        // CustomChromeClient; page navigation goes through PageWebViewClient.
        mainWebView.setWebChromeClient(new CustomChromeClient());
        mainWebView.setWebViewClient(new PageWebViewClient());
        mainWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mainWebView.getSettings().setBuiltInZoomControls(true);
        mainWebView.getSettings().setJavaScriptEnabled(true);
        mainWebView.getSettings().setGeolocationEnabled(true);
        mainWebView.getSettings().setLoadWithOverviewMode(true);
        mainWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mainWebView.getSettings().setAllowFileAccess(true);
        mainWebView.getSettings().setAllowContentAccess(true);
        mainWebView.getSettings().setSupportZoom(true);
        mainWebView.getSettings().setGeolocationEnabled(true);
        mainWebView.getSettings().setUseWideViewPort(true);
        mainWebView.getSettings().setDomStorageEnabled(true);
        mainWebView.getSettings().setLoadsImagesAutomatically(true);
        mainWebView.getSettings().setDatabaseEnabled(true);
        mainWebView.getSettings().setDatabasePath("data/data/com.exempt/databases");
        mainWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        String oldAgent = mainWebView.getSettings().getUserAgentString();
        // Appends a suffix to the default user agent, so servers see the stock string plus this
        // marker on every request.
        mainWebView.getSettings().setUserAgentString((oldAgent + " (XY ClientApp)"));
        mainWebView.getSettings().setSavePassword(false);
        mainWebView.getSettings().setSupportMultipleWindows(true);
        mainWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mainWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mainWebView.getSettings().setUseWideViewPort(true);
        mainWebView.getSettings().setLoadWithOverviewMode(true);
        // Overrides the earlier true. Built-in zoom controls stay off unless the zoom string
        // resource turns them back on below.
        mainWebView.getSettings().setBuiltInZoomControls(false);
        // Cookies are accepted process-wide, which keeps site sessions alive across loads and
        // popups.
        CookieManager.getInstance().setAcceptCookie(true);
        mainWebView.getSettings().setAllowFileAccess(true);
        mainWebView.requestFocusFromTouch();
        mainWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mainWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mainWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // A non-empty zoom string resource enables pinch zoom with the on-screen controls hidden.
        if (!TextUtils.isEmpty(getString(R.string.zoom))) {

            mainWebView.getSettings().setSupportZoom(true);
            mainWebView.getSettings().setBuiltInZoomControls(true);
            mainWebView.getSettings().setDisplayZoomControls(false);
        }

        // With a saved bundle, the back-forward history is restored instead of loading currentUrl
        // again.
        if (savedInstanceState != null) {
            mainWebView.restoreState(savedInstanceState);
        } else {
            mainWebView.loadUrl(currentUrl);
            // Registers the link-target script for this load. shouldOverrideUrlLoading and
            // onCreateWindow run the same script on later navigations and popups.
            mainWebView.evaluateJavascript(scriptToInject, null);

        }

        mainWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The LOCATION preference decides geolocation last, after the unconditional enables above.
        mainWebView.getSettings().setGeolocationEnabled(location);
        WebSettings.TextSize textSize;
        // regular wins outright; otherwise the first true flag in the order small, big, exLarge,
        // exSmall decides. Example: with regular false and both big and exLarge true, the result
        // is LARGER, because big is tested first. With every flag false, the result is NORMAL.
        if (!regular) {
            if (small)
                textSize = WebSettings.TextSize.SMALLER;
            else if (big)
                textSize = WebSettings.TextSize.LARGER;
            else if (exLarge)
                textSize = WebSettings.TextSize.LARGEST;
            else if (exSmall)
                textSize = WebSettings.TextSize.SMALLEST;
            else textSize = WebSettings.TextSize.NORMAL;
        } else textSize = WebSettings.TextSize.NORMAL;
        mainWebView.getSettings().setTextSize(textSize);
        // Lets HTTPS pages load some plain HTTP content instead of blocking all of it. The setting
        // exists from LOLLIPOP on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mainWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mainWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Only when online: each key tints the status bar and tab bar, sets the title and loads
        // its start page. This runs after the load or restore above, so this load decides what the
        // page shows. Most keys share one color pair; a few set their own.
        if (connected) {
            // Each key here also appears in getUrlForSite with the same URL. Keep the two in step,
            // since that method feeds currentHost and this switch picks what loads.
            switch (sourceSite) {
                case "Mailru":
                    Window window = WebviewActivity.this.getWindow();
                    // Needed for setStatusBarColor to take effect. The color call itself runs only
                    // on LOLLIPOP and above.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Mailru");
                    mainWebView.loadUrl("https://mail.ru/");
                    break;
                case "Medium":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Medium");
                    mainWebView.loadUrl("https://www.medium.com/");
                    break;
                case "Meetup":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Meetup");
                    mainWebView.loadUrl("https://www.meetup.com/");
                    break;
                case "Mylife":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Mylife");
                    mainWebView.loadUrl("https://www.mylife.com/");
                    break;
                case "Reddit":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Reddit");
                    mainWebView.loadUrl("https://reddit.com/");
                    break;
                case "Tagged":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Tagged");
                    mainWebView.loadUrl("https://www.tagged.com/");
                    break;
                case "Tumblr":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Tumblr");
                    mainWebView.loadUrl("https://tumblr.com/");
                    break;
                case "Basecamp":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Basecamp");
                    mainWebView.loadUrl("https://basecamp.com/");
                    break;
                case "Yandex":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Yandex");
                    mainWebView.loadUrl("https://mail.yandex.com/");
                    break;
                case "Deviantart":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Deviantart");
                    mainWebView.loadUrl("https://deviantart.com/");
                    break;
                case "Instapaper":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Instapaper");
                    mainWebView.loadUrl("https://instapaper.com/");
                    break;
                case "Wordpress":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Wordpress");
                    mainWebView.loadUrl("https://wordpress.com/");
                    break;
                case "Whoisip":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Whoisip");
                    mainWebView.loadUrl("https://whatismyipaddress.com/");
                    break;
                case "Telegram":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#4fa9d4"));
                    // One of the keys with its own tab-bar and status-bar colors instead of the
                    // shared pair.
                    tabLayout.setBackgroundColor(Color.parseColor("#2295cc"));
                    titleText.setText("Telegram");
                    mainWebView.loadUrl("https://web.telegram.org/");
                    break;
                case "Buzzfeed":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Buzzfeed");
                    mainWebView.loadUrl("https://www.buzzfeed.com/");
                    break;
                case "Wikipedia":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Wikipedia");
                    mainWebView.loadUrl("https://www.wikipedia.org/");
                    break;
                case "Dropbox":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Dropbox");
                    mainWebView.loadUrl("https://dropbox.com/");
                    break;
                case "Dribbble":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Dribbble");
                    mainWebView.loadUrl("https://dribbble.com/");
                    break;
                case "Aliexpress":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Aliexpress");
                    mainWebView.loadUrl("https://aliexpress.com/");
                    break;
                case "Foursquare":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Foursquare");
                    mainWebView.loadUrl("https://foursquare.com/");
                    break;
                case "Vk":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Vk");
                    mainWebView.loadUrl("https://vk.com/");
                    break;
                case "Aol":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Aol");
                    mainWebView.loadUrl("https://aol.com/");
                    break;
                case "Ask":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Ask");
                    mainWebView.loadUrl("https://www.ask.fm/");
                    break;
                case "Box":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Box");
                    mainWebView.loadUrl("https://box.com/");
                    break;
                case "Gmx":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Gmx");
                    mainWebView.loadUrl("https://www.gmx.com/");
                    break;
                case "Digg":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Digg");
                    mainWebView.loadUrl("https://digg.com/");
                    break;
                case "Ebay":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Ebay");
                    mainWebView.loadUrl("https://www.ebay.com/");
                    break;
                case "Etsy":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Etsy");
                    mainWebView.loadUrl("https://www.etsy.com/");
                    break;
                case "Mail":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Mail");
                    mainWebView.loadUrl("https://www.mail.com/");
                    break;
                case "Okru":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Okru");
                    mainWebView.loadUrl("https://OK.ru/");
                    break;
                case "Path":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Path");
                    mainWebView.loadUrl("https://www.path.com/");
                    break;
                case "Twoo":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Twoo");
                    mainWebView.loadUrl("https://m.twoo.com/");
                    break;
                case "Wayn":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Wayn");
                    mainWebView.loadUrl("https://www.wayn.com/");
                    break;
                case "Xing":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Xing");
                    mainWebView.loadUrl("https://www.xing.com/");
                    break;
                case "Yelp":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Yelp");
                    mainWebView.loadUrl("https://www.m.yelp.com/");
                    break;
                case "Zoho":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Zoho");
                    mainWebView.loadUrl("https://www.zoho.com/");
                    break;
                case "About":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("About");
                    mainWebView.loadUrl("https://about.me/");
                    break;
                case "Admob":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Admob");
                    mainWebView.loadUrl("https://apps.admob.com/");
                    break;
                case "Badoo":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Badoo");
                    mainWebView.loadUrl("https://m.badoo.com/");
                    break;
                case "Drive":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Drive");
                    mainWebView.loadUrl("https://drive.google.com/drive/u/0/mobile/my-drive?utm_source=en&pli=1");
                    break;
                case "Ghost":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Ghost");
                    mainWebView.loadUrl("https://ghost.org/");
                    break;
                case "Gmail":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Gmail");
                    mainWebView.loadUrl("https://www.google.com/gmail/");
                    break;
                case "Imgur":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Imgur");
                    mainWebView.loadUrl("https://www.imgur.com/");
                    break;
                case "Jumia":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Jumia");
                    mainWebView.loadUrl("https://www.jumia.com/");
                    break;
                case "Quora":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Quora");
                    mainWebView.loadUrl("https://www.quora.com/");
                    break;
                case "Skype":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#4c769e"));
                    // Another key with its own color pair; the title and URL still follow the
                    // common pattern.
                    tabLayout.setBackgroundColor(Color.parseColor("#3A5875"));
                    titleText.setText("Skype");
                    mainWebView.loadUrl("https://web.skype.com/");
                    break;
                case "Slack":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Slack");
                    mainWebView.loadUrl("https://slack.com/");
                    break;
                case "Vimeo":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Vimeo");
                    mainWebView.loadUrl("https://vimeo.com/");
                    break;
                case "Weibo":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Weibo");
                    mainWebView.loadUrl("https://m.weibo.cn/");
                    break;
                case "Yahoo":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Yahoo");
                    mainWebView.loadUrl("https://yahoo.com/");
                    break;
                case "Evernote":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Evernote");
                    mainWebView.loadUrl("https://www.evernote.com/login.action/");
                    break;
                case "Topbuzz":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Topbuzz");
                    mainWebView.loadUrl("https://www.topbuzz.com/");
                    break;
                case "Adsense":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Adsense");
                    mainWebView.loadUrl("https://www.google.com/adsense/");
                    break;
                case "Outlook":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Outlook");
                    mainWebView.loadUrl("https://outlook.live.com/");
                    break;
                case "Facebook":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#f14357af"));
                    // Own color pair for this key. The status-bar string has eight hex digits,
                    // which parseColor reads with an alpha component.
                    tabLayout.setBackgroundColor(Color.parseColor("#3D4FA0"));
                    titleText.setText("Facebook");
                    mainWebView.loadUrl("https://m.facebook.com");
                    break;
                case "Youtube":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Youtube");
                    mainWebView.loadUrl("https://m.youtube.com/");
                    break;
                case "Twitter":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#58a7e3"));
                    // Own color pair for this key; its start URL opens a login path rather than a
                    // site root.
                    tabLayout.setBackgroundColor(Color.parseColor("#189AF1"));
                    titleText.setText("Twitter");
                    mainWebView.loadUrl("https://mobile.twitter.com/login");
                    break;
                case "Alibaba":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Alibaba");
                    mainWebView.loadUrl("https://alibaba.com/");
                    break;
                case "Hushmail":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Hushmail");
                    mainWebView.loadUrl("https://www.hushmail.com/");
                    break;
                case "Fivehpx":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Fivehpx");
                    mainWebView.loadUrl("https://500px.com/");
                    break;
                case "Fastmail":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Fastmail");
                    mainWebView.loadUrl("https://www.fastmail.com/");
                    break;
                case "GoogleTranslate":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("GoogleTranslate");
                    mainWebView.loadUrl("https://translate.google.com/");
                    break;
                case "Linkedin":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#1b9be8"));
                    // Own color pair for this key; everything else matches the shared pattern.
                    tabLayout.setBackgroundColor(Color.parseColor("#0f72b5"));
                    titleText.setText("Linkedin");
                    mainWebView.loadUrl("https://www.linkedin.com/");
                    break;
                case "Prospects":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Prospects");
                    mainWebView.loadUrl("https://www.prospects.ac.uk/");
                    break;
                case "Couchsurfing":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Couchsurfing");
                    mainWebView.loadUrl("https://www.couchsurfing.com/");
                    break;
                case "BingTranslator":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("BingTranslator");
                    mainWebView.loadUrl("https://www.bing.com/translator/");
                    break;
                case "Behance":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Behance");
                    mainWebView.loadUrl("https://behance.net/");
                    break;
                case "Nextdoor":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Nextdoor");
                    mainWebView.loadUrl("https://www.nextdoor.com/");
                    break;
                case "Blogger":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Blogger");
                    mainWebView.loadUrl("https://www.blogger.com/");
                    break;
                case "Classmates":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Classmates");
                    mainWebView.loadUrl("https://www.classmates.com/");
                    break;
                case "Delicious":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Delicious");
                    mainWebView.loadUrl("https://del.icio.us/");
                    break;
                case "Amazon":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Amazon");
                    mainWebView.loadUrl("https://www.amazon.com/");
                    break;
                case "Pinterest":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#961417"));
                    // Own color pair for this key; title and URL follow the shared pattern.
                    tabLayout.setBackgroundColor(Color.parseColor("#c6181c"));
                    titleText.setText("Pinterest");
                    mainWebView.loadUrl("https://pinterest.com/");
                    break;
                case "Grooveshark":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Grooveshark");
                    mainWebView.loadUrl("https://groovesharks.org/");
                    break;
                case "Flickr":
                    window = WebviewActivity.this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        window.setStatusBarColor(Color.parseColor("#e65d38"));
                    tabLayout.setBackgroundColor(Color.parseColor("#d4380e"));
                    titleText.setText("Flickr");
                    mainWebView.loadUrl("https://www.flickr.com/");
                    break;
                // An unknown key changes no colors or title and leaves the page that was loaded
                // from currentUrl above.
                default:
                    break;
            }
            // The frame becomes visible only on the connected path; offline, it keeps its layout
            // default.
            webviewFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by mainWebView and popups. It hides the page and shows the progress bar when a link
     * starts loading, and onPageFinished reverses that. It also wraps PDF links in a document
     * viewer and reports load errors with a toast.
     */
    private class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Compares the link's host with currentHost. Both branches return false, so the
            // WebView always loads the URL itself; the branches differ only in their side effects.
            String host = Uri.parse(url).getHost();
            Log.e("host", String.valueOf(host));
            Log.e("target_url_prefix", "-" + currentHost);
            // siteUrl follows the latest link, so later permission results act on the current page
            // rather than the start page.
            siteUrl = url;
            // The view stays hidden until onPageFinished makes it visible again.
            view.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // Same host: any popup is hidden, detached and dropped, whichever view the link came
            // from, so a return to the site closes the popup and the main page shows again.
            if (currentHost.equals(host)) {
                if (popupWebView != null) {
                    popupWebView.setVisibility(View.GONE);
                    webviewFrame.removeView(popupWebView);
                    popupWebView = null;
                }
                view.evaluateJavascript(scriptToInject, null);
                return false;
            } else {
                // Other hosts: lastUrl records the link, and ConnectionHelper.showOfflineMessage
                // runs only once initialLoad is false.
                lastUrl = url;
                if (!initialLoad)
                    ConnectionHelper.showOfflineMessage(WebviewActivity.this);
                view.evaluateJavascript(scriptToInject, null);
                return false;
            }
        }

        /**
         * A URL containing ".pdf" is reloaded through the embedded document viewer by prefixing it
         * with the viewer's address. The startsWith check prevents a loop: the wrapped URL still
         * contains ".pdf", but when it starts it begins with the viewer prefix and passes through.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (url.contains(".pdf") && !url.startsWith("https://docs.google.com/gview")) {
                url = "https://docs.google.com/gview?embedded=true&url=" + url;
                view.loadUrl(url);
            } else {
                Log.e("onPageStarturl", url);
            }

            // When wrapping happened, super receives the rewritten URL rather than the original
            // one.
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Undoes what shouldOverrideUrlLoading did when the load began: it hides the progress bar,
         * shows the view and stops any refresh spinner. The two script loads after that always
         * target mainWebView, even when the finished page was in a popup.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            swipeRefresh.setRefreshing(false);
            // Hide the element with class "your_class_name"
            mainWebView.loadUrl("javascript:(function() { " +
                    "document.getElementsByClassName('your_class_name')[0].style.display='none'; " +
                    "})()");

            // Hide the element with ID "your_id"
            mainWebView.loadUrl("javascript:(function() { " +
                    "document.getElementById('your_id')[0].style.display='none';" +
                    "})()");
        }

        /**
         * Older-style error callback. Any load error shows a short toast; progress and visibility
         * are left to onPageFinished.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(getApplicationContext(), "Failed loading app!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Hides the progress bar on any key. Back walks the WebView history; with no history left, it
     * marks HomeActivity.navigationState as returned from here and finishes. Back is consumed by
     * returning true, and other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        progressBar.setVisibility(View.GONE);
        if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (mainWebView.canGoBack()) {
                          mainWebView.goBack();
                    }
                    else {
                        HomeActivity.navigationState.setReturnedFromWebview(true);
                        finish();
                    }
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports whether an active network says it is connected. As a side effect, it opens
     * showNoInternetDialog when it isn't, so each call while offline shows another dialog.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network, as with every radio off, counts as offline.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {
            Log.d("Network", "Connected");
        } else {
            showNoInternetDialog();
            Log.d("Network", "Not Connected");
        }
        return isConnected;
    }

    /**
     * Dispatches by request code. 10 and 11 start the camera or gallery with siteUrl only when the
     * first permission was granted. 12 starts the download with fileName and mimeType whatever the
     * outcome, and 13 answers the saved geolocation callback. An empty grantResults, as after a
     * cancelled dialog, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10) {
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
                PermissionHelper.startCamera(this, siteUrl);
        } else if (requestCode == 11) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
                PermissionHelper.startGallery(this, siteUrl);
        } else if (requestCode == 12)
            PermissionHelper.startDownload(this, siteUrl, fileName, mimeType);
        else if (requestCode == 13) {
            // The final false means the decision is not retained, so the page can prompt again on
            // a later request.
            if (geoCallback != null) geoCallback.invoke(geoOrigin, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED, false);
        }
    }

    /**
     * Runs after onStart and restores the WebView history from the same bundle onCreate already
     * used.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mainWebView.restoreState(savedInstanceState);
    }

    /**
     * Saves the WebView's back-forward list, so onCreate and onRestoreInstanceState can rebuild it
     * after the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mainWebView.saveState(outState);
    }

    /**
     * Registers the scroll listener and keeps it in scrollListener. onStop removes this same
     * instance, so each onStart is balanced by exactly one removal.
     */
    @Override
    public void onStart() {
        super.onStart();
        swipeRefresh.getViewTreeObserver().addOnScrollChangedListener(
                scrollListener = this::updateSwipeEnabled
        );
    }

    /**
     * Drops every pending message and callback on adHandler, including a delayed showInterstitial,
     * before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        adHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onStop() {

        // Removal needs the reference stored in onStart; removing a new method reference would
        // leave the original listener attached.
        swipeRefresh.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onStop();
    }


    /**
     * Modal notice opened by isNetworkAvailable when offline. OK only dismisses it, and nothing
     * here retries the load afterwards.
     */
    public void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No Internet Connection");
        builder.setMessage("Please turn on internet connection to continue");
        builder.setPositiveButton("OK", WebviewActivity::dismissDialog);
        AlertDialog alert = builder.create();
        alert.show();
        // Looked up after show(), because the dialog's message view exists once it is shown;
        // centering is then applied to that view.
        TextView messageText = alert.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
    }

}
