/*
 * Robolectric tests of WebviewActivity: loading and header, refresh and back, offline handling,
 * file-chooser and permission results, pop-up windows and full-screen video, stored settings, the
 * delayed interstitial, page events and recreation. open also idles the main looper. web() opens
 * Facebook at most once per test and reaches its WebView through the static
 * WebviewActivity.mainWebView, which follows the most recently created page. received gathers, in
 * arrival order, whatever the page passes back through callbacks, and the tests check it by index.
 */
package com.Downloader.facedownloader.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.*;
import android.os.*;
import android.view.*;
import android.webkit.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Downloader.facedownloader.settings.SettingActivity;
import com.alljobssitesinoneapp.favoritesites.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.*;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    private final List<Object> received = new ArrayList<>();
    private WebviewActivity page;

    /** Opens the page as a home tile does, with the site's title as "comeFrom". */
    public static ActivityController<WebviewActivity> open(String site) {
        Intent tile = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("comeFrom", site);
        ActivityController<WebviewActivity> controller = Robolectric.buildActivity(WebviewActivity.class, tile).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private ShadowWebView web() {
        // Reuses page if a test has already built it, so later calls and page refer to the same
        // activity.
        page = page == null ? open("Facebook").get() : page;
        return shadowOf(WebviewActivity.mainWebView);
    }

    private static int barColor(Activity page) {
        // Assumes the tab bar's background is a ColorDrawable; any other drawable would throw
        // ClassCastException here.
        return ((ColorDrawable) page.findViewById(R.id.ll_tab).getBackground()).getColor();
    }

    private String clicked(int id) {
        page.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // the activity it started.
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tileOpensItsSiteWithTitleAndColours() {
        RecyclerView grid = HomeActivityTest.startHome();
        grid.getChildAt(0).findViewById(R.id.ll_main).performClick();
        // Robolectric records the started activity rather than launching it, so the tile's intent
        // is taken from there and used to build the page.
        Intent tile = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
        page = Robolectric.buildActivity(WebviewActivity.class, tile).setup().get();
        assertEquals("https://m.facebook.com", web().getLastLoadedUrl());
        assertEquals("Facebook", ((TextView) page.findViewById(R.id.imgappmanage)).getText().toString());
        assertEquals(Color.parseColor("#3D4FA0"), barColor(page));
    }

    @Test
    public void pullReloadsBackLeavesAndHeaderButtonsOpenHomeAndSettings() throws Exception {
        ShadowWebView web = web();
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeContainer);
        HomeActivityTest.pull(swipe);
        // A pull triggers exactly one WebView reload and clears the refresh spinner.
        assertEquals(1, web.getReloadInvocations());
        assertFalse(swipe.isRefreshing());
        assertEquals(HomeActivity.class.getName(), clicked(R.id.imghome));
        assertEquals(SettingActivity.class.getName(), clicked(R.id.imgsetting));

        // navigationState is static and outlives any single activity, so it is reset before back
        // is tested.
        HomeActivity.navigationState.setReturnedFromWebview(false);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history, back goes back one page and the activity stays open.
        web.setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(page.isFinishing());
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        // Without history, back finishes the page and flags on HomeActivity that the user came
        // back from the site page.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(page.isFinishing() && HomeActivity.navigationState.returnedFromWebview);
    }

    @Test
    public void offlineShowsTheDialogAndAppliesNoSiteStyle() {
        // A null active network makes the page treat the device as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        web();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        assertEquals(Gravity.CENTER, ((TextView) dialog.findViewById(android.R.id.message)).getGravity());
        // While offline, the site's bar colour is not applied.
        assertNotEquals(Color.parseColor("#3D4FA0"), barColor(page));
    }

    @Test
    public void fileChooserAndPermissionResultsReachThePage() {
        WebChromeClient chrome = web().getWebChromeClient();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // received::add serves as the page's ValueCallback; each chooser call starts an activity
        // for a result under request code 1.
        chrome.onShowFileChooser(WebviewActivity.mainWebView, received::add, null);
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(1, chooser.requestCode);
        // RESULT_OK with data hands back a one-element array holding the picked Uri.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        chrome.onShowFileChooser(WebviewActivity.mainWebView, received::add, null);
        // A cancelled pick hands back null, which received keeps as its second entry.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertArrayEquals(new Uri[]{picked}, (Uri[]) received.get(0));
        assertNull(received.get(1));

        // 0 is PackageManager.PERMISSION_GRANTED.
        int[] granted = {0};
        page.onRequestPermissionsResult(10, new String[0], granted);
        page.onRequestPermissionsResult(11, new String[0], granted);
        // Request 10 led to the gallery pick and request 11 to the camera, in that order of
        // started activities.
        assertEquals(Intent.ACTION_PICK, shadowOf(page).getNextStartedActivityForResult().intent.getAction());
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        shadowOf(page).receiveResult(camera, Activity.RESULT_CANCELED, null);
        // A cancelled camera result adds nothing, so the two chooser answers are still the only
        // entries.
        assertEquals(2, received.size());
        page.onRequestPermissionsResult(12, new String[0], granted);
        DownloadManager downloads = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        // Request 12 queues a download of the page's current url as the first DownloadManager
        // request.
        assertEquals(Uri.parse("https://m.facebook.com"), shadowOf(shadowOf(downloads).getRequest(0)).getUri());
        chrome.onGeolocationPermissionsShowPrompt("https://m.facebook.com", (origin, allow, retain) -> received.add(allow));
        // Request 13 with both location permissions granted answers the pending geolocation prompt
        // with allow true.
        page.onRequestPermissionsResult(13, new String[0], new int[]{0, 0});
        assertEquals(true, received.get(2));
    }

    @Test
    public void popupWindowFullScreenVideoAndLocationPrompt() {
        WebChromeClient chrome = web().getWebChromeClient();
        WebView main = WebviewActivity.mainWebView;
        WebView.WebViewTransport transport = main.new WebViewTransport();
        // The Message targets a main-looper handler and carries the transport, as WebView's
        // new-window contract expects.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = transport;
        chrome.onCreateWindow(main, false, true, message);
        // onCreateWindow puts a child WebView into webview_frame and hands it back through the
        // transport.
        assertSame(page.findViewById(R.id.webview_frame), transport.getWebView().getParent());
        web().getWebViewClient().shouldOverrideUrlLoading(main, "https://m.facebook.com/login");
        // Loading a url through the main WebView's client takes the pop-up out of the frame again.
        assertNull(transport.getWebView().getParent());

        View decor = page.getWindow().getDecorView(), video = new View(page);
        chrome.onShowCustomView(video, () -> received.add("hidden"));
        // onShowCustomView attaches the video view to the window's decor view and sets the decor's
        // system UI flags.
        assertSame(decor, video.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());
        assertNotNull(chrome.getDefaultVideoPoster());
        // Hiding removes the video view, clears the flags to 0 and calls the callback given to
        // onShowCustomView, which adds "hidden" to received.
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(0, decor.getSystemUiVisibility());
        chrome.onGeolocationPermissionsShowPrompt("https://m.facebook.com", (origin, allow, retain) -> received.add(allow));
        // The prompt by itself answers nothing; it requests permissions under request code 13 and
        // waits.
        assertEquals(List.of("hidden"), received);
        ShadowActivity.PermissionsRequest ask = shadowOf(page).getLastRequestedPermission();
        assertEquals(13, ask.requestCode);
        assertTrue(Arrays.asList(ask.requestedPermissions).contains("android.permission.ACCESS_FINE_LOCATION"));
        // Both permissions denied answers the prompt with allow false.
        page.onRequestPermissionsResult(13, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("hidden", false), received);
    }

    @Test
    public void storedTextSizeAndLocationReachThePage() {
        open("Facebook");
        // Unwritten size keys read true and reguler is tested first, so the page starts at NORMAL.
        assertEquals(WebSettings.TextSize.NORMAL, WebviewActivity.mainWebView.getSettings().getTextSize());
        PreferenceStore.Store store = new PreferenceStore(RuntimeEnvironment.getApplication()).store;
        for (String key : new String[]{"small", "reguler", "exlarge", "LOCATION"}) {
            // With reguler, small and exlarge off, big is the first true key in the page's order
            // reguler, small, big, so the next page uses LARGER even though exsmall stays true.
            store.setValue(key, false);
        }
        open("Facebook");
        assertEquals(WebSettings.TextSize.LARGER, WebviewActivity.mainWebView.getSettings().getTextSize());
        // LOCATION false turns geolocation off in the page's WebSettings.
        assertFalse(((RoboWebSettings) WebviewActivity.mainWebView.getSettings()).getGeolocationEnabled());
    }

    @Test
    public void interstitialLoadsThenShowsFifteenSecondsLater() {
        web();
        // Nothing is logged after 14 seconds; the log appears once the 15th second has passed, and
        // it names the ad unit id taken from admob_interstitalAd.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.contains(page.getString(R.string.admob_interstitalAd)));
    }

    @Test
    public void pageEventsToggleProgressAndPageAndReportErrors() {
        WebViewClient client = web().getWebViewClient();
        WebView main = WebviewActivity.mainWebView;
        View progress = page.findViewById(R.id.progressbar);
        client.onPageStarted(main, "https://m.facebook.com", null);
        // A page start shows the progress bar, and a finish hides it.
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(main, "https://m.facebook.com");
        assertEquals(View.GONE, progress.getVisibility());
        // For another url the client returns false so the WebView loads it itself, hiding the page
        // and showing progress until that load finishes.
        assertFalse(client.shouldOverrideUrlLoading(main, "https://www.example.org/page"));
        assertEquals(View.GONE, main.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(main, "https://www.example.org/page");
        assertEquals(View.VISIBLE, main.getVisibility());
        // -2 is WebViewClient.ERROR_HOST_LOOKUP, the code for a host that cannot be resolved.
        client.onReceivedError(main, -2, "offline", "https://m.facebook.com");
        assertEquals("Failed loading app!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageStateSurvivesRecreation() {
        ActivityController<WebviewActivity> controller = open("Facebook");
        // recreate saves and restores the activity, and the restored WebView still holds the
        // pushed history entry at index 0.
        shadowOf(WebviewActivity.mainWebView).pushEntryToHistory("https://m.facebook.com/groups");
        controller.recreate();
        assertEquals("https://m.facebook.com/groups", WebviewActivity.mainWebView.copyBackForwardList().getItemAtIndex(0).getUrl());
    }
}
