/*
 * Shows a language picker with a native ad above it, and passes the chosen language on to
 * Smart_Permission_Activity. onCreate sizes the ad area and shows an ad. It reuses the view
 * preloaded by the splash screen or loads one, with a single retry on a backup unit. It also reads
 * the incoming "currentLang" extra and wires thirteen rows. Each row sets selectedLanguageIndex,
 * calls setLanguage with a code and shows only its own check mark. The done button stores the
 * index under "LNH" in the "OAas" preferences and forwards the last code. Back restores English,
 * and each lifecycle callback logs an analytics event.
 */
package com.video.player.hd.mp4player.videoplayer.AddDemo.Language;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_MyApplication;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_Permission_Activity;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_SplashScreenActivity;
import com.video.player.hd.mp4player.videoplayer.R;

import ads.AdConfig;

import locale.LocaleHelper;

import java.util.Locale;

public class Smart_LanguageActivity extends AppCompatActivity {
    /**
     * Preferences file name shared by onCreate, which reads the saved index under key "LNH", and
     * by the done button, which writes it back.
     */
    public static String prefName = "OAas";

    /**
     * Tag for most log lines here; loadNativeAd logs its first line under the literal "TAG"
     * instead.
     */
    public static String TAG = "com.video.player.hd.mp4player.videoplayer.AddDemo.Language.Smart_LanguageActivity";

    /**
     * Locale built from the last code that setLanguage actually applied.
     */
    Locale locale;
    /**
     * Last code passed to setLanguage, written even when the early return skips the locale change.
     * It stays null until a row is tapped or Back runs, so a done tap before any row forwards a
     * null extra.
     */
    String currentLangExtra;
    ImageView doneButton;
    FrameLayout englishLayout, indiaLayout, frenchLayout, spanishLayout, indonesiaLayout, arabicLayout, banglaLayout, chineseLayout,
            germanLayout, japaneseLayout, portugueseLayout, russianLayout, urduLayout;
    ImageView englishCheck, indiaCheck, frenchCheck, spanishCheck, indonesiaCheck, arabicCheck, banglaCheck, chineseCheck,
            germanCheck, japaneseCheck, portugueseCheck, russianCheck, urduCheck;
    /**
     * Position of the tapped row, from 0 for English through 12 for Urdu in row order. It starts
     * at the saved "LNH" value, so done without a tap stores the same index again.
     */
    public int selectedLanguageIndex;
    FrameLayout adContainer;
    RelativeLayout adLayout;
    private Space spacer;
    /**
     * Replaced in onCreate by the "currentLang" extra, which is null when the extra is absent.
     * Then no code equals it, so every tap in setLanguage goes on to update the locale.
     */
    String currentLanguage = "en";
    /**
     * Set on the first load failure, before the retry starts. Once true, later failures do
     * nothing, so this activity makes at most two load requests.
     */
    public boolean fallbackAdLoaded=false;
    CardView bigNativeCard;
    /**
     * Ad currently shown that this activity loaded itself. It is destroyed when replaced and in
     * onDestroy; the splash screen's preloaded view is never stored here.
     */
    NativeAd loadedNativeAd;

    /**
     * Requests one native ad for the given unit id. On success it inflates google_native, fills it
     * and swaps it into adContainer. On failure it hides the card and retries once with
     * AdConfig.nativeIdD, which reenters this method with fallbackAdLoaded already true.
     */
    private void loadNativeAd(String id) {
        Log.e("TAG", "loadGoogleNativeAds: "+id);
        new AdLoader.Builder(this, id).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // The card is made visible again here, because a failed first attempt hides it
                // before the backup request.
                bigNativeCard.setVisibility(View.VISIBLE);
                // Inflated with no parent; adContainer.addView below supplies its layout params.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(Smart_LanguageActivity.this).inflate(R.layout.google_native, null, false);
                Log.e(TAG, "onNativeAdLoaded: ");
                adLayout.setBackgroundResource(R.drawable.ad_round22);
                populateNativeAdView(ad, adView);
                // Clearing first keeps at most one ad in the container. A FrameLayout would
                // otherwise stack a primary and a backup ad on top of each other. The ad it
                // replaces is destroyed.
                if (loadedNativeAd != null) loadedNativeAd.destroy();
                loadedNativeAd = ad;
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, "onAdFailedToLoad: ");
                // retry once with the backup ad unit
                if(!fallbackAdLoaded){
                    // The card stays hidden unless the backup request succeeds, since only
                    // onNativeAdLoaded shows it again.
                    bigNativeCard.setVisibility(View.GONE);
                    fallbackAdLoaded=true;

                    loadNativeAd(AdConfig.nativeIdD);
                }
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());

    }

    /**
     * Binds each asset view of the inflated layout to the ad, then fills the icon, headline, body
     * and button text from the ad's fields. setNativeAd runs last, once every asset view is
     * assigned and filled.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        MediaView mediaView =adView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // AdConfig.screenHeight is set in onCreate before any ad is shown or loaded. Example: a
        // 2000 px tall screen gives a 400 px media view.
        layoutParams.height = AdConfig.screenHeight / 5;
        // -1 is MATCH_PARENT, so the media view spans the full card width.
        layoutParams.width = -1;
        mediaView.setLayoutParams(layoutParams);
        adView.setMediaView(mediaView);
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        // A missing icon is GONE, so it gives up its space. A missing body or call to action is
        // INVISIBLE instead, which keeps the card's layout height.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Associates the ad with this view after the asset views are set, so the SDK handles the
        // registered views for this ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * This sets or clears only the given bits and leaves the other window flags alone. Example:
     * flags 0x14 with bits 0x04 and on false gives 0x10; on true on 0x10 gives 0x14 back.
     */
    public static void setWindowFlag(Activity activity, int bits, boolean on) {
        // Flags are changed on the window's own attributes object and only take effect through
        // setAttributes below.
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes =  window.getAttributes();
        if (on) {
            attributes.flags = bits | attributes.flags;
        } else {
            attributes.flags = (~bits) & attributes.flags;
        }
        window.setAttributes(attributes);
    }

    /**
     * This does nothing when languageCode equals currentLanguage. languageCode must not be null
     * because equals is called on it. currentLanguage is not updated here, so the early return
     * only skips the value taken in onCreate (or "en" before that). The chosen code is kept first
     * for the done button to forward.
     */
    public void setLanguage(String languageCode) {
        currentLangExtra = languageCode;
        if (languageCode.equals(this.currentLanguage)) {
            return;
        }
        // The context returned by LocaleHelper.setLocale supplies the Resources that receive the
        // new locale. Text already on screen is not reloaded by this; later lookups through these
        // resources use the new configuration.
        Context localizedContext = LocaleHelper.setLocale(Smart_LanguageActivity.this, languageCode);
        // Built from the bare code, so the locale has no country part; for example, "de" gives
        // language de with an empty region.
        this.locale = new Locale(languageCode);
        Resources resources = localizedContext.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = this.locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The base context is wrapped before super stores it, so this activity's resources come
        // from what LocaleHelper.onAttach returns.
        super.attachBaseContext(LocaleHelper.onAttach(context));
    }

    @Override
    public void onBackPressed() {
        // If currentLanguage is already "en", this only sets currentLangExtra, and the early
        // return leaves the resources untouched.
        setLanguage("en");
        // Detaches the shown ad view before navigating away.
        adContainer.removeAllViews();
        // FLAG_ACTIVITY_CLEAR_TOP: an existing Smart_Permission_Activity in the
        // task is reused and the activities above it are finished. super is not called, so Back
        // leaves only through this start, after English has been restored.
        startActivity(new Intent(Smart_LanguageActivity.this, Smart_Permission_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        Smart_MyApplication.analytics.logEvent("Smart_LanguageActivity_onBackPressed", new Bundle());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.ss_lnaguage_activity);
        bigNativeCard=findViewById(R.id.bignative);
        // Fills displayMetrics with the default display's size in pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Stored in shared static config so populateNativeAdView can size the media view from it
        // later.
        AdConfig.screenHeight = displayMetrics.heightPixels;
        spacer=findViewById(R.id.space);
        adLayout=findViewById(R.id.ad_lay);
        ViewGroup.LayoutParams layoutParams =spacer.getLayoutParams();
        // The float division is truncated by the cast. Example: 2000 / 5.5 = 363.6, giving a 363
        // px spacer.
        layoutParams.height = (int)(AdConfig.screenHeight / 5.5f);
        layoutParams.width = -1;
        spacer.setLayoutParams(layoutParams);
        adContainer= findViewById(R.id.fl_adplaceholder);

        Log.e(TAG,"Google_native::oncreate::: ");
        // matches needs the whole string to be exactly "yes", since the pattern has no special
        // characters. Any other value leaves the card as the layout declares it and loads nothing.
        if (AdConfig.langNativeShow.matches("yes")) {
            if (AdConfig.isNetworkAvailable(this)) {
                // A view preloaded by the splash screen is reused, so no new request is made and
                // loadedNativeAd stays null.
                if (Smart_SplashScreenActivity.nativeAdView != null) {
                    bigNativeCard.setVisibility(View.VISIBLE);
                    adContainer.addView(Smart_SplashScreenActivity.nativeAdView);
                } else {
                    // First attempt uses unit C; a failure moves on to unit D inside loadNativeAd.
                    loadNativeAd(AdConfig.nativeIdC);
                }
            } else {
                // Offline, the card is hidden and no request is made.
                bigNativeCard.setVisibility(View.GONE);
            }
        }
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN, so content draws behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // FLAG_TRANSLUCENT_STATUS is cleared because that flag would override the status bar
        // color set next.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Intent intent = getIntent();

        // Read before any listener can run, so setLanguage always compares against the incoming
        // value.
        currentLanguage = intent.getStringExtra("currentLang");


        // The done button forwards currentLangExtra and stores selectedLanguageIndex.
        doneButton = findViewById(R.id.done_lang);
        englishCheck = findViewById(R.id.eng_sel);
        indiaCheck =  findViewById(R.id.ind_sel);
        frenchCheck = findViewById(R.id.fre_sel);
        spanishCheck = findViewById(R.id.spa_sel);
        indonesiaCheck = findViewById(R.id.indo_sel);
        arabicCheck = findViewById(R.id.ara_sel);
        banglaCheck = findViewById(R.id.ben_sel);
        chineseCheck = findViewById(R.id.chi_sel);
        germanCheck = findViewById(R.id.ger_sel);
        japaneseCheck = findViewById(R.id.jap_sel);
        portugueseCheck = findViewById(R.id.por_sel);
        russianCheck = findViewById(R.id.rus_sel);
        urduCheck = findViewById(R.id.urd_sel);

        englishLayout = findViewById(R.id.english);
        indiaLayout = findViewById(R.id.india);
        frenchLayout = findViewById(R.id.french);
        spanishLayout = findViewById(R.id.spanish);
        indonesiaLayout = findViewById(R.id.indonesia);
        arabicLayout = findViewById(R.id.arabic);
        banglaLayout = findViewById(R.id.bangla);
        chineseLayout = findViewById(R.id.chinese);
        germanLayout = findViewById(R.id.german);
        japaneseLayout = findViewById(R.id.japanese);
        portugueseLayout = findViewById(R.id.portugise);
        russianLayout = findViewById(R.id.russion);
        urduLayout = findViewById(R.id.urdu);


        // Each row listener follows the same pattern. It stores its index first, then calls
        // setLanguage, then shows its own check mark and makes the other twelve INVISIBLE.
        // INVISIBLE keeps each mark's space, so rows do not shift when the selection moves.
        englishLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                selectedLanguageIndex = 0;
                setLanguage("en");
                englishCheck.setVisibility(View.VISIBLE);
                indiaCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                indonesiaCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                banglaCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
            }
        });
        // Index 1, code "hi".
        indiaLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                selectedLanguageIndex = 1;
                setLanguage("hi");
                englishCheck.setVisibility(View.INVISIBLE);
                indiaCheck.setVisibility(View.VISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                indonesiaCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                banglaCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
            }
        });
        // Index 2, code "fr".
        frenchLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                selectedLanguageIndex = 2;
                setLanguage("fr");
                englishCheck.setVisibility(View.INVISIBLE);
                indiaCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.VISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                indonesiaCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                banglaCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
            }
        });
        // Index 3, code "es".
        spanishLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                selectedLanguageIndex = 3;
                setLanguage("es");
                englishCheck.setVisibility(View.INVISIBLE);
                indiaCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.VISIBLE);
                indonesiaCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                banglaCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
            }
        });
        indonesiaLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                selectedLanguageIndex = 4;
                // "in" is the older ISO code for Indonesian, which Java's Locale also accepts.
                setLanguage("in");
                englishCheck.setVisibility(View.INVISIBLE);
                indiaCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                indonesiaCheck.setVisibility(View.VISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                banglaCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
            }
        });
        arabicLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                selectedLanguageIndex = 5;
                // Index 5, code "ar".
                setLanguage("ar");
                englishCheck.setVisibility(View.INVISIBLE);
                indiaCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                indonesiaCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.VISIBLE);
                banglaCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
            }
        });
        banglaLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                selectedLanguageIndex = 6;
                // Index 6, code "bn".
                setLanguage("bn");
                englishCheck.setVisibility(View.INVISIBLE);
                indiaCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                indonesiaCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                banglaCheck.setVisibility(View.VISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
            }
        });
        chineseLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                selectedLanguageIndex = 7;
                // "zh" without a region, so the locale names Chinese with no script or country.
                setLanguage("zh");
                englishCheck.setVisibility(View.INVISIBLE);
                indiaCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                indonesiaCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                banglaCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.VISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
            }
        });
        germanLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                selectedLanguageIndex = 8;
                // Index 8, code "de".
                setLanguage("de");

                englishCheck.setVisibility(View.INVISIBLE);
                indiaCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                indonesiaCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                banglaCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.VISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
            }
        });
        japaneseLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                selectedLanguageIndex = 9;
                // Index 9, code "ja".
                setLanguage("ja");
                englishCheck.setVisibility(View.INVISIBLE);
                indiaCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                indonesiaCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                banglaCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.VISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
            }
        });
        portugueseLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                selectedLanguageIndex = 10;
                // Index 10, code "pt".
                setLanguage("pt");

                englishCheck.setVisibility(View.INVISIBLE);
                indiaCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                indonesiaCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                banglaCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.VISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
            }
        });
        russianLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                selectedLanguageIndex = 11;
                // Index 11, code "ru".
                setLanguage("ru");

                englishCheck.setVisibility(View.INVISIBLE);
                indiaCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                indonesiaCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                banglaCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.VISIBLE);
                urduCheck.setVisibility(View.INVISIBLE);
            }
        });
        urduLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                selectedLanguageIndex = 12;
                // Index 12, code "ur", the last row.
                setLanguage("ur");
                englishCheck.setVisibility(View.INVISIBLE);
                indiaCheck.setVisibility(View.INVISIBLE);
                frenchCheck.setVisibility(View.INVISIBLE);
                spanishCheck.setVisibility(View.INVISIBLE);
                indonesiaCheck.setVisibility(View.INVISIBLE);
                arabicCheck.setVisibility(View.INVISIBLE);
                banglaCheck.setVisibility(View.INVISIBLE);
                chineseCheck.setVisibility(View.INVISIBLE);
                germanCheck.setVisibility(View.INVISIBLE);
                japaneseCheck.setVisibility(View.INVISIBLE);
                portugueseCheck.setVisibility(View.INVISIBLE);
                russianCheck.setVisibility(View.INVISIBLE);
                urduCheck.setVisibility(View.VISIBLE);

            }
        });

        // Runs after the listeners are set but before any tap can happen, so a tap always
        // overrides it. It defaults to 0 when nothing is saved. Only the index is set here; the
        // check marks keep whatever the layout gives them.
        selectedLanguageIndex = getSharedPreferences(prefName, MODE_PRIVATE).getInt("LNH", 0);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // apply writes to disk in the background but updates the
                // in-memory copy at once, so the next activity in this process already reads the
                // new index.
                SharedPreferences.Editor edit = getSharedPreferences(Smart_LanguageActivity.prefName, MODE_PRIVATE).edit();
                // The saved index is the row position (0 to 12), not the language code.
                edit.putInt("LNH", selectedLanguageIndex);
                edit.apply();
                // This is a new start without clear-top flags, unlike the Back path. The extra is
                // currentLangExtra, which may be null when no row was tapped.
                startActivity(new Intent(Smart_LanguageActivity.this, Smart_Permission_Activity.class).putExtra("currentLang", currentLangExtra));
            }


        });
        // Logged once per creation, after all setup has finished.
        Smart_MyApplication.analytics.logEvent("Smart_LanguageActivity_onCreate", new Bundle());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches whichever ad view is shown, including a preloaded splash screen view, which is
        // removed but not destroyed here.
        adContainer.removeAllViews();
        // Only the ad loaded by this activity is destroyed.
        if (loadedNativeAd != null) loadedNativeAd.destroy();
        Smart_MyApplication.analytics.logEvent("Smart_LanguageActivity_onDestroy", new Bundle());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each lifecycle callback calls super first, then logs an event named after this class and
        // the callback, with an empty Bundle.
        Smart_MyApplication.analytics.logEvent("Smart_LanguageActivity_onPause", new Bundle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs each time the screen comes to the foreground, including the return from
        // Smart_Permission_Activity.
        Smart_MyApplication.analytics.logEvent("Smart_LanguageActivity_onResume", new Bundle());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Logged on every start, not just the first.
        Smart_MyApplication.analytics.logEvent("Smart_LanguageActivity_onStart", new Bundle());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Logged on every stop, after super.onStop.
        Smart_MyApplication.analytics.logEvent("Smart_LanguageActivity_onStop", new Bundle());
    }
}
