package com.Downloader.facedownloader.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Downloader.facedownloader.settings.SettingActivity;
import com.alljobssitesinoneapp.favoritesites.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ActivityController<WebviewActivity> open(String site) {
        Intent intent = new Intent(context, WebviewActivity.class).putExtra("comeFrom", site);
        ActivityController<WebviewActivity> controller = Robolectric.buildActivity(WebviewActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static int barColor(WebviewActivity page) {
        return ((ColorDrawable) page.findViewById(R.id.ll_tab).getBackground()).getColor();
    }

    private static String title(WebviewActivity page) {
        return ((TextView) page.findViewById(R.id.imgappmanage)).getText().toString();
    }

    private static Intent clickTile(RecyclerView grid, int position) {
        grid.getChildAt(position).findViewById(R.id.ll_main).performClick();
        return shadowOf((Activity) grid.getContext()).getNextStartedActivity();
    }

    @Test
    public void tileOpensItsSiteWithTitleAndColours() {
        RecyclerView grid = HomeActivityTest.startHome();
        Intent facebook = clickTile(grid, 0);
        assertEquals(WebviewActivity.class.getName(), facebook.getComponent().getClassName());
        assertEquals("Facebook", facebook.getStringExtra("comeFrom"));

        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, facebook).setup().get();
        assertEquals("https://m.facebook.com", shadowOf(WebviewActivity.mainWebView).getLastLoadedUrl());
        assertEquals("Facebook", title(page));
        assertEquals(Color.parseColor("#3D4FA0"), barColor(page));

        page = Robolectric.buildActivity(WebviewActivity.class, clickTile(grid, 2)).setup().get();
        assertEquals("https://mobile.twitter.com/login", shadowOf(WebviewActivity.mainWebView).getLastLoadedUrl());
        assertEquals(Color.parseColor("#189AF1"), barColor(page));
    }

    @Test
    public void pullReloadsAndHeaderButtonsOpenHomeAndSettings() throws Exception {
        WebviewActivity page = open("Facebook").get();
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeContainer);
        HomeActivityTest.pull(swipe);
        assertEquals(1, shadowOf(WebviewActivity.mainWebView).getReloadInvocations());
        assertFalse(swipe.isRefreshing());

        page.findViewById(R.id.imghome).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.imgsetting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backGoesBackInHistoryElseLeavesAndMarksTheReturn() {
        WebviewActivity page = open("Facebook").get();
        HomeActivity.navigationState.setReturnedFromWebview(false);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        shadowOf(WebviewActivity.mainWebView).setCanGoBack(true);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(WebviewActivity.mainWebView).getGoBackInvocations());
        assertFalse(page.isFinishing());

        shadowOf(WebviewActivity.mainWebView).setCanGoBack(false);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(page.isFinishing());
        assertTrue(HomeActivity.navigationState.returnedFromWebview);
    }

    @Test
    public void offlineShowsTheDialogAndAppliesNoSiteStyle() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WebviewActivity page = open("Facebook").get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        assertEquals(Gravity.CENTER, ((TextView) dialog.findViewById(android.R.id.message)).getGravity());
        assertNotEquals("Facebook", title(page));
        assertNotEquals(Color.parseColor("#3D4FA0"), barColor(page));
    }

    @Test
    public void fileChooserHandsThePickedFileOrNullToThePage() {
        WebviewActivity page = open("Facebook").get();
        WebChromeClient chrome = shadowOf(WebviewActivity.mainWebView).getWebChromeClient();
        List<Uri[]> received = new ArrayList<>();
        Uri picked = Uri.parse("content://media/external/images/media/7");

        assertTrue(chrome.onShowFileChooser(WebviewActivity.mainWebView, received::add, null));
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(1, chooser.requestCode);
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, received.get(0));

        chrome.onShowFileChooser(WebviewActivity.mainWebView, received::add, null);
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(received.get(1));
    }

    @Test
    public void permissionResultsStartCameraGalleryDownloadAndLocation() {
        WebviewActivity page = open("Facebook").get();
        int[] granted = {PackageManager.PERMISSION_GRANTED};

        page.onRequestPermissionsResult(10, new String[]{"android.permission.CAMERA"}, granted);
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(1, camera.requestCode);

        page.onRequestPermissionsResult(11, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, granted);
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(1, gallery.requestCode);

        page.onRequestPermissionsResult(12, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, granted);
        DownloadManager downloads = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(Uri.parse("https://m.facebook.com"), shadowOf(request).getUri());
        assertTrue(shadowOf(request).getDestination().getPath().contains("Download"));

        List<Boolean> allowed = new ArrayList<>();
        page.geoOrigin = "https://m.facebook.com";
        page.geoCallback = (origin, allow, retain) -> allowed.add(allow);
        page.onRequestPermissionsResult(13, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, granted);
        assertEquals(List.of(true), allowed);
    }

    @Test
    public void popupWindowFullScreenVideoAndLocationPrompt() {
        WebviewActivity page = open("Facebook").get();
        WebView main = WebviewActivity.mainWebView;
        WebChromeClient chrome = shadowOf(main).getWebChromeClient();
        FrameLayout frame = page.findViewById(R.id.webview_frame);

        WebView.WebViewTransport transport = main.new WebViewTransport();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = transport;
        assertTrue(chrome.onCreateWindow(main, false, true, message));
        assertSame(WebviewActivity.popupWebView, transport.getWebView());
        assertSame(frame, WebviewActivity.popupWebView.getParent());
        assertFalse(shadowOf(main).getWebViewClient().shouldOverrideUrlLoading(main, "https://m.facebook.com/login"));
        assertNull(WebviewActivity.popupWebView);
        assertEquals(1, frame.getChildCount());

        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        int bars = decor.getSystemUiVisibility();
        View video = new View(page);
        boolean[] hidden = {false};
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(decor, video.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());
        assertNotNull(chrome.getDefaultVideoPoster());
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(bars, decor.getSystemUiVisibility());
        assertTrue(hidden[0]);

        List<Boolean> allowed = new ArrayList<>();
        chrome.onGeolocationPermissionsShowPrompt("https://m.facebook.com",
                (GeolocationPermissions.Callback) (origin, allow, retain) -> allowed.add(allow));
        assertEquals(List.of(true), allowed);
    }

    @Test
    public void storedTextSizeAndLocationReachThePage() {
        open("Facebook");
        assertEquals(WebSettings.TextSize.NORMAL, WebviewActivity.mainWebView.getSettings().getTextSize());

        PreferenceStore prefs = new PreferenceStore(context);
        for (String key : new String[]{"exsmall", "small", "reguler", "exlarge"}) {
            prefs.store.setValue(key, false);
        }
        prefs.store.setValue("LOCATION", false);
        open("Facebook");
        WebSettings settings = WebviewActivity.mainWebView.getSettings();
        assertEquals(WebSettings.TextSize.LARGER, settings.getTextSize());
        assertFalse(((RoboWebSettings) settings).getGeolocationEnabled());

        prefs.store.setValue("big", false);
        prefs.store.setValue("exsmall", true);
        open("Facebook");
        assertEquals(WebSettings.TextSize.SMALLEST, WebviewActivity.mainWebView.getSettings().getTextSize());
    }

    @Test
    public void interstitialLoadsThenShowsFifteenSecondsLater() {
        open("Facebook");
        String unitId = context.getString(R.string.admob_interstitalAd);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.contains(unitId));
    }

    @Test
    public void pageEventsToggleProgressAndPageAndReportErrors() {
        WebviewActivity page = open("Facebook").get();
        WebView main = WebviewActivity.mainWebView;
        WebViewClient client = shadowOf(main).getWebViewClient();
        View progress = page.findViewById(R.id.progressbar);
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeContainer);

        client.onPageStarted(main, "https://m.facebook.com", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        swipe.setRefreshing(true);
        client.onPageFinished(main, "https://m.facebook.com");
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, main.getVisibility());
        assertFalse(swipe.isRefreshing());

        assertFalse(client.shouldOverrideUrlLoading(main, "https://www.example.org/page"));
        assertEquals(View.GONE, main.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(main, "https://www.example.org/page");
        assertEquals(View.VISIBLE, main.getVisibility());

        client.onReceivedError(main, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://m.facebook.com");
        assertEquals("Failed loading app!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageStateSurvivesRecreation() {
        ActivityController<WebviewActivity> controller = open("Facebook");
        shadowOf(WebviewActivity.mainWebView).pushEntryToHistory("https://m.facebook.com/groups");

        controller.recreate();
        WebView restored = WebviewActivity.mainWebView;
        boolean found = false;
        for (int i = 0; i < restored.copyBackForwardList().getSize(); i++) {
            found |= "https://m.facebook.com/groups".equals(restored.copyBackForwardList().getItemAtIndex(i).getUrl());
        }
        assertTrue(found);
    }
}
