/*
 * Shows a swipeable gallery of theme previews and tints the screen background to match the page in
 * view. When Apply is tapped, it saves the chosen page index under the key NEWTHEMES in a private
 * preferences file, then closes. onCreate restores the saved index, sets the matching background
 * and starting page, and only then attaches the page listener that keeps currentThemePosition and
 * the background in step with swiping. Alongside this, it requests a native ad into a card and
 * retries once with a second ad unit on failure. It also shows an interstitial on open and on
 * back, and logs an analytics event for each lifecycle callback.
 */
package com.video.player.hd.mp4player.videoplayer.Theme;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.rd.PageIndicatorView;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_MyApplication;
import com.video.player.hd.mp4player.videoplayer.R;

import ads.AdConfig;
import ads.InterstitialManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class Smart_NewThemeActivity extends AppCompatActivity  {

    ImageView backButton;
    TextView headerText;
    ViewPager viewPager;
    ImageView applyButton;
    ThemeAdapter themeAdapter;
    LinearLayout backgroundLayout;
    /**
     * Raised to true when Apply saves a theme; nothing in this class sets it back to false, and
     * being static it outlives this screen.
     */
    public static boolean themeSelected;
    /**
     * Name of the private SharedPreferences file holding the saved theme index; onCreate reads and
     * Apply writes this same file.
     */
    public static String prefsName = "VFSu";
    /**
     * Set to the restored page in onCreate, then by onPageSelected. Apply saves this value.
     */
    public static int currentThemePosition;

    /**
     * Page order for the pager: index i here must line up with the background chosen for position
     * i in onCreate and onPageSelected, e.g. index 0 is theme_9 with background_9 and index 8 is
     * theme_1 with background_1. Its 18 entries make 0 to 17 the only page positions.
     */
    int[] themeDrawables = {R.drawable.theme_9, R.drawable.theme_2, R.drawable.theme_3,
            R.drawable.theme_4, R.drawable.theme_5, R.drawable.theme_6, R.drawable.theme_7,
            R.drawable.theme_8, R.drawable.theme_1, R.drawable.theme_10, R.drawable.theme_11,
            R.drawable.theme_12, R.drawable.theme_13, R.drawable.theme_14, R.drawable.theme_15,
            R.drawable.theme_16, R.drawable.theme_17, R.drawable.theme_18};

    public FrameLayout adFrame;
    /**
     * Marks that the first ad unit already failed, so the fallback unit is tried at most once per
     * activity instance.
     */
    public boolean adLoadFailed = false;
    CardView nativeAdCard;
    RelativeLayout adLayout;
    /**
     * Most recently shown native ad, kept so it can be destroyed when a newer ad replaces it or
     * when the activity is destroyed.
     */
    NativeAd loadedNativeAd;
    public static String logTag = "com.video.player.hd.mp4player.videoplayer.Theme.Smart_NewThemeActivity";

    /**
     * Builds an AdLoader for the given ad unit and starts one request; the result arrives later on
     * the listeners below, which fill the frame passed in or fall back to the second unit.
     */
    private void loadNativeAd(Activity activity, FrameLayout adFrame, String admobId) {
        AdLoader adLoader = new AdLoader.Builder(this, admobId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The card is revealed only once an ad exists; after the first failure it
                        // is set invisible below.
                        nativeAdCard.setVisibility(View.VISIBLE);
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.main_act_google_native, null);
                        Log.e(logTag , "onNativeAdLoaded: ");
                        populateNativeAdView(nativeAd, adView);
                        // Clears the frame first so a later successful load replaces the previous
                        // ad, destroyed here, instead of stacking on it.
                        if (loadedNativeAd != null) loadedNativeAd.destroy();
                        loadedNativeAd = nativeAd;
                        adFrame.removeAllViews();
                        adFrame.addView(adView);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e(logTag , "onAdFailedToLoad::::::::: ");
                        // Retry once with the fallback ad unit
                        if (!adLoadFailed) {
                            nativeAdCard.setVisibility(View.INVISIBLE);
                            adLoadFailed = true;
                            // The second attempt uses nativeIdB and the adFrame field; because
                            // adLoadFailed is now true, a failure of this request skips this block
                            // and the card stays invisible.
                            loadNativeAd(Smart_NewThemeActivity.this, Smart_NewThemeActivity.this.adFrame, AdConfig.nativeIdB);
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                }).build();

        // Network extras handed to the AdMob adapter cap the content rating of served ads at the
        // value from AdConfig.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", AdConfig.contentRating);
        adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

    }

    /**
     * Registers each asset view with the NativeAdView, fills it from the ad, and hides it when the
     * ad lacks that asset.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adLayout.setBackgroundResource(R.drawable.ad_round22);
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body or call to action becomes INVISIBLE and keeps its space, while a missing
        // icon below becomes GONE and collapses.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Called only after every asset view is registered and filled, so the ad is attached to a
        // complete view that can report clicks and impressions on those assets.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onBackPressed() {
        // The superclass call runs first, so this screen is already finishing when
        // InterstitialManager.showAd is called with it.
        super.onBackPressed();

        InterstitialManager.showAd(this, "Smart_NewThemeActivity");

        Smart_MyApplication.analytics.logEvent("Smart_NewThemeActivity_onBackPressed", new Bundle());

    }

    /**
     * Sets or clears only the given flag bits and keeps the rest. For example, with
     * FLAG_TRANSLUCENT_STATUS and on false, flags &= ~bits removes just that bit before the
     * attributes are written back.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {

        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();

        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }

        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_activity_new_theme);


        nativeAdCard = findViewById(R.id.snativetheme);
        adLayout = findViewById(R.id.add_lay);
        adFrame = findViewById(R.id.frame);

        Log.e(logTag , "Google_native_banner::oncreate::: ");
        // String.matches needs the whole value to match, so only exactly yes starts the request;
        // any other value, such as Yes, skips the ad entirely.
        if (AdConfig.themeNativeShow.matches("yes")) {
            loadNativeAd(Smart_NewThemeActivity.this, adFrame, AdConfig.nativeIdA);
        }

        // Draw the layout behind a transparent status bar
        //noinspection deprecation
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The translucent status flag must be cleared for the transparent status bar color on the
        // next line to take effect.
        setWindowFlag(Smart_NewThemeActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        InterstitialManager.showAd(this, "Smart_NewThemeActivity");

        // Logged under the same event name as onStart, which also runs on each launch.
        Smart_MyApplication.analytics.logEvent("Smart_NewThemeActivity_onStart", new Bundle());

        viewPager = findViewById(R.id.viewPagerMain);


        backgroundLayout = findViewById(R.id.bgLIN);
        backButton =  findViewById(R.id.back);
        headerText = findViewById(R.id.header_text);
        applyButton =  findViewById(R.id.applay);
        headerText.setText(R.string.select_themes);
        SharedPreferences sharedpreferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Defaults to 0 when nothing is saved yet, which gives background_9 and the first page,
        // theme_9.
        int getposition = sharedpreferences.getInt("NEWTHEMES", 0);

        // Uses the same index-to-background pairing as onPageSelected; 8 and 0 swap backgrounds 1
        // and 9 to follow the order of themeDrawables. A value outside 0 to 17 matches no branch
        // and leaves the layout's own background.
        if (getposition == 8) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_1));
        } else if (getposition == 1) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_2));
        } else if (getposition == 2) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_3));
        } else if (getposition == 3) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_4));
        } else if (getposition == 4) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_5));
        } else if (getposition == 5) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_6));
        } else if (getposition == 6) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_7));
        } else if (getposition == 7) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_8));
        } else if (getposition == 0) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_9));
        } else if (getposition == 9) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_10));
        } else if (getposition == 10) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_11));
        } else if (getposition == 11) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_12));
        } else if (getposition == 12) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_13));
        } else if (getposition == 13) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_14));
        } else if (getposition == 14) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_15));
        } else if (getposition == 15) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_16));
        } else if (getposition == 16) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_17));
        } else if (getposition == 17) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_18));
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Smart_NewThemeActivity.this.onBackPressed();
            }
        });
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentThemePosition holds the page shown now, whether restored in onCreate or
                // set by a swipe, so Apply saves what is on screen.
                themeSelected = true;
                SharedPreferences preferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("NEWTHEMES", currentThemePosition);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later read in this process sees the new index even though
                // finish follows immediately.
                editor.apply();

                finish();
            }
        });
        // The adapter must be set before setCurrentItem, since ViewPager ignores a page change
        // while it has no adapter.
        themeAdapter = new ThemeAdapter(this, themeDrawables);
        viewPager.setAdapter(themeAdapter);
        ((PageIndicatorView) findViewById(R.id.pageIndicatorView)).setViewPager(viewPager);
        // This runs before the change listener is attached, so the restored page does not fire
        // onPageSelected; it is recorded for Apply here.
        viewPager.setCurrentItem(getposition);
        currentThemePosition = getposition;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recorded before the background changes, so a tap on Apply saves the page most
                // recently selected.
                currentThemePosition = position;
                // Same pairing as the restore chain in onCreate, e.g. position 0 shows
                // background_9 and position 8 shows background_1.
                if (position == 0) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_9));

                } else if (position == 1) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_2));

                } else if (position == 2) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_3));

                } else if (position == 3) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_4));

                } else if (position == 4) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_5));

                } else if (position == 5) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_6));

                } else if (position == 6) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_7));

                } else if (position == 7) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_8));

                } else if (position == 8) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_1));

                } else if (position == 9) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_10));

                } else if (position == 10) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_11));

                } else if (position == 11) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_12));

                } else if (position == 12) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_13));

                } else if (position == 13) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_14));

                } else if (position == 14) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_15));

                } else if (position == 15) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_16));

                } else if (position == 16) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_17));

                } else if (position == 17) {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(Smart_NewThemeActivity.this, R.drawable.background_18));

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last loaded ad; any earlier one was already destroyed when it was replaced
        // in onNativeAdLoaded.
        if (loadedNativeAd != null) loadedNativeAd.destroy();

        Smart_MyApplication.analytics.logEvent("Smart_NewThemeActivity_onDestroy", new Bundle());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Smart_MyApplication.analytics.logEvent("Smart_NewThemeActivity_onPause", new Bundle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Smart_MyApplication.analytics.logEvent("Smart_NewThemeActivity_onResume", new Bundle());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Smart_MyApplication.analytics.logEvent("Smart_NewThemeActivity_onStart", new Bundle());

    }
    @Override
    protected void onStop() {
        super.onStop();
        Smart_MyApplication.analytics.logEvent("Smart_NewThemeActivity_onStop", new Bundle());
    }
}
