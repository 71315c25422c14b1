/*
 * Runs the launch screen: it checks connectivity, gathers ad consent through the User Messaging
 * Platform, initializes Mobile Ads once, copies Firebase Remote Config values into static AdConfig
 * and InterstitialManager fields, and after a 12-second handler delay picks the update dialog, an
 * app-open ad or the next activity. When the device is offline at creation, a dialog offers retry
 * or skip, and its dismiss listener keeps checking every three seconds until the network returns.
 * Most shared state lives in static flags on this class, AdConfig, Smart_SplashOpenAds and
 * InterstitialManager, which onCreate resets. onPause cancels the pending handler runnable and
 * onResume reposts it or restarts the consent request. Two native ad preloads run only on the
 * launches where their preference flags are still at their default.
 */
package com.video.player.hd.mp4player.videoplayer.AddDemo;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Language.Smart_LanguageActivity;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import ads.AdConfig;
import ads.InterstitialManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;

public class Smart_SplashScreenActivity extends AppCompatActivity {

    /**
     * isPaused is set by onPause and read by onResume, so only a return from the background
     * reposts the timer or reshows the offline dialog; isSplashShowed is reset in onCreate and
     * otherwise only logged here.
     */
    public static boolean isPaused = false, isSplashShowed = false;

    /**
     * Holds the view inflated for the most recent ad from loadNativeAd; it is static, so it
     * outlives this activity instance.
     */
    public static NativeAdView nativeAdView;
    /**
     * Set true by every requestConsent call; onResume checks it before asking a second time.
     */
    public static boolean consentRequested = false;

    /**
     * True once the user taps skip in the offline dialog; onResume then reposts the timer instead
     * of showing the dialog again, and onCreate clears it.
     */
    static boolean isSkipped = false;

    /**
     * The one pending delayed task: either the navigation timer built by startTimer or the offline
     * retry check built in the dismiss listener. onPause removes whichever is stored, and onResume
     * may post it again.
     */
    Handler handler;
    Runnable runnable;

    public FirebaseRemoteConfig remoteConfig;
    /**
     * isRetriedNative limits loadNativeAd to one retry with nativeIdD; isConfigFetched becomes
     * true after a successful remote fetch.
     */
    public boolean isRetriedNative = false, isConfigFetched;

    private ConsentInformation consentInformation;
    /**
     * getAndSet makes MobileAds.initialize run at most once per activity, even if the consent
     * callbacks reach initAdsOnce more than once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    AlertDialog noInternetDialog;
    /**
     * True when code dismissed the offline dialog (retry succeeded, skip, onPause). The dismiss
     * listener runs its retry logic only while this is false, that is, after the user closed the
     * dialog some other way.
     */
    boolean dismissHandled;

    /**
     * The update prompt, built fresh by showUpdateDialog and dismissed by onPause.
     */
    Dialog updateDialog;

    /**
     * Posts the single navigation decision, which runs 12000 ms later. Each call creates a new
     * Handler and Runnable and overwrites the fields that onPause uses to cancel it. The checks
     * run in order: the update flag, then a failed app-open load, then ad availability. Only the
     * case where an ad is available, extraFlag is "yes" and adsInitialized is false shows the
     * app-open ad. Every other case either opens the next screen or stops at the update dialog.
     */
    private void startTimer() {

        Log.e("LOG", "starttimer: ");
        // splashAdsStarted is a static once-only guard. The app-open ad is created on the first
        // timer start of the process, and only if none exists yet.
        if (!AdConfig.splashAdsStarted) {
            AdConfig.splashAdsStarted = true;

            if (Smart_SplashOpenAds.appOpenAd == null) {
                new Smart_SplashOpenAds(Smart_MyApplication.getInstance());
            }

        }

        Log.e("LOG", "starttimer:::000::");
        handler = new Handler();

        runnable = new Runnable() {


            @Override
            public void run() {
                Log.e("LOG", "starttimer:::1111::" + AdConfig.splashFlag);

                // splashFlag comes from the "updatenow" config key. When it is "yes", the runnable
                // never navigates: it shows the non-cancelable update dialog, and only that
                // dialog's click handlers lead anywhere.
                if (AdConfig.splashFlag.equals("yes")) {
                    Smart_SplashOpenAds.isAdShowing = true;
                    Log.e("LOG", "starttimer:::222::");
                    showUpdateDialog();

                } else if (Smart_SplashOpenAds.isLoadFailed) {

                    Log.e("LOG", "starttimer:::3333::");

                    openNextScreen();
                } else if (Smart_SplashOpenAds.isAdAvailable()) {
                    Log.e("LOG", "starttimer:::5555::");

                    // matches takes a regex, but for the plain literal "yes" it behaves like
                    // equals.
                    if (AdConfig.extraFlag.matches("yes")) {
                        Log.e("LOG", "starttimer:::6666::");

                        if (!AdConfig.adsInitialized) {
                            Log.e("LOG", "starttimer:::7777::");

                            Smart_SplashOpenAds.showAdIfAvailable(Smart_SplashScreenActivity.this, new Smart_SplashOpenAds.SplashAdCallback() {

                            });
                        } else {
                            Log.e("LOG", "starttimer:::888::");
                            openNextScreen();
                        }
                    } else {
                        Log.e("LOG", "starttimer:::999::");
                        openNextScreen();

                    }

                } else {
                    Log.e("LOG", "starttimer:::999111::");

                    openNextScreen();

                }


            }
        };
        Log.e("LOG", "starttimer:::63636363::");
        // onResume reposts this runnable with the same 12000 ms, so a pause restarts the full wait
        // rather than continuing from the time left.
        handler.postDelayed(runnable, 12000);
    }

    /**
     * getAndSet returns the previous value, so the first call sees false and initializes, and
     * later calls see true and skip it. Both paths still fetch config and call startTimer, so each
     * call schedules another timer.
     */
    private void initAdsOnce() {
        Log.d("ggggg-----", "eeeeeeeee");
        if (isMobileAdsInitializeCalled.getAndSet(true)) {

            Log.d("ggggg-----", "fffffff");
        } else {
            Log.d("ggggg-----", "ggggggggg");
            MobileAds.initialize(this);
        }
        fetchRemoteConfig();
        startTimer();
    }

    /**
     * The dialog's root layout and its button both dismiss it and open the configured store URL,
     * so a tap anywhere in the dialog leads there.
     */
    private void onUpdateLayoutClick(View view) {
        updateDialog.dismiss();

        openPlayStore();
    }

    private void onUpdateButtonClick(View view) {
        updateDialog.dismiss();

        openPlayStore();
    }

    /**
     * A form error does not stop the flow. The timer and config fetch start here, or through
     * initAdsOnce, which also initializes ads, when canRequestAds allows it.
     */
    private void onConsentInfoUpdated(FormError consentError) {
        if (consentError != null) {
            // Consent gathering failed. When ads may still be requested, initAdsOnce below
            // starts the timer and config fetch instead.
            if (!consentInformation.canRequestAds()) {
                startTimer();
                fetchRemoteConfig();
            }
            Log.d("ggggg-----", "bbbbbbb");

            Log.w(
                    ContentValues.TAG,
                    String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
        }

        if (consentInformation.canRequestAds()) {
            Log.d("ggggg-----", "cccccccc");

            initAdsOnce();
        }

    }

    /**
     * Runs after the consent info update succeeds. The SDK shows the form only when it judges one
     * is required, and either way onConsentInfoUpdated receives the form error, or null when there
     * is none.
     */
    private void showConsentFormIfRequired() {
        Log.d("ggggg-----", "aaaaaa1111111111");

        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                this,
                this::onConsentInfoUpdated);

    }

    /**
     * The consent info request itself failed. The flow carries on without calling initAdsOnce, so
     * MobileAds.initialize is not called on this path.
     */
    private void onConsentInfoFailed(FormError consentError) {
        // Consent gathering failed.
        startTimer();
        fetchRemoteConfig();
        Log.w(
                ContentValues.TAG,
                String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
    }

    /**
     * Each loaded ad inflates a new google_native view and replaces the static nativeAdView. On a
     * load failure it retries once with nativeIdD; isRetriedNative is not cleared here, so a
     * second failure ends the attempts.
     */
    private void loadNativeAd(String adKey) {

        Log.e("TAG", "loadGoogleNativeAds: " + adKey);

        AdLoader.Builder builder = new AdLoader.Builder(this, adKey);
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {


                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        // Inflated with the application context and no parent, so the view is not
                        // attached to this screen's layout.
                        nativeAdView = (NativeAdView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.google_native, null, false);

                        Log.e("LOG_TAG", "onNativeAdLoaded: ");
                        populateNativeAdView(nativeAd, nativeAdView);

                    }
                });

        AdLoader adLoader =
                builder
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError adError) {
                                        if (!isRetriedNative) {
                                            isRetriedNative = true;

                                            loadNativeAd(AdConfig.nativeIdD);
                                        }
                                    }
                                })
                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build();


        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Built anew on every call and sized full width by content height. The transparent window
     * background lets the layout draw its own shape, and setCancelable(false) ignores back presses
     * and outside taps.
     */
    private void showUpdateDialog() {

        updateDialog = new Dialog(this);
        updateDialog.setContentView(R.layout.ss__dialog_update);
        updateDialog.getWindow().setGravity(Gravity.CENTER);
        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateDialog.setCancelable(false);
        updateDialog.show();

        // Click listeners are attached after show(); findViewById on a Dialog works once
        // setContentView has run.
        updateDialog.findViewById(R.id.lytDialog).setOnClickListener(this::onUpdateLayoutClick);
        updateDialog.findViewById(R.id.btnUpdateApp).setOnClickListener(this::onUpdateButtonClick);

    }

    /**
     * Registers each asset view with the NativeAdView, fills them, and calls setNativeAd last so
     * the ad binds to views that already hold its content. A missing icon is set to GONE and frees
     * its space. A missing body or call to action is set to INVISIBLE and keeps its space.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

        adView.setBodyView(adView.findViewById(R.id.ad_body));

        MediaView mediaView = adView.findViewById(R.id.ad_media);

        ViewGroup.LayoutParams params2 = mediaView.getLayoutParams();

        // The media view gets one fifth of the screen height, for example 2400 px → 480 px. When
        // called through onCreate's delayed runnable, screenHeight is set just before
        // loadNativeAd.
        params2.height = AdConfig.screenHeight / 5;

        params2.width = ViewGroup.LayoutParams.MATCH_PARENT;

        mediaView.setLayoutParams(params2);

        adView.setMediaView(mediaView);

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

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

        adView.setNativeAd(nativeAd);


    }


    /**
     * Logs, for each signing signature of this package, its "SHA" digest (SHA-1 in the standard
     * providers) Base64-encoded with flag 0. That is Base64.DEFAULT, which ends the text with a
     * newline. Both catch branches only log, so nothing is thrown to the caller.
     */
    public static void printHashKey2(Context pContext) {

        try {

            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext

                    .getPackageName(), PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures) {

                MessageDigest md = MessageDigest.getInstance("SHA");

                md.update(signature.toByteArray());

                Log.e("TAG", "printHashKey() Hash Key: " +

                        new String(android.util.Base64.encode(md.digest(), 0)));


            }

        } catch (NoSuchAlgorithmException e) {

            Log.e("TAG", "printHashKey()", e);

        } catch (Exception e) {

            Log.e("TAG", "printHashKey()", e);

        }

    }


    /**
     * Called from onCreate when online, from the offline dialog's retry paths and from onResume.
     * It sets consentRequested before the asynchronous request and fetches a fresh
     * ConsentInformation each time. Success continues in showConsentFormIfRequired and failure in
     * onConsentInfoFailed.
     */
    private void requestConsent() {
        Smart_SplashScreenActivity.consentRequested = true;
        Log.d("ggggg-----", "aaaaaa");

        // Set tag for under age of consent. false means users are not under age
        // of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                this::showConsentFormIfRequired,
                this::onConsentInfoFailed);


    }

    /**
     * Built only when onCreate finds no network; otherwise noInternetDialog stays null and
     * showNoInternetDialog and dismissNoInternetDialog do nothing.
     */
    private void createNoInternetDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.ss_inetrnet_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        noInternetDialog = builder.create();
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        Button skip = dialogView.findViewById(R.id.skip);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick:::: " + v);

                // Retry proceeds only when the network is up. dismissHandled is set before
                // dismissing so the dismiss listener does not call requestConsent a second time.
                if (isNetworkAvailable()) {
                    dismissHandled = true;
                    dismissNoInternetDialog();
                    requestConsent();

                } else {
                    Toast.makeText(Smart_SplashScreenActivity.this, "Please Check Your Connection!", Toast.LENGTH_SHORT).show();
                }

            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip starts the timer with no consent request and no config fetch, so the timer
                // decides with whatever AdConfig values are already set.
                isSkipped = true;
                dismissNoInternetDialog();
                startTimer();
            }
        });


        // Handles dismissals that code did not mark. If online, it requests consent. Otherwise it
        // posts a check three seconds later that either requests consent or shows the dialog
        // again, and the next user dismissal repeats the cycle.
        noInternetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e("TAG", "pau_res:::isshowingdismiss: " + dismissHandled);
                if (!dismissHandled) {
                    dismissHandled = false;
                    if (isNetworkAvailable()) {
                        requestConsent();

                    } else {
                        // The check is created only when no handler or runnable exists yet, and is
                        // then reused. It sits in the same fields as the timer, so onPause cancels
                        // it too.
                        if (handler == null || runnable == null) {
                            handler = new Handler();
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (isNetworkAvailable()) {
                                        Log.e("TAG", "pau_res:::1111111: " + isPaused);


                                        requestConsent();
                                    } else {
                                        // Showing a dialog on a finishing activity fails, so the
                                        // dialog is shown again only while this activity is still
                                        // alive.
                                        if (!isFinishing()) {
                                            showNoInternetDialog();
                                        }

                                    }
                                }
                            };
                        }

                        handler.postDelayed(runnable, 3000);
                    }
                }

            }
        });

        showNoInternetDialog();
    }

    /**
     * Routes by permission first. A granted READ_MEDIA_VIDEO or READ_EXTERNAL_STORAGE opens the
     * main screen. Otherwise the first such launch, with the preference at its default true, opens
     * the language screen, and later ones open the permission screen. finish() removes the splash
     * from the back stack.
     */
    private void openNextScreen() {
        Smart_SplashOpenAds.isAdShowing = true;
        Log.e("gggggggggg", "starttimer:::issplashshowed::" + isSplashShowed);

        Intent intent;

        SharedPreferences config1 = getSharedPreferences("loaiud", Context.MODE_PRIVATE);

        if (ContextCompat.checkSelfPermission(Smart_SplashScreenActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {

            intent = new Intent(Smart_SplashScreenActivity.this, Smart__MainActivity.class);

        } else if (ContextCompat.checkSelfPermission(Smart_SplashScreenActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            intent = new Intent(Smart_SplashScreenActivity.this, Smart__MainActivity.class);

        } else if (config1.getBoolean("lemaer", true)) {
            // commit writes synchronously, so the flag is stored before the next activity starts
            // and the language screen is chosen only once.
            config1.edit().putBoolean("lemaer", false).commit();
            intent = new Intent(Smart_SplashScreenActivity.this, Smart_LanguageActivity.class);

        } else {
            intent = new Intent(Smart_SplashScreenActivity.this, Smart_Permission_Activity.class);

        }
        startActivity(intent);

        finish();
    }

    /**
     * Runs only when nativeAdLoaded and nativeEnabled are both false. nativeEnabled is set
     * true at once so a second call cannot start a parallel load. nativeLoadPending stays true
     * until a load succeeds.
     */
    public void loadSplashNativeAd(String splashNativeId) {

        if (!AdConfig.nativeAdLoaded && !AdConfig.nativeEnabled) {
            AdConfig.nativeEnabled = true;
            AdConfig.nativeLoadPending = true;
            AdLoader adLoader = new AdLoader.Builder(this, splashNativeId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    Log.e("SleepSound--", "Reco_Ada_native_load");
                    AdConfig.nativeAdLoaded = true;
                    AdConfig.nativeLoadPending = false;
                    AdConfig.nativeAd = ad;
                    Log.e("ads_event--", "load from splash11");
                    // If the permission screen has already registered its container, the new ad is
                    // shown there at once; otherwise it stays in AdConfig.nativeAd.
                    if (Smart_Permission_Activity.adContainer != null) {
                        Log.e("ads_event--", "load from splash1111");
                        Smart_Permission_Activity.showNativeAdInLayout(Smart_Permission_Activity.adContainer, Smart_SplashScreenActivity.this);

                    }
                }

            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Log.e("ads_event--", "onAdFailedToLoad: " + adError.getMessage());
                    AdConfig.nativeAd = null;
                    AdConfig.nativeAdLoaded = false;
                    AdConfig.nativeEnabled = false;
                    // Both flags are cleared before the retry so the guard at the top of this
                    // method passes again. nativeFallbackTried is set true first, so the fallback
                    // to nativeIdB is tried only once while that flag stays true.
                    if (!AdConfig.nativeFallbackTried) {
                        AdConfig.nativeEnabled = false;
                        AdConfig.nativeFallbackTried = true;

                        loadSplashNativeAd(AdConfig.nativeIdB);

                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }


                @Override
                public void onAdClicked() {
                    super.onAdClicked();

                    AdConfig.nativeAd = null;
                    AdConfig.nativeAdLoaded = false;
                    AdConfig.nativeEnabled = false;
                    // nativeLoadPending is false after a successful load, so clicking a loaded ad
                    // clears it and starts a fresh load of nativeIdA.
                    if (!AdConfig.nativeLoadPending) {
                        loadSplashNativeAd(AdConfig.nativeIdA);

                    }
                }

            }).build();

            // The content rating from remote config is sent as an AdMob network extra; before a
            // successful fetch it is whatever AdConfig already holds.
            Bundle extras = new Bundle();
            extras.putString("max_ad_content_rating", AdConfig.contentRating);
            AdRequest request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            adLoader.loadAd(request);
        }
    }

    /**
     * dismissHandled is set right after dismiss(). The dialog delivers its dismiss listener
     * through a message posted to the main thread, so the listener sees true and skips its retry.
     */
    public void dismissNoInternetDialog() {
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            noInternetDialog.dismiss();
            dismissHandled = true;
        }
    }

    /**
     * Returns the MD5 of the ANDROID_ID bytes as 32 uppercase hex characters. A missing MD5
     * provider is rethrown as an unchecked exception.
     */
    public String getHashedDeviceId() {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        messageDigest.update(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID).getBytes());
        byte[] digest = messageDigest.digest();
        StringBuffer s = new StringBuffer();
        for (byte b : digest) {
            // Masking with 0xFF turns a signed byte into 0..255 so negative values do not expand
            // to eight hex digits. For example, -1 → 255 → "ff", and 10 → "a", which the loop pads
            // to "0a"; the final result is uppercased.
            String h = Integer.toHexString(b & 0xFF);
            while (h.length() < 2) {
                h = "0" + h;
            }
            s.append(h);
        }
        return s.toString().toUpperCase();
    }

    /**
     * Opens AdConfig.playStoreUrl with ACTION_VIEW. If starting that activity throws, it retries
     * with the same URL through a browser selector intent.
     */
    public void openPlayStore() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse((AdConfig.playStoreUrl)));
            this.startActivity(intent);
        } catch (Exception e3) {
            e3.printStackTrace();
            String playStoreUrl = AdConfig.playStoreUrl;
            Intent intent2 = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
            intent2.setData(Uri.parse(playStoreUrl));
            this.startActivity(intent2);
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available, so the consent request may start
        // before traffic can flow.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * super is not called, so the back key never closes the splash; it only logs the event and
     * drops the stored app-open ad.
     */
    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        Smart_MyApplication.analytics.logEvent("SplashActivity_onBackPressed", bundle);
        Smart_SplashOpenAds.appOpenAd = null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ss_splashscreen);

        // Logs the hashed device ID on each creation.
        Log.e("ggggg-----", "getDeviceIdd()___" + getHashedDeviceId());
        // The consent request or the offline dialog starts first. The flag resets further down
        // still happen before any consent callback, because those callbacks arrive later on the
        // main thread.
        if (isNetworkAvailable()) {
            requestConsent();

        } else {
            createNoInternetDialog();
        }

        printHashKey2(this);

        SharedPreferences config2 = getSharedPreferences("keysara", Context.MODE_PRIVATE);

        // Runs only while this preference key still has its default true, which is cleared at
        // once. Three seconds later it records the screen height and loads a native ad with
        // nativeIdC, reading the ID at that moment, whether or not the config fetch has finished
        // by then.
        if (config2.getBoolean("arilwa", true)) {
            config2.edit().putBoolean("arilwa", false).commit();
            Handler handler2;

            handler2 = new Handler();
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    AdConfig.screenHeight = displayMetrics.heightPixels;

                    loadNativeAd(AdConfig.nativeIdC);


                }
            }, 3000);


        }

        SharedPreferences config3 = getSharedPreferences("loascvhi", Context.MODE_PRIVATE);

        // A second once-only guard in a separate preference file. It starts loadSplashNativeAd
        // with whatever nativeIdA holds three seconds later.
        if (config3.getBoolean("uegdgfsd", true)) {
            config3.edit().putBoolean("uegdgfsd", false).commit();
            Handler handler3;

            handler3 = new Handler();
            handler3.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadSplashNativeAd(AdConfig.nativeIdA);


                }
            }, 3000);


        }

        Window view = getWindow();
        WindowManager.LayoutParams params = view.getAttributes();
        // Hides the navigation bar in immersive mode for the splash window.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        view.setAttributes(params);

        // Resets the interstitial counters to local defaults. A successful fetchRemoteConfig
        // overwrites disabledMarker, clickThreshold, cooldownDuration and adShown.
        InterstitialManager.disabledMarker = 2;
        InterstitialManager.clickCount = 0;
        InterstitialManager.clickThreshold = 1;
        InterstitialManager.cooldownDuration = 40000;
        InterstitialManager.cooldownRunning = false;
        InterstitialManager.adShown = false;

        Smart_AppOpenManagerNew.isShowingAd = true;

        Smart_SplashOpenAds.isAdShowing = false;
        Smart_SplashOpenAds.isNavigated = false;
        Smart_SplashOpenAds.appOpenAd = null;

        isPaused = false;
        isSkipped = false;
        isSplashShowed = false;
        // Clearing nativeEnabled lets loadSplashNativeAd's guard pass again, but nativeAdLoaded is
        // not reset, so an ad already loaded in this process still blocks a new load.
        AdConfig.nativeEnabled = false;


        Bundle bundle2 = new Bundle();
        Smart_MyApplication.analytics.logEvent("SplashActivity_onCreate", bundle2);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Bundle bundle = new Bundle();
        Smart_MyApplication.analytics.logEvent("SplashActivity_onDestroy", bundle);
        // Drops the static app-open ad reference when the splash is destroyed.
        Smart_SplashOpenAds.appOpenAd = null;

    }

    @Override
    protected void onPause() {
        super.onPause();
        Bundle bundle = new Bundle();
        Smart_MyApplication.analytics.logEvent("SplashActivity_onPause", bundle);

        Log.e("TAG", "onPause:::: " + handler);

        // The update dialog is dismissed on pause. Because the timer runnable stays stored after
        // it runs, onResume reposts it, and 12 seconds later the dialog appears again if
        // splashFlag is still "yes".
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        dismissNoInternetDialog();

        // Set only after both dialogs are closed and the pending runnable, timer or retry check,
        // is removed, so onResume knows it must restart something.
        isPaused = true;
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        Smart_MyApplication.analytics.logEvent("SplashActivity_onResume", bundle);
        Log.e("TAG", "pau_res:::: " + isPaused);

        // Only a resume after a pause does anything, so the first onResume after onCreate leaves
        // the flow to onCreate.
        if (isPaused) {
            isPaused = false;

            if (isNetworkAvailable()) {
                dismissNoInternetDialog();
                Log.d("ggggg-----", "reume 111");
                // A splash opened offline starts its flow now; else the timer that onPause
                // cancelled starts again.
                if (consentInformation == null) {
                    requestConsent();
                } else if (handler != null && runnable != null) {
                    handler.postDelayed(runnable, 12000);
                }

                if (consentInformation != null && !consentInformation.isConsentFormAvailable()) {
                    Log.d("ggggg-----", "reume 222");
                    if (!consentRequested) {
                        requestConsent();
                        Log.d("ggggg-----", "reume 333");
                    }
                }

            } else {
                Log.e("TAG", "onResume: "+isSkipped);

                if(isSkipped){
                    dismissNoInternetDialog();
                    Log.e("TAG", "onResume00:::: "+isSkipped);
                    // The timer that onPause cancelled starts again.
                    if (handler != null && runnable != null) {
                        handler.postDelayed(runnable, 12000);
                    }

                    Log.d("ggggg-----", "reume 111");

                    if (consentInformation != null && !consentInformation.isConsentFormAvailable()) {
                        Log.d("ggggg-----", "reume 222");
                        if (!consentRequested) {
                            requestConsent();
                            Log.d("ggggg-----", "reume 333");
                        }
                    }

                }else {
                    // onPause left dismissHandled true, so it is cleared here; otherwise the next
                    // user dismissal would skip the listener's retry logic. If the dialog was
                    // never built, the show call does nothing.
                    dismissHandled = false;

                    showNoInternetDialog();
                }

            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Bundle bundle = new Bundle();
        Smart_MyApplication.analytics.logEvent("SplashActivity_onStart", bundle);
    }


    /**
     * A minimum fetch interval of 0 makes each call go to the server rather than reuse a cached
     * fetch. On success every value is copied into static fields that other screens read.
     */
    public void fetchRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build());

        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    isConfigFetched = true;
                    // Prefixing with "" turns each result into a String value before it is stored.
                    AdConfig.appOpenIdA = "" + remoteConfig.getString("SPLASH_APPOPENADS");
                    AdConfig.appOpenIdB = "" + remoteConfig.getString("APPOPENADS");
                    AdConfig.interstitialIdA = "" + remoteConfig.getString("GOOGLE_INSTER");
                    AdConfig.interstitialIdB = "" + remoteConfig.getString("GOOGLE_INSTER_EXTRA");
                    AdConfig.bannerIdA = "" + remoteConfig.getString("GOOGLE_BANNER");
                    AdConfig.bannerIdB = "" + remoteConfig.getString("GOOGLE_BANNER_EXTRA");


                    AdConfig.interstitialMode = "" + remoteConfig.getString("Forteen_Sec_Timer");
                    AdConfig.contentRating = "" + remoteConfig.getString("max_ad_content_rating");


                    AdConfig.nativeIdA = "" + remoteConfig.getString("GOOGLE_SMALL_NATIVE_BANNER");
                    AdConfig.nativeIdB = "" + remoteConfig.getString("GOOGLE_SMALL_NATIVE_BANNER_EXTRA");

                    AdConfig.nativeIdC = "" + remoteConfig.getString("GOOGLE_NATIVE");
                    AdConfig.nativeIdD = "" + remoteConfig.getString("GOOGLE_NATIVE_EXTRA");


                    AdConfig.langNativeShow = "" + remoteConfig.getString("BNative_LangAct");
                    AdConfig.permissionNativeShow = "" + remoteConfig.getString("SNative_PermissionAct");
                    AdConfig.themeNativeShow = "" + remoteConfig.getString("SNative_ThemeAct");
                    AdConfig.folderPlayerNativeShow = "" + remoteConfig.getString("SNative_FolderplayerAct");
                    AdConfig.historyBannerShow = "" + remoteConfig.getString("Sbanner_historyact");
                    AdConfig.mainBannerShow = "" + remoteConfig.getString("Sbanner_Mainact");
                    AdConfig.folderBannerShow = "" + remoteConfig.getString("Sbanner_Folderfragment");


                    // parseInt needs these keys to hold decimal integers. An empty or non-numeric
                    // value throws here, after the AdConfig strings above have already been
                    // stored.
                    InterstitialManager.disabledMarker = Integer.parseInt("" + remoteConfig.getString("ginter_max_inter_ads_show"));

                    InterstitialManager.clickThreshold = Integer.parseInt("" + remoteConfig.getString("ginter_gapbetweentwointer"));
                    InterstitialManager.cooldownDuration = Integer.parseInt("" + remoteConfig.getString("ginter_CountDownTimer"));
                    // parseBoolean yields true only for "true" in any letter case; any other value
                    // gives false.
                    InterstitialManager.adShown = Boolean.parseBoolean("" + remoteConfig.getString("firsttime"));




                    AdConfig.splashFlag = "" + remoteConfig.getString("updatenow");
                    AdConfig.playStoreUrl = "" + remoteConfig.getString("playstore_link");

                    Log.e("fi----", "SPLASH_APPOPENADS---" + remoteConfig.getString("SPLASH_APPOPENADS"));
                    Log.e("fi----", "APPOPENADS---" + remoteConfig.getString("APPOPENADS"));
                    Log.e("fi----", "GOOGLE_INSTER---" + remoteConfig.getString("GOOGLE_INSTER"));
                    Log.e("fi----", "GOOGLE_INSTER_EXTRA---" + remoteConfig.getString("GOOGLE_INSTER_EXTRA"));
                    Log.e("fi----", "GOOGLE_NATIVE---" + remoteConfig.getString("GOOGLE_NATIVE"));
                    Log.e("fi----", "GOOGLE_NATIVE_EXTRA---" + remoteConfig.getString("GOOGLE_NATIVE_EXTRA"));
                    Log.e("fi----", "GOOGLE_SMALL_NATIVE_BANNER---" + remoteConfig.getString("GOOGLE_SMALL_NATIVE_BANNER"));
                    Log.e("fi----", "GOOGLE_SMALL_NATIVE_BANNER_EXTRA---" + remoteConfig.getString("GOOGLE_SMALL_NATIVE_BANNER_EXTRA"));
                    Log.e("fi----", "GOOGLE_BANNER---" + remoteConfig.getString("GOOGLE_BANNER"));
                    Log.e("fi----", "GOOGLE_BANNER_EXTRA---" + remoteConfig.getString("GOOGLE_BANNER_EXTRA"));
                    Log.e("fi----", "BNative_LangAct---" + remoteConfig.getString("BNative_LangAct"));
                    Log.e("fi----", "SNative_PermissionAct---" + remoteConfig.getString("SNative_PermissionAct"));
                    Log.e("fi----", "SNative_ThemeAct---" + remoteConfig.getString("SNative_ThemeAct"));
                    Log.e("fi----", "SNative_FolderplayerAct---" + remoteConfig.getString("SNative_FolderplayerAct"));
                    Log.e("fi----", "Sbanner_historyact---" + remoteConfig.getString("Sbanner_historyact"));
                    Log.e("fi----", "Sbanner_Mainact---" + remoteConfig.getString("Sbanner_Mainact"));
                    Log.e("fi----", "Sbanner_Folderfragment---" + remoteConfig.getString("Sbanner_Folderfragment"));
                    Log.e("fi----", "max_ad_content_rating---" + remoteConfig.getString("max_ad_content_rating"));
                    Log.e("fi----", "ginter_CountDownTimer---" + remoteConfig.getString("ginter_CountDownTimer"));
                    Log.e("fi----", "ginter_max_inter_ads_show---" + remoteConfig.getString("ginter_max_inter_ads_show"));
                    Log.e("fi----", "ginter_gapbetweentwointer---" + remoteConfig.getString("ginter_gapbetweentwointer"));
                    Log.e("fi----", "firsttime---" + remoteConfig.getString("firsttime"));
                    Log.e("fi----", "updatenow---" + remoteConfig.getString("updatenow"));
                    Log.e("fi----", "playstore_link---" + remoteConfig.getString("playstore_link"));

                    // rateFlag is not set in this method. When it is "yes", the current app-open
                    // ad is dropped and Smart_SplashOpenAds is constructed again after the new IDs
                    // are stored, with isLoading cleared first.
                    if (AdConfig.rateFlag.matches("yes")) {
                        Smart_SplashOpenAds.appOpenAd = null;

                        Log.e("gggggggggggggggg", "getdata:::000:::22:: " + AdConfig.rateFlag);

                        Smart_SplashOpenAds.isLoading = false;
                        new Smart_SplashOpenAds(Smart_MyApplication.getInstance());
                    }


                } else {
                    // On failure only a toast appears; AdConfig keeps its earlier values, and the
                    // timer still runs its decision with them.
                    Toast.makeText(Smart_SplashScreenActivity.this, "Fetch Failed",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Does nothing when the dialog was never built or is already showing, so repeated calls from
     * the retry check do not stack dialogs.
     */
    public void showNoInternetDialog() {
        if (noInternetDialog != null && !noInternetDialog.isShowing()) {
            noInternetDialog.show();
        }
    }

}
