/*
 * Shows a screen that asks for media or storage read access and can also show a small native ad.
 * onCreate either shows the native ad already held in AdConfig or starts loading one, makes the
 * status bar transparent, and makes a tap on the layout request the permission set for the running
 * SDK level. onRequestPermissionsResult opens the main activity once a read permission is granted.
 * The ad state lives in static AdConfig fields and the static adContainer, so loadNativeAd, its
 * callbacks and the code that shows the ad coordinate through the flags nativeEnabled,
 * nativeAdLoaded, nativeLoadPending and nativeFallbackTried.
 */
package com.video.player.hd.mp4player.videoplayer.AddDemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import ads.AdConfig;
import ads.InterstitialManager;

import locale.LocaleHelper;

public  class Smart_Permission_Activity extends AppCompatActivity
{
    /**
     * Points at the frame of the most recently created instance, and the load callbacks draw into
     * it. onDestroy clears it only when it still belongs to the instance being destroyed, so a
     * newer screen keeps its container.
     */
    public static FrameLayout adContainer;
    /**
     * Storage permissions are requested below Android 13 (TIRAMISU) and media permissions from 13
     * on; getRequiredPermissions picks between the two arrays.
     */
    public static String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public static String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    String currentLang;
    RelativeLayout permissionLayout;
    /**
     * Both flags are set to true in onCreate, and nothing in this class sets them back to false.
     */
    public static boolean permissionScreenVisible;
    public static boolean permissionScreenOpen;

    CardView smallNativeCard;

    /**
     * Wraps the base context with LocaleHelper before the superclass stores it, so every resource
     * this activity looks up goes through the wrapped context.
     */
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    /**
     * The superclass finishes this screen first. The main activity is then started with CLEAR_TOP,
     * so if it is already in the task, the activities above it are cleared instead of a second
     * copy being stacked.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
        Smart_MyApplication.analytics.logEvent("Smart_Permission_Activity_onBackPressed", new Bundle());
        startActivity(new Intent(this, Smart__MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }


    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ss_permission_activity);

        smallNativeCard = findViewById(R.id.smallnativepermi);
        adContainer = (FrameLayout) findViewById(R.id.framelayout);

        // matches is a whole-string regex match, so only the exact value "yes" enables the ad;
        // "Yes" or "yes " does not.
        if (AdConfig.permissionNativeShow.matches("yes")) {
            // There are three cases. A ready ad is shown at once. If no load is running
            // (nativeEnabled is false), the card is hidden but keeps its space and unit A is
            // loaded. If a load is running, nothing is done here.
            if (AdConfig.nativeAd != null && AdConfig.nativeAdLoaded) {
                smallNativeCard.setVisibility(View.VISIBLE);
                Log.e("ads_event--", "load from splash");
                showNativeAdInLayout(adContainer, this);
            } else {
                if (!AdConfig.nativeEnabled) {
                    Log.e("ads_event--", "ads fail from splash");
                    smallNativeCard.setVisibility(View.INVISIBLE);
                    loadNativeAd(AdConfig.nativeIdA);
                } else {
                    Log.e("ads_event--", "ads in progress");
                }
            }
        }

        // The stable/fullscreen layout flags let the content draw under the status bar, and the
        // translucent flag is cleared so that the transparent status bar colour set next is
        // applied.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        this.permissionLayout = (RelativeLayout) findViewById(R.id.permissionImageview);

        permissionScreenVisible = true;
        permissionScreenOpen = true;
        // The interstitial is preloaded only while AdConfig.adInitRequested is false.
        if (!AdConfig.adInitRequested) {
            InterstitialManager.loadAd(Smart_Permission_Activity.this);

        }


        // Request code 1 is the only code that onRequestPermissionsResult acts on.
        this.permissionLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ActivityCompat.requestPermissions(Smart_Permission_Activity.this, getRequiredPermissions(), 1);
            }
        });
        // This is null when the launching intent carries no "currentLang" extra.
        this.currentLang = getIntent().getStringExtra("currentLang");
        Smart_MyApplication.analytics.logEvent("Smart_Permission_Activity_onCreate", new Bundle());
    }

    /**
     * Binds AdConfig.nativeAd rather than a parameter, so that field must be non-null, because
     * bindNativeAdView dereferences it. The view is inflated with no parent, and it replaces
     * whatever the frame held, so repeated calls never stack ads.
     */
    public static void showNativeAdInLayout(FrameLayout frameLayout,  Activity activity) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.lang_google_native, null);
        bindNativeAdView(AdConfig.nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    /**
     * Registers the asset views first and fills them next, then calls setNativeAd last, after the
     * views are registered. A missing body or call-to-action becomes INVISIBLE, which keeps its
     * space; a missing icon becomes GONE and collapses.
     */
    public static void bindNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));



        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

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

        adView.setNativeAd(nativeAd);
    }


    /**
     * For example, SDK 33 gets the media pair and SDK 32 gets the storage pair.
     */
    public static String[] getRequiredPermissions() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ?
                mediaPermissions : storagePermissions;
    }

    protected void onDestroy()
    {
        super.onDestroy();
        // The splash fills this container while it is set, so it is let go with this screen.
        if (adContainer != null && adContainer.getContext() == this) adContainer = null;
        Smart_MyApplication.analytics.logEvent("Smart_Permission_Activity_onDestroy", new Bundle());
    }

    protected void onPause()
    {
        super.onPause();
        Smart_MyApplication.analytics.logEvent("Smart_Permission_Activity_onPause", new Bundle());
    }

    protected void onResume()
    {
        super.onResume();
        Smart_MyApplication.analytics.logEvent("Smart_Permission_Activity_onResume", new Bundle());
    }

    protected void onStart()
    {
        super.onStart();
        Smart_MyApplication.analytics.logEvent("Smart_Permission_Activity_onStart", new Bundle());
    }

    protected void onStop()
    {
        super.onStop();
        Smart_MyApplication.analytics.logEvent("Smart_Permission_Activity_onStop", new Bundle());
    }



    /**
     * bits ^ -1 equals ~bits, so clearing only touches the given bits. For example, bits 0b0100
     * gives the mask ...11111011, and ANDing with it leaves every other flag set.
     */
    public static void setWindowFlag(Activity activity, int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= (bits ^ -1);
        }
        win.setAttributes(winParams);
    }

    public void loadNativeAd(String nativeAdMobId) {
        // nativeEnabled acts as a "load running" flag and nativeAdLoaded blocks a reload while an
        // ad is held, so concurrent or duplicate requests return without doing anything.
        if (!AdConfig.nativeAdLoaded && !AdConfig.nativeEnabled) {
            AdConfig.nativeEnabled = true;
            // nativeLoadPending stays true until a load succeeds, which onAdClosed relies on.
            AdConfig.nativeLoadPending = true;
            AdLoader nativeAdLoader = new AdLoader.Builder(this, nativeAdMobId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // On success the ad is stored globally before it is drawn into the static
                    // adContainer, because showNativeAdInLayout reads AdConfig.nativeAd.
                    smallNativeCard.setVisibility(View.VISIBLE);
                    Log.e("SleepSound--", "Reco_Ada_native_load");
                    AdConfig.nativeAdLoaded = true;
                    AdConfig.nativeLoadPending = false;
                    AdConfig.nativeAd = nativeAd;
                    showNativeAdInLayout(adContainer, Smart_Permission_Activity.this);
                }
            }).withAdListener(new AdListener() {
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // Every failure clears the shared ad state, so a later onCreate sees no ad and
                    // no running load and starts over from unit A.
                    smallNativeCard.setVisibility(View.INVISIBLE);
                    AdConfig.nativeAd = null;
                    AdConfig.nativeAdLoaded = false;
                    AdConfig.nativeEnabled = false;

                    // Retry once with the second ad unit
                    if (!AdConfig.nativeFallbackTried) {
                        // nativeEnabled must be false again or the guard above would skip the
                        // retry. nativeFallbackTried is already true by the time the retry runs,
                        // so a second failure does not retry again.
                        AdConfig.nativeEnabled = false;
                        AdConfig.nativeFallbackTried = true;
                        loadNativeAd(AdConfig.nativeIdB);
                    }
                }

                public void onAdClicked() {
                    super.onAdClicked();
                }

                public void onAdClosed() {
                    super.onAdClosed();
                    // The closed ad is dropped, so nativeAdLoaded and nativeEnabled being false
                    // let the guard in loadNativeAd accept the reload.
                    AdConfig.nativeAd = null;
                    AdConfig.nativeAdLoaded = false;
                    AdConfig.nativeEnabled = false;
                    // nativeLoadPending stays true from the start of a load until one succeeds. The
                    // reload from unit A happens only after a success.
                    if (!AdConfig.nativeLoadPending) {
                        loadNativeAd(AdConfig.nativeIdA);
                    }
                }
            }).build();

            // The content rating goes to AdMob as a network extra under "max_ad_content_rating".
            Bundle extras = new Bundle();
            extras.putString("max_ad_content_rating", AdConfig.contentRating);

            nativeAdLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
        }
    }



    /**
     * Checks the current grant state rather than grantResults: READ_MEDIA_VIDEO covers Android 13
     * and later, WRITE_EXTERNAL_STORAGE covers older versions. Either grant opens the main
     * activity without finishing this one. A denial shows a toast, and the user can tap again.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, Smart__MainActivity.class));
            } else if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, Smart__MainActivity.class));
            } else {
                Toast.makeText(this, "Permission not granted.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
