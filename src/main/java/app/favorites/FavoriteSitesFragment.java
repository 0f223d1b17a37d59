/*
 * Shows the user's chosen sites as a three-column grid of icon tiles, rebuilt from stored per-site
 * flags each time the screen is created or pulled to refresh. onCreateView looks up the views,
 * hooks the refresh gesture to loadSites and loads once directly, and it also posts a refreshSites
 * call that reloads after this method returns. loadSites reads one Boolean per key from
 * PreferenceStore and keeps a SiteItem for each true flag. It then hands the list to a fresh
 * SiteAdapter and ends the refresh spinner. A delayed call later scrolls the outer
 * NestedScrollView back to its top.
 */
package app.favorites;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alljobssitesinoneapp.favoritesites.R;

import java.util.ArrayList;
import java.util.List;

import model.SiteItem;
import prefs.PreferenceStore;

public class FavoriteSitesFragment extends Fragment {
    /**
     * Grid of site tiles; it must be assigned before loadSites runs, since loadSites sets its
     * layout manager and adapter.
     */
    RecyclerView rvMessages;
    PreferenceStore preferenceStore;
    /**
     * The adapter and the list below are replaced with new instances on every loadSites call, so
     * no entries carry over from one load to the next.
     */
    SiteAdapter siteAdapter;
    List<SiteItem> siteItems;

    /**
     * Must be set before the first loadSites call, because loadSites always ends by clearing its
     * refreshing state.
     */
    private SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Outer scroll container that scrollUp resets to the top.
     */
    NestedScrollView scrollView;

    @SuppressLint("NotifyDataSetChanged")
    private void loadSites() {
        // Everything is built afresh on each call (a new store, list and adapter), so a reload
        // shows exactly the flags stored at that moment and the earlier list is dropped rather
        // than merged.
        preferenceStore = new PreferenceStore(requireContext());
        siteItems = new ArrayList<>();
        rvMessages.setLayoutManager(new LinearLayoutManager(requireContext()));
        siteAdapter = new SiteAdapter(requireContext());
        // One flag is read per fixed site key up front; the order of these reads does not decide
        // the order of the tiles.
        Boolean facebookIsVisible = preferenceStore.store.getValue("facebook");
        Boolean pinterestIsVisible = preferenceStore.store.getValue("pinterest");
        Boolean twitterIsVisible = preferenceStore.store.getValue("twitter");
        Boolean skypeIsVisible = preferenceStore.store.getValue("skype");
        Boolean telegramIsVisible = preferenceStore.store.getValue("telegram");
        Boolean linkedinIsVisible = preferenceStore.store.getValue("linkedin");
        Boolean quoraIsVisible = preferenceStore.store.getValue("quora");
        Boolean youtubeIsVisible = preferenceStore.store.getValue("youtube");
        Boolean imgurIsVisible = preferenceStore.store.getValue("imgur");
        Boolean diggIsVisible = preferenceStore.store.getValue("digg");
        Boolean dribbleIsVisible = preferenceStore.store.getValue("dribble");
        Boolean dropboxIsVisible = preferenceStore.store.getValue("dropbox");
        Boolean evernoteIsVisible = preferenceStore.store.getValue("evernote");
        Boolean deviantartIsVisible = preferenceStore.store.getValue("deviantart");
        Boolean basecampIsVisible = preferenceStore.store.getValue("basecamp");
        Boolean redditIsVisible = preferenceStore.store.getValue("reddit");
        Boolean hushmailIsVisible = preferenceStore.store.getValue("hushmail");
        Boolean gmailIsVisible = preferenceStore.store.getValue("gmail");
        Boolean outlookIsVisible = preferenceStore.store.getValue("outlook");
        Boolean boxIsVisible = preferenceStore.store.getValue("box");
        Boolean yandexIsVisible = preferenceStore.store.getValue("yandex");
        Boolean zohoIsVisible = preferenceStore.store.getValue("zoho");
        Boolean tumblrIsVisible = preferenceStore.store.getValue("tumblr");
        Boolean vimeoIsVisible = preferenceStore.store.getValue("vimeo");
        Boolean twooIsVisible = preferenceStore.store.getValue("twoo");
        Boolean badooIsVisible = preferenceStore.store.getValue("badoo");
        Boolean yelpIsVisible = preferenceStore.store.getValue("yelp");
        Boolean flickrIsVisible = preferenceStore.store.getValue("flickr");
        Boolean blogerIsVisible = preferenceStore.store.getValue("bloger");
        Boolean adsenseIsVisible = preferenceStore.store.getValue("adsense");
        Boolean admobIsVisible = preferenceStore.store.getValue("admob");
        Boolean foursquareIsVisible = preferenceStore.store.getValue("foursquare");
        Boolean slackIsVisible = preferenceStore.store.getValue("slack");
        Boolean classmatesIsVisible = preferenceStore.store.getValue("classmates");
        Boolean jumiaIsVisible = preferenceStore.store.getValue("jumia");
        Boolean aliexpressIsVisible = preferenceStore.store.getValue("aliexpress");
        Boolean amazonIsVisible = preferenceStore.store.getValue("amazon");
        Boolean ebayIsVisible = preferenceStore.store.getValue("ebay");
        Boolean etsyIsVisible = preferenceStore.store.getValue("etsy");
        Boolean couchsurfingIsVisible = preferenceStore.store.getValue("couchsurfing");
        Boolean wikipediaIsVisible = preferenceStore.store.getValue("wikipedia");
        Boolean ghostIsVisible = preferenceStore.store.getValue("ghost");
        Boolean mediumIsVisible = preferenceStore.store.getValue("medium");

        // Tiles appear in the order of these checks, not the order of the reads above: for example
        // the dribble entry comes before digg, and deviantart comes after reddit, so reordering
        // the grid means moving these blocks. Each SiteItem is only added when its flag is true,
        // so its second argument is always true.
        if(facebookIsVisible) {
            siteItems.add(new SiteItem("Facebook", facebookIsVisible, R.drawable.facebook));
        }
        if (pinterestIsVisible) {
            siteItems.add(new SiteItem("Pinterest", pinterestIsVisible, R.drawable.pinterest));
        }

        if (twitterIsVisible) {
            siteItems.add(new SiteItem("Twitter", twitterIsVisible, R.drawable.twitter));
        }

        if (skypeIsVisible) {
            siteItems.add(new SiteItem("Skype", skypeIsVisible, R.drawable.skype));
        }

        if (telegramIsVisible) {
            siteItems.add(new SiteItem("Telegram", telegramIsVisible, R.drawable.telegram));
        }

        if (linkedinIsVisible) {
            siteItems.add(new SiteItem("Linkedin", linkedinIsVisible, R.drawable.linkedin));
        }


        if (quoraIsVisible) {
            siteItems.add(new SiteItem("Quora", quoraIsVisible, R.drawable.qura));
        }

        if (youtubeIsVisible) {
            siteItems.add(new SiteItem("Youtube", youtubeIsVisible, R.drawable.youtube));
        }
        if (imgurIsVisible) {
            siteItems.add(new SiteItem("Imgur", imgurIsVisible, R.drawable.imgur));
        }
        if (dribbleIsVisible) {
            siteItems.add(new SiteItem("Dribbble", dribbleIsVisible, R.drawable.dribbble));
        }
        if (diggIsVisible) {
            siteItems.add(new SiteItem("Digg", diggIsVisible, R.drawable.digg));
        }
        if (dropboxIsVisible) {
            siteItems.add(new SiteItem("Dropbox", dropboxIsVisible, R.drawable.dropbox));
        }
        if (evernoteIsVisible) {
            siteItems.add(new SiteItem("Evernote", evernoteIsVisible, R.drawable.evernote));
        }
        if (basecampIsVisible) {
            siteItems.add(new SiteItem("Basecamp", basecampIsVisible, R.drawable.basecamp));
        }
        if (redditIsVisible) {
            siteItems.add(new SiteItem("Reddit", redditIsVisible, R.drawable.reddit));
        }
        if (deviantartIsVisible) {
            siteItems.add(new SiteItem("Deviantart", deviantartIsVisible, R.drawable.deviantart));
        }
        if (gmailIsVisible) {
            siteItems.add(new SiteItem("Gmail", gmailIsVisible, R.drawable.gmail));
        }
        if (hushmailIsVisible) {
            siteItems.add(new SiteItem("Hushmail", hushmailIsVisible, R.drawable.hushmail));
        }
        if (outlookIsVisible) {
            siteItems.add(new SiteItem("Outlook", outlookIsVisible, R.drawable.outlook));
        }
        if (boxIsVisible) {
            siteItems.add(new SiteItem("Box", boxIsVisible, R.drawable.box));
        }
        if (yandexIsVisible) {
            siteItems.add(new SiteItem("Yandex", yandexIsVisible, R.drawable.yandex));
        }
        if (zohoIsVisible) {
            siteItems.add(new SiteItem("Zoho", zohoIsVisible, R.drawable.zoho));
        }
        if (vimeoIsVisible) {
            siteItems.add(new SiteItem("Vimeo", vimeoIsVisible, R.drawable.vimeo));
        }
        if (tumblrIsVisible) {
            siteItems.add(new SiteItem("Tumblr", tumblrIsVisible, R.drawable.tumblr));
        }
        if (twooIsVisible) {
            siteItems.add(new SiteItem("Twoo", twooIsVisible, R.drawable.twoo));
        }
        if (badooIsVisible) {
            siteItems.add(new SiteItem("Badoo", badooIsVisible, R.drawable.badoo));
        }
        if (yelpIsVisible) {
            siteItems.add(new SiteItem("Yelp", yelpIsVisible, R.drawable.yelp));
        }
        if (blogerIsVisible) {
            siteItems.add(new SiteItem("Blogger", blogerIsVisible, R.drawable.bloger));
        }
        if (flickrIsVisible) {
            siteItems.add(new SiteItem("Flickr", flickrIsVisible, R.drawable.flickr));
        }
        if (adsenseIsVisible) {
            siteItems.add(new SiteItem("Adsense", adsenseIsVisible, R.drawable.adsense));
        }
        if (admobIsVisible) {
            siteItems.add(new SiteItem("Admob", admobIsVisible, R.drawable.admob));
        }
        if (foursquareIsVisible) {
            siteItems.add(new SiteItem("Foursquare", foursquareIsVisible, R.drawable.foursquare));
        }
        if (slackIsVisible) {
            siteItems.add(new SiteItem("Slack", slackIsVisible, R.drawable.slack));
        }
        if (classmatesIsVisible) {
            siteItems.add(new SiteItem("Classmates", classmatesIsVisible, R.drawable.classmates));
        }
        if (jumiaIsVisible) {
            siteItems.add(new SiteItem("Jumia", jumiaIsVisible, R.drawable.jumia));
        }
        if (aliexpressIsVisible) {
            siteItems.add(new SiteItem("Aliexpress", aliexpressIsVisible, R.drawable.aliexpress));
        }
        if (ebayIsVisible) {
            siteItems.add(new SiteItem("Ebay", ebayIsVisible, R.drawable.ebay));
        }
        if (amazonIsVisible) {
            siteItems.add(new SiteItem("Amazon", amazonIsVisible, R.drawable.amazon));
        }
        if (etsyIsVisible) {
            siteItems.add(new SiteItem("Etsy", etsyIsVisible, R.drawable.etsy));
        }
        if (wikipediaIsVisible) {
            siteItems.add(new SiteItem("Wikipedia", wikipediaIsVisible, R.drawable.wikipedia));
        }
        if (couchsurfingIsVisible) {
            siteItems.add(new SiteItem("Couchsurfing", couchsurfingIsVisible, R.drawable.couchsurfing));
        }
        if (ghostIsVisible) {
            siteItems.add(new SiteItem("Ghost", ghostIsVisible, R.drawable.ghost));
        }
        if (mediumIsVisible) {
            siteItems.add(new SiteItem("Medium", mediumIsVisible, R.drawable.medium));
        }


        // The list is handed to the adapter before setAdapter because getItemCount reads that list
        // directly and would fail if it were still unset when the RecyclerView queries it.
        siteAdapter.setSites(siteItems);
        rvMessages.setAdapter(siteAdapter);

        // This replaces the linear manager set at the top of the method, and the last manager set
        // is the one used, so tiles lay out three per row; for example, 7 visible sites fill rows
        // of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        rvMessages.setLayoutManager(layoutManager);
        // Requests a full rebind of the new adapter; the lint warning for this whole-list call is
        // suppressed on the method.
        siteAdapter.notifyDataSetChanged();

        // When every flag is false the list is empty and the grid shows nothing, so a short toast
        // tells the user instead.
        if(siteItems.size() == 0){
            Toast.makeText(requireContext(),"All apps hide",Toast.LENGTH_SHORT).show();
        }

        // Clears the spinner for both entry points: a swipe, where the layout turned it on itself,
        // and refreshSites, which turned it on explicitly.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void refreshSites() {
        // Shows the spinner first so that a reload started outside a swipe looks like a pulled
        // refresh; loadSites turns it back off at its end.
        swipeRefreshLayout.setRefreshing(true);
        loadSites();
    }

    // Scrolls the content back towards the top
    private  void scrollUp(){
        // FOCUS_UP makes the scroll view jump to its top edge.
        scrollView.fullScroll(View.FOCUS_UP);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Find the SwipeRefreshLayout
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        // Set the refresh listener
        swipeRefreshLayout.setOnRefreshListener(() -> loadSites());

        // Force a refresh initially
        swipeRefreshLayout.post(() -> refreshSites());


        // These lookups come after the refreshSites post is queued, which works because that
        // posted task only runs later on the main thread, after this method has returned.
        scrollView  =  view.findViewById(R.id.scrollView);
        rvMessages =   view.findViewById(R.id.rvMessages);
        // Keeps the grid from taking focus, so the outer scroll view is not pulled towards it.
        rvMessages.setFocusable(false);
        // The first load happens here synchronously, so the tiles exist before the view is
        // returned; the posted refreshSites then loads a second time.
        loadSites();


        // Runs scrollUp once, 1000 ms later, on the Handler bound to the current thread's looper.
        new Handler().postDelayed(this::scrollUp, 1000);

        return view;
    }

}
