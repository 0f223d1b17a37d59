/*
 * Shows a screen of on/off switches, one per site, and keeps each switch's checked state in a
 * PreferenceStore under a fixed string key. On creation the layout is inflated and bindViews does
 * the rest. It looks up every switch and row, reads each stored Boolean and checks the switches to
 * match. Only then does it attach change listeners, whose save methods write the new value back
 * under the same key. Tapping a row container goes through onClick, which flips the matching
 * switch; the flip fires that switch's change listener, so row taps and switch taps share one save
 * path. Two header images either leave for the home screen or open the settings screen.
 */
package com.Downloader.facedownloader.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Downloader.facedownloader.activity.HomeActivity;
import com.alljobssitesinoneapp.favoritesites.R;

import prefs.PreferenceStore;

/**
 * The activity implements View.OnClickListener itself, so one onClick serves every row and switch
 * that bindViews registers with it. The lint suppression allows the framework Switch widget in
 * place of a compat one.
 */
@SuppressLint("UseSwitchCompatOrMaterialCode")
public class AppsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * One switch per site, each bound in bindViews to a layout id. They stay null until bindViews
     * runs, so nothing that reads them may run before onCreate has called it.
     */
    private Switch adsenseSwitch;
    private Switch admobSwitch;
    private Switch aliexpressSwitch;
    private Switch amazonSwitch;
    private Switch badooSwitch;
    private Switch basecampSwitch;
    private Switch bloggerSwitch;
    private Switch boxSwitch;
    private Switch classmatesSwitch;
    private Switch couchsurfingSwitch;
    private Switch deviantartSwitch;
    private Switch diggSwitch;
    private Switch dribbleSwitch;
    private Switch dropboxSwitch;
    private Switch ebaySwitch;
    private Switch etsySwitch;
    private Switch evernoteSwitch;
    private Switch facebookSwitch;
    private Switch flickrSwitch;
    private Switch foursquareSwitch;
    private Switch ghostSwitch;
    private Switch gmailSwitch;
    private Switch hushmailSwitch;
    private Switch imgurSwitch;
    private Switch jumiaSwitch;
    private Switch linkedinSwitch;
    private Switch mediumSwitch;
    private Switch outlookSwitch;
    private Switch pinterestSwitch;
    private Switch quoraSwitch;
    private Switch redditSwitch;
    private Switch skypeSwitch;
    private Switch slackSwitch;
    private Switch telegramSwitch;
    private Switch tumblrSwitch;
    private Switch twitterSwitch;
    private Switch twooSwitch;
    private Switch vimeoSwitch;
    private Switch wikipediaSwitch;
    private Switch yandexSwitch;
    private Switch yelpSwitch;
    private Switch youtubeSwitch;
    private Switch zohoSwitch;
    /**
     * Created in bindViews before any switch is checked from storage. Its store holds the Boolean
     * key/value pairs that every save method writes and that bindViews reads.
     */
    PreferenceStore settingsManager;

    /**
     * Header and container views looked up in bindViews; only the two images get click handlers
     * there.
     */
    ImageView homeImage, settingImage;
    LinearLayout tabLayout;
    FrameLayout contentFrame;
    TextView appManageTitle;

    /**
     * Each saveXState method is the body of a change listener: it ignores the button and writes
     * isChecked under one key. That key must equal the key bindViews reads for the same switch, or
     * the switch will not show the saved value the next time the screen opens.
     */
    private void saveEtsyState(CompoundButton buttonView, boolean isChecked) {
        settingsManager.store.setValue("etsy", isChecked);
    }

    /**
     * Runs only after bindViews has attached the listener, which happens after the stored value
     * was restored, so reopening the screen does not call this.
     */
    private void saveCouchsurfingState(CompoundButton buttonView, boolean isChecked) {
        settingsManager.store.setValue("couchsurfing", isChecked);
    }

    /**
     * The value is written on each change event rather than when the screen closes, so flipping
     * the switch twice writes twice and ends at the value it started with.
     */
    private void saveWikipediaState(CompoundButton buttonView, boolean isChecked) {
        settingsManager.store.setValue("wikipedia", isChecked);
    }

    private void saveGhostState(CompoundButton buttonView, boolean isChecked) {
        settingsManager.store.setValue("ghost", isChecked);
    }

    private void saveMediumState(CompoundButton buttonView, boolean isChecked) {
        settingsManager.store.setValue("medium", isChecked);
    }

    /**
     * Also reached by tapping the lin_skype row, since onClick flips skypeSwitch and the flip
     * fires this listener.
     */
    private void saveSkypeState(CompoundButton buttonView, boolean isChecked) {
        settingsManager.store.setValue("skype", isChecked);
    }

    /**
     * Reached from both telegramSwitch and the lin_telegram row, which bindViews registers with
     * this activity.
     */
    private void saveTelegramState(CompoundButton buttonView, boolean isChecked) {
        settingsManager.store.setValue("telegram", isChecked);
    }

    /**
     * The lin_linkedin row and linkedinSwitch both end here: the row through onClick's flip, the
     * switch through its own toggle.
     */
    private void saveLinkedinState(CompoundButton buttonView, boolean isChecked) {
        settingsManager.store.setValue("linkedin", isChecked);
    }

    /**
     * Key "quora" is also the key bindViews reads to set quoraSwitch on entry, so the two strings
     * must stay equal.
     */
    private void saveQuoraState(CompoundButton buttonView, boolean isChecked) {
        settingsManager.store.setValue("quora", isChecked);
    }

    /**
     * bindViews registers imgurSwitch with this activity but registers no lin_imgur row, so in the
     * shown wiring only a direct tap on the switch reaches this method.
     */
    private void saveImgurState(CompoundButton buttonView, boolean isChecked) {
        settingsManager.store.setValue("imgur", isChecked);
    }

    /**
     * Must run after setContentView, because every findViewById here searches the inflated
     * activity_apps layout; an id not in that layout gives null and a NullPointerException on the
     * following call. It works in three phases. First it finds each view and sets this activity as
     * its click listener. Then it loads every stored value and checks the switches to match. Last
     * it attaches the change listeners. Loading before the listeners exist means restoring a value
     * never triggers a save.
     */
    private void bindViews() {
        this.facebookSwitch = findViewById(R.id.fbSwitch);
        // Registering a switch itself with onClick adds no second toggle. Its id (here fbSwitch)
        // matches no case there, so onClick leaves rowSwitch null and the switch's own built-in
        // toggle is the only change.
        facebookSwitch.setOnClickListener(AppsActivity.this);
        this.youtubeSwitch = findViewById(R.id.youtubeSwitch);
        youtubeSwitch.setOnClickListener(AppsActivity.this);
        this.imgurSwitch = findViewById(R.id.imgurSwitch);
        imgurSwitch.setOnClickListener(AppsActivity.this);
        this.diggSwitch = findViewById(R.id.diggSwitch);
        diggSwitch.setOnClickListener(AppsActivity.this);
        this.dribbleSwitch = findViewById(R.id.dribbleSwitch);
        dribbleSwitch.setOnClickListener(AppsActivity.this);
        this.dropboxSwitch = findViewById(R.id.dropboxSwitch);
        dropboxSwitch.setOnClickListener(AppsActivity.this);
        this.evernoteSwitch = findViewById(R.id.evernoteSwitch);
        evernoteSwitch.setOnClickListener(AppsActivity.this);
        this.basecampSwitch = findViewById(R.id.basecampSwitch);
        basecampSwitch.setOnClickListener(AppsActivity.this);
        this.deviantartSwitch = findViewById(R.id.deviantartSwitch);
        deviantartSwitch.setOnClickListener(AppsActivity.this);
        this.redditSwitch = findViewById(R.id.redditSwitch);
        redditSwitch.setOnClickListener(AppsActivity.this);
        this.twooSwitch = findViewById(R.id.twooSwitch);
        twooSwitch.setOnClickListener(AppsActivity.this);
        this.vimeoSwitch = findViewById(R.id.vimeoSwitch);
        vimeoSwitch.setOnClickListener(AppsActivity.this);
        this.tumblrSwitch = findViewById(R.id.tumblrSwitch);
        tumblrSwitch.setOnClickListener(AppsActivity.this);
        this.zohoSwitch = findViewById(R.id.zohoSwitch);
        zohoSwitch.setOnClickListener(AppsActivity.this);
        this.yandexSwitch = findViewById(R.id.yandexSwitch);
        yandexSwitch.setOnClickListener(AppsActivity.this);
        this.boxSwitch = findViewById(R.id.boxSwitch);
        boxSwitch.setOnClickListener(AppsActivity.this);
        this.outlookSwitch = findViewById(R.id.outlookSwitch);
        outlookSwitch.setOnClickListener(AppsActivity.this);
        this.hushmailSwitch = findViewById(R.id.hushmailSwitch);
        hushmailSwitch.setOnClickListener(AppsActivity.this);
        this.adsenseSwitch = findViewById(R.id.adsenseSwitch);
        adsenseSwitch.setOnClickListener(AppsActivity.this);
        this.admobSwitch = findViewById(R.id.admobSwitch);
        admobSwitch.setOnClickListener(AppsActivity.this);
        this.gmailSwitch = findViewById(R.id.gmailSwitch);
        gmailSwitch.setOnClickListener(AppsActivity.this);
        this.foursquareSwitch = findViewById(R.id.foursquareSwitch);
        foursquareSwitch.setOnClickListener(AppsActivity.this);
        this.slackSwitch = findViewById(R.id.slackSwitch);
        slackSwitch.setOnClickListener(AppsActivity.this);
        this.classmatesSwitch = findViewById(R.id.classmatesSwitch);
        classmatesSwitch.setOnClickListener(AppsActivity.this);
        this.badooSwitch = findViewById(R.id.badooSwitch);
        badooSwitch.setOnClickListener(AppsActivity.this);
        this.yelpSwitch = findViewById(R.id.yelpSwitch);
        yelpSwitch.setOnClickListener(AppsActivity.this);
        this.flickrSwitch = findViewById(R.id.flickrSwitch);
        flickrSwitch.setOnClickListener(AppsActivity.this);
        this.bloggerSwitch = findViewById(R.id.bloggerSwitch);
        bloggerSwitch.setOnClickListener(AppsActivity.this);
        this.wikipediaSwitch = findViewById(R.id.wikipediaSwitch);
        wikipediaSwitch.setOnClickListener(AppsActivity.this);
        this.ghostSwitch = findViewById(R.id.ghostSwitch);
        ghostSwitch.setOnClickListener(AppsActivity.this);
        this.mediumSwitch = findViewById(R.id.mediumSwitch);
        mediumSwitch.setOnClickListener(AppsActivity.this);
        this.couchsurfingSwitch = findViewById(R.id.couchsurfingSwitch);
        couchsurfingSwitch.setOnClickListener(AppsActivity.this);
        this.etsySwitch = findViewById(R.id.etsySwitch);
        etsySwitch.setOnClickListener(AppsActivity.this);
        this.amazonSwitch = findViewById(R.id.amazonSwitch);
        amazonSwitch.setOnClickListener(AppsActivity.this);
        this.ebaySwitch = findViewById(R.id.ebaySwitch);
        ebaySwitch.setOnClickListener(AppsActivity.this);
        this.jumiaSwitch = findViewById(R.id.jumiaSwitch);
        jumiaSwitch.setOnClickListener(AppsActivity.this);
        this.aliexpressSwitch = findViewById(R.id.aliexpressSwitch);
        aliexpressSwitch.setOnClickListener(AppsActivity.this);
        // Row containers are registered so that a tap anywhere on the row reaches onClick, which
        // maps the row id to its switch. Only seven rows are registered in this method: lin_fb,
        // lin_pin, lin_twit, lin_skype, lin_telegram, lin_linkedin and lin_quora.
        findViewById(R.id.lin_fb).setOnClickListener(AppsActivity.this);
        this.pinterestSwitch = findViewById(R.id.pinSwitch);
        pinterestSwitch.setOnClickListener(AppsActivity.this);
        findViewById(R.id.lin_pin).setOnClickListener(AppsActivity.this);
        this.twitterSwitch = findViewById(R.id.twitSwitch);
        twitterSwitch.setOnClickListener(AppsActivity.this);
        findViewById(R.id.lin_twit).setOnClickListener(AppsActivity.this);
        this.skypeSwitch = findViewById(R.id.skypeSwitch);
        skypeSwitch.setOnClickListener(AppsActivity.this);
        findViewById(R.id.lin_skype).setOnClickListener(AppsActivity.this);
        this.telegramSwitch = findViewById(R.id.telegramSwitch);
        telegramSwitch.setOnClickListener(AppsActivity.this);
        findViewById(R.id.lin_telegram).setOnClickListener(AppsActivity.this);
        this.linkedinSwitch = findViewById(R.id.linkedinSwitch);
        linkedinSwitch.setOnClickListener(AppsActivity.this);
        findViewById(R.id.lin_linkedin).setOnClickListener(AppsActivity.this);
        this.quoraSwitch = findViewById(R.id.quoraSwitch);
        quoraSwitch.setOnClickListener(AppsActivity.this);
        findViewById(R.id.lin_quora).setOnClickListener(AppsActivity.this);

        // Header views come from the same inflated layout as the switches.
        homeImage = findViewById(R.id.imghome);
        settingImage = findViewById(R.id.imgsetting);
        tabLayout= findViewById(R.id.ll_tab);
        contentFrame = findViewById(R.id.flContent);
        appManageTitle = findViewById(R.id.imgappmanage);

        // The home handler finishes this screen before opening HomeActivity; the settings handler
        // leaves it open underneath SettingActivity.
        homeImage.setOnClickListener(view -> goHome(view));
        settingImage.setOnClickListener(view -> openSettings(view));
        // The store is created here, before any read below and before any change listener exists,
        // so every save method sees a non-null settingsManager.
        this.settingsManager = new PreferenceStore(this);
        // Each Boolean kept here is unboxed with booleanValue() further down. The store must
        // therefore return a non-null value for these keys, or the unboxing throws
        // NullPointerException while the screen is being created.
        Boolean facebook = this.settingsManager.store.getValue("facebook");
        Boolean pinterest = this.settingsManager.store.getValue("pinterest");
        Boolean twitter = this.settingsManager.store.getValue("twitter");
        Boolean skype = this.settingsManager.store.getValue("skype");
        Boolean telegram = this.settingsManager.store.getValue("telegram");
        Boolean linkedin = this.settingsManager.store.getValue("linkedin");
        Boolean quora = this.settingsManager.store.getValue("quora");
        Boolean youtube = this.settingsManager.store.getValue("youtube");
        this.settingsManager.store.getValue("path");
        this.settingsManager.store.getValue("vk");
        Boolean imgur = this.settingsManager.store.getValue("imgur");
        this.settingsManager.store.getValue("about");
        this.settingsManager.store.getValue("nextdoor");
        this.settingsManager.store.getValue("delicious");
        this.settingsManager.store.getValue("behance");
        Boolean digg = this.settingsManager.store.getValue("digg");
        Boolean dribble = this.settingsManager.store.getValue("dribble");
        Boolean dropbox = this.settingsManager.store.getValue("dropbox");
        this.settingsManager.store.getValue("drive");
        Boolean evernote = this.settingsManager.store.getValue("evernote");
        this.settingsManager.store.getValue("grooveshark");
        Boolean deviantart = this.settingsManager.store.getValue("deviantart");
        this.settingsManager.store.getValue("fivehpx");
        Boolean basecamp = this.settingsManager.store.getValue("basecamp");
        this.settingsManager.store.getValue("instapaper");
        Boolean reddit = this.settingsManager.store.getValue("reddit");
        this.settingsManager.store.getValue("mail");
        this.settingsManager.store.getValue("mailru");
        this.settingsManager.store.getValue("fastmail");
        Boolean hushmail = this.settingsManager.store.getValue("hushmail");
        Boolean gmail = this.settingsManager.store.getValue("gmail");
        Boolean outlook = this.settingsManager.store.getValue("outlook");
        Boolean box = this.settingsManager.store.getValue("box");
        Boolean yandex = this.settingsManager.store.getValue("yandex");
        this.settingsManager.store.getValue("yahoo");
        this.settingsManager.store.getValue("gmx");
        Boolean zoho = this.settingsManager.store.getValue("zoho");
        this.settingsManager.store.getValue("aol");
        Boolean tumblr = this.settingsManager.store.getValue("tumblr");
        Boolean vimeo = this.settingsManager.store.getValue("vimeo");
        Boolean twoo = this.settingsManager.store.getValue("twoo");
        Boolean badoo = this.settingsManager.store.getValue("badoo");
        this.settingsManager.store.getValue("mylife");
        this.settingsManager.store.getValue("weibo");
        Boolean yelp = this.settingsManager.store.getValue("yelp");
        this.settingsManager.store.getValue("ask");
        Boolean flickr = this.settingsManager.store.getValue("flickr");
        // This switch is read under the key "bloger", and saveBloggerState writes the same string,
        // so the field name and the key must be kept in step by hand.
        Boolean blogger = this.settingsManager.store.getValue("bloger");
        Boolean adsense = this.settingsManager.store.getValue("adsense");
        Boolean admob = this.settingsManager.store.getValue("admob");
        this.settingsManager.store.getValue("wordpress");
        Boolean foursquare = this.settingsManager.store.getValue("foursquare");
        Boolean slack = this.settingsManager.store.getValue("slack");
        Boolean classmates = this.settingsManager.store.getValue("classmates");
        this.settingsManager.store.getValue("whoisip");
        Boolean jumia = this.settingsManager.store.getValue("jumia");
        Boolean aliexpress = this.settingsManager.store.getValue("aliexpress");
        this.settingsManager.store.getValue("alibaba");
        Boolean amazon = this.settingsManager.store.getValue("amazon");
        Boolean ebay = this.settingsManager.store.getValue("ebay");
        Boolean etsy = this.settingsManager.store.getValue("etsy");
        this.settingsManager.store.getValue("buzzfeed");
        Boolean couchsurfing = this.settingsManager.store.getValue("couchsurfing");
        this.settingsManager.store.getValue("prospects");
        this.settingsManager.store.getValue("tagged");
        this.settingsManager.store.getValue("xing");
        this.settingsManager.store.getValue("wayn");
        Boolean wikipedia = this.settingsManager.store.getValue("wikipedia");
        Boolean ghost = this.settingsManager.store.getValue("ghost");
        Boolean medium = this.settingsManager.store.getValue("medium");
        this.settingsManager.store.getValue("meetup");
        this.settingsManager.store.getValue("okru");
        this.settingsManager.store.getValue("topbuzz");
        this.settingsManager.store.getValue("googletranslate");
        this.settingsManager.store.getValue("bingtranslator");
        // The switches are checked before any OnCheckedChangeListener is attached, so these
        // setChecked calls store nothing. If they came after the listener block, every switch
        // restored to true would fire its listener and store the same value again on each launch.
        this.facebookSwitch.setChecked(facebook.booleanValue());
        this.pinterestSwitch.setChecked(pinterest.booleanValue());
        this.twitterSwitch.setChecked(twitter.booleanValue());
        this.skypeSwitch.setChecked(skype.booleanValue());
        this.telegramSwitch.setChecked(telegram.booleanValue());
        this.linkedinSwitch.setChecked(linkedin.booleanValue());
        this.quoraSwitch.setChecked(quora.booleanValue());
        this.imgurSwitch.setChecked(imgur.booleanValue());
        this.youtubeSwitch.setChecked(youtube.booleanValue());
        this.evernoteSwitch.setChecked(evernote.booleanValue());
        this.diggSwitch.setChecked(digg.booleanValue());
        this.dribbleSwitch.setChecked(dribble.booleanValue());
        this.dropboxSwitch.setChecked(dropbox.booleanValue());
        this.basecampSwitch.setChecked(basecamp.booleanValue());
        this.redditSwitch.setChecked(reddit.booleanValue());
        this.deviantartSwitch.setChecked(deviantart.booleanValue());
        this.hushmailSwitch.setChecked(hushmail.booleanValue());
        this.gmailSwitch.setChecked(gmail.booleanValue());
        this.outlookSwitch.setChecked(outlook.booleanValue());
        this.boxSwitch.setChecked(box.booleanValue());
        this.yandexSwitch.setChecked(yandex.booleanValue());
        this.zohoSwitch.setChecked(zoho.booleanValue());
        this.tumblrSwitch.setChecked(tumblr.booleanValue());
        this.twooSwitch.setChecked(twoo.booleanValue());
        this.vimeoSwitch.setChecked(vimeo.booleanValue());
        this.badooSwitch.setChecked(badoo.booleanValue());
        this.adsenseSwitch.setChecked(adsense.booleanValue());
        this.admobSwitch.setChecked(admob.booleanValue());
        this.classmatesSwitch.setChecked(classmates.booleanValue());
        this.foursquareSwitch.setChecked(foursquare.booleanValue());
        this.slackSwitch.setChecked(slack.booleanValue());
        this.yelpSwitch.setChecked(yelp.booleanValue());
        this.bloggerSwitch.setChecked(blogger.booleanValue());
        this.flickrSwitch.setChecked(flickr.booleanValue());
        this.jumiaSwitch.setChecked(jumia.booleanValue());
        this.aliexpressSwitch.setChecked(aliexpress.booleanValue());
        this.amazonSwitch.setChecked(amazon.booleanValue());
        this.etsySwitch.setChecked(etsy.booleanValue());
        this.ebaySwitch.setChecked(ebay.booleanValue());
        this.wikipediaSwitch.setChecked(wikipedia.booleanValue());
        this.couchsurfingSwitch.setChecked(couchsurfing.booleanValue());
        this.ghostSwitch.setChecked(ghost.booleanValue());
        this.mediumSwitch.setChecked(medium.booleanValue());
        // From here on, any change to a switch is persisted through its save method, whether it
        // comes from a tap, from onClick flipping it, or from a later setChecked call. Example: a
        // stored false leaves facebookSwitch unchecked; a tap makes isChecked true, and
        // saveFacebookState writes true under "facebook".
        this.facebookSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveFacebookState(buttonView, isChecked));
        this.pinterestSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> savePinterestState(buttonView, isChecked));
        this.twitterSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveTwitterState(buttonView, isChecked));
        this.skypeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveSkypeState(buttonView, isChecked));
        this.telegramSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveTelegramState(buttonView, isChecked));
        this.linkedinSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveLinkedinState(buttonView, isChecked));
        this.quoraSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveQuoraState(buttonView, isChecked));
        this.imgurSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveImgurState(buttonView, isChecked));
        this.youtubeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveYoutubeState(buttonView, isChecked));
        this.diggSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveDiggState(buttonView, isChecked));
        this.dribbleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveDribbleState(buttonView, isChecked));
        this.dropboxSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveDropboxState(buttonView, isChecked));
        this.evernoteSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveEvernoteState(buttonView, isChecked));
        this.deviantartSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveDeviantartState(buttonView, isChecked));
        this.basecampSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveBasecampState(buttonView, isChecked));
        this.redditSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveRedditState(buttonView, isChecked));
        this.hushmailSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveHushmailState(buttonView, isChecked));
        this.gmailSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveGmailState(buttonView, isChecked));
        this.outlookSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveOutlookState(buttonView, isChecked));
        this.boxSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveBoxState(buttonView, isChecked));
        this.yandexSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveYandexState(buttonView, isChecked));
        this.zohoSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveZohoState(buttonView, isChecked));
        this.tumblrSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveTumblrState(buttonView, isChecked));
        this.vimeoSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveVimeoState(buttonView, isChecked));
        this.twooSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveTwooState(buttonView, isChecked));
        this.badooSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveBadooState(buttonView, isChecked));
        this.yelpSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveYelpState(buttonView, isChecked));
        this.flickrSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveFlickrState(buttonView, isChecked));
        this.bloggerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveBloggerState(buttonView, isChecked));
        this.adsenseSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveAdsenseState(buttonView, isChecked));
        this.admobSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveAdmobState(buttonView, isChecked));
        this.foursquareSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveFoursquareState(buttonView, isChecked));
        this.slackSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveSlackState(buttonView, isChecked));
        this.classmatesSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveClassmatesState(buttonView, isChecked));
        this.jumiaSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveJumiaState(buttonView, isChecked));
        this.aliexpressSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveAliexpressState(buttonView, isChecked));
        this.amazonSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveAmazonState(buttonView, isChecked));
        this.ebaySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveEbayState(buttonView, isChecked));
        this.etsySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveEtsyState(buttonView, isChecked));
        this.couchsurfingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveCouchsurfingState(buttonView, isChecked));
        this.wikipediaSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveWikipediaState(buttonView, isChecked));
        this.ghostSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveGhostState(buttonView, isChecked));
        this.mediumSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveMediumState(buttonView, isChecked));
    }

    /**
     * Calls onBackPressed, which here also calls finish, so this screen is closed before
     * HomeActivity starts. startActivity still works from a finishing activity, so HomeActivity
     * opens without this screen left beneath it.
     */
    private void goHome(View view) {
        onBackPressed();
        Intent intent =new Intent(this,HomeActivity.class);
        startActivity(intent);
    }

    /**
     * Starts SettingActivity on top of this screen without finishing it, so going back from there
     * returns here.
     */
    private void openSettings(View view) {
        Intent intent=new Intent(this,SettingActivity.class);
        startActivity(intent);
    }

    /**
     * Listener body for youtubeSwitch; onClick also routes lin_youtube to this switch, so a tap on
     * that row would end here too.
     */
    private void saveYoutubeState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("youtube", isChecked);
    }

    /**
     * Like every saver here, it writes the boolean straight through without comparing it to the
     * old value; the change listener only fires when the checked state actually changes.
     */
    private void saveDiggState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("digg", isChecked);
    }

    private void saveDribbleState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("dribble", isChecked);
    }

    /**
     * Key "dropbox" is shared with the read in bindViews and with no other method, so renaming it
     * orphans the value already stored under the old key.
     */
    private void saveDropboxState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("dropbox", isChecked);
    }

    private void saveEvernoteState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("evernote", isChecked);
    }

    private void saveDeviantartState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("deviantart", isChecked);
    }

    private void saveBasecampState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("basecamp", isChecked);
    }

    private void saveRedditState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("reddit", isChecked);
    }

    private void saveHushmailState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("hushmail", isChecked);
    }

    /**
     * Written on each toggle, so the stored value follows the switch's last change even if the
     * activity is destroyed without passing through onBackPressed.
     */
    private void saveGmailState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("gmail", isChecked);
    }

    /**
     * Reached both by tapping facebookSwitch and by tapping the lin_fb row, which bindViews
     * registers. In the row case, onClick flips the switch and the resulting change event calls
     * this method.
     */
    private void saveFacebookState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("facebook", isChecked);
    }

    private void saveOutlookState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("outlook", isChecked);
    }

    private void saveBoxState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("box", isChecked);
    }

    private void saveYandexState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("yandex", isChecked);
    }

    private void saveZohoState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("zoho", isChecked);
    }

    private void saveTumblrState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("tumblr", isChecked);
    }

    private void saveVimeoState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("vimeo", isChecked);
    }

    private void saveTwooState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("twoo", isChecked);
    }

    private void saveBadooState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("badoo", isChecked);
    }

    private void saveYelpState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("yelp", isChecked);
    }

    private void saveFlickrState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("flickr", isChecked);
    }

    /**
     * The lin_pin row maps to pinterestSwitch in onClick, so a row tap flips the switch and lands
     * here.
     */
    private void savePinterestState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("pinterest", isChecked);
    }

    /**
     * Writes under "bloger", the same key bindViews reads to set bloggerSwitch; a search for the
     * field name will not find this key string.
     */
    private void saveBloggerState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("bloger", isChecked);
    }

    private void saveAdsenseState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("adsense", isChecked);
    }

    private void saveAdmobState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("admob", isChecked);
    }

    private void saveFoursquareState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("foursquare", isChecked);
    }

    private void saveSlackState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("slack", isChecked);
    }

    private void saveClassmatesState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("classmates", isChecked);
    }

    private void saveJumiaState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("jumia", isChecked);
    }

    private void saveAliexpressState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("aliexpress", isChecked);
    }

    private void saveAmazonState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("amazon", isChecked);
    }

    private void saveEbayState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("ebay", isChecked);
    }

    /**
     * The field twitterSwitch, the row lin_twit and the key "twitter" form one set; bindViews,
     * onClick and this method must agree on all three.
     */
    private void saveTwitterState(CompoundButton buttonView, boolean isChecked) {
        this.settingsManager.store.setValue("twitter", isChecked);
    }

    /**
     * Calls finish after the default back handling, so the screen closes whether the back key or
     * goHome triggered it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Maps a row container id to the switch it controls and flips that switch. Any id with no
     * case, including the switches' own ids, leaves rowSwitch null and does nothing. Example: with
     * quoraSwitch checked, a tap on lin_quora sets rowSwitch to quoraSwitch, setChecked(false)
     * fires its change listener, and saveQuoraState stores false. The suppression covers using
     * R.id values as case labels.
     */
    @Override
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View view) {
        // Starts null so that an id with no matching case can be detected after the switch
        // statement.
        Switch rowSwitch = null;
        switch (view.getId()) {
            // Adding a site takes a field, a case here, a lookup, a read and a listener in
            // bindViews, and a save method that uses the same key as the read.
            case R.id.lin_admob:
                rowSwitch = this.admobSwitch;
                break;
            case R.id.lin_adsense:
                rowSwitch = this.adsenseSwitch;
                break;
            case R.id.lin_aliexpress:
                rowSwitch = this.aliexpressSwitch;
                break;
            case R.id.lin_amazon:
                rowSwitch = this.amazonSwitch;
                break;
            case R.id.lin_badoo:
                rowSwitch = this.badooSwitch;
                break;
            case R.id.lin_basecamp:
                rowSwitch = this.basecampSwitch;
                break;
            case R.id.lin_blogger:
                rowSwitch = this.bloggerSwitch;
                break;
            case R.id.lin_box:
                rowSwitch = this.boxSwitch;
                break;
            case R.id.lin_classmates:
                rowSwitch = this.classmatesSwitch;
                break;
            case R.id.lin_couchsurfing:
                rowSwitch = this.couchsurfingSwitch;
                break;
            case R.id.lin_deviantart:
                rowSwitch = this.deviantartSwitch;
                break;
            case R.id.lin_digg:
                rowSwitch = this.diggSwitch;
                break;
            case R.id.lin_dribble:
                rowSwitch = this.dribbleSwitch;
                break;
            case R.id.lin_dropbox:
                rowSwitch = this.dropboxSwitch;
                break;
            case R.id.lin_ebay:
                rowSwitch = this.ebaySwitch;
                break;
            case R.id.lin_etsy:
                rowSwitch = this.etsySwitch;
                break;
            case R.id.lin_evernote:
                rowSwitch = this.evernoteSwitch;
                break;
            case R.id.lin_fb:
                rowSwitch = this.facebookSwitch;
                break;
            case R.id.lin_flickr:
                rowSwitch = this.flickrSwitch;
                break;
            case R.id.lin_foursquare:
                rowSwitch = this.foursquareSwitch;
                break;
            case R.id.lin_ghost:
                rowSwitch = this.ghostSwitch;
                break;
            case R.id.lin_gmail:
                rowSwitch = this.gmailSwitch;
                break;
            case R.id.lin_hushmail:
                rowSwitch = this.hushmailSwitch;
                break;
            case R.id.lin_imgur:
                rowSwitch = this.imgurSwitch;
                break;
            case R.id.lin_jumia:
                rowSwitch = this.jumiaSwitch;
                break;
            case R.id.lin_linkedin:
                rowSwitch = this.linkedinSwitch;
                break;
            case R.id.lin_medium:
                rowSwitch = this.mediumSwitch;
                break;
            case R.id.lin_outlook:
                rowSwitch = this.outlookSwitch;
                break;
            case R.id.lin_pin:
                rowSwitch = this.pinterestSwitch;
                break;
            case R.id.lin_quora:
                rowSwitch = this.quoraSwitch;
                break;
            case R.id.lin_reddit:
                rowSwitch = this.redditSwitch;
                break;
            case R.id.lin_skype:
                rowSwitch = this.skypeSwitch;
                break;
            case R.id.lin_slack:
                rowSwitch = this.slackSwitch;
                break;
            case R.id.lin_telegram:
                rowSwitch = this.telegramSwitch;
                break;
            case R.id.lin_tumblr:
                rowSwitch = this.tumblrSwitch;
                break;
            case R.id.lin_twit:
                rowSwitch = this.twitterSwitch;
                break;
            case R.id.lin_twoo:
                rowSwitch = this.twooSwitch;
                break;
            case R.id.lin_vimeo:
                rowSwitch = this.vimeoSwitch;
                break;
            case R.id.lin_wikipedia:
                rowSwitch = this.wikipediaSwitch;
                break;
            case R.id.lin_yandex:
                rowSwitch = this.yandexSwitch;
                break;
            case R.id.lin_yelp:
                rowSwitch = this.yelpSwitch;
                break;
            case R.id.lin_youtube:
                rowSwitch = this.youtubeSwitch;
                break;
            case R.id.lin_zoho:
                rowSwitch = this.zohoSwitch;
                break;
        }
        // Flipping through setChecked instead of writing to the store directly keeps one write
        // path: the change listener attached in bindViews does the storing.
        if (rowSwitch != null) {
            rowSwitch.setChecked(!rowSwitch.isChecked());
        }
    }

    /**
     * setContentView must come before bindViews, because bindViews looks up every view in the
     * activity_apps layout and would get null otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the AppCompat base class sets up the activity before the
        // content view is set and the views are searched.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);
        bindViews();
    }
}
