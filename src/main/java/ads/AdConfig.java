/*
 * Static fields hold app-wide ad settings shared by the ad classes: ad unit ids, string show
 * flags, runtime state flags and the content rating sent with ad requests. A lazily created
 * singleton wraps the default SharedPreferences of the context that first asked for it. A static
 * helper reports whether any network is connected or connecting.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdConfig {
    Context context;

    public static AdConfig instance;

    public static String historyBannerShow = "__yes";
    public static boolean adInitRequested;
    public static boolean nativeAdLoaded;

    /**
     * Both interstitial managers compare this with matches("yes"). Any other value makes them show
     * a loaded ad at once and skip the splash and request-count checks.
     */
    public static String interstitialMode = "yes";
    public static boolean splashAdsStarted;
    public boolean loaded = false;
    /**
     * The first call creates the instance with its context, and every later call returns that same
     * object with no regard to the context it passes.
     */
    public static AdConfig getInstance(Context mContext) {
        if (instance == null) {
            instance = new AdConfig(mContext);
        }
        return instance;
    }
    public static NativeAd nativeAd;
    /**
     * Sent as the max_ad_content_rating network extra on every interstitial request built by the
     * two managers.
     */
    public static String contentRating = "PG";

    public static boolean nativeEnabled;
    public static boolean nativeFallbackTried;
    public static boolean nativeLoadPending;
    public static String splashFlag = "no";
    public static String rateFlag = "no";
    public static String dfpFlag = "no";
    public static String extraFlag = "yes";
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    public static int screenHeight;
    public static boolean adsInitialized;
    public static boolean appOpenEnabled;
    public static String themeNativeShow = "__yes";
    //Interstitial Config
    public static String folderPlayerNativeShow = "__yes";
    /**
     * Id A is loaded by InterstitialManager.loadAd and id B by
     * ExtraInterstitialManager.loadExtraAd.
     */
    public static String interstitialIdA = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String interstitialIdB = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    //Banner Config
    public static String bannerIdA = "YOUR_BANNER_AD_UNIT_ID";
    public static String bannerIdB = "YOUR_BANNER_AD_UNIT_ID";
    public static String mainBannerShow = "__yes";
    //Native Config
    public static String folderBannerShow = "__yes";
    public static String nativeIdA = "YOUR_NATIVE_AD_UNIT_ID";
    public static String nativeIdB = "YOUR_NATIVE_AD_UNIT_ID";
    public static String nativeIdC = "YOUR_NATIVE_AD_UNIT_ID";
    public static String nativeIdD = "YOUR_NATIVE_AD_UNIT_ID";
    public static String langNativeShow = "__yes";
    //AppOpen Config
    public static String permissionNativeShow = "__yes";
    public static String appOpenIdA = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static String appOpenIdB = "YOUR_APP_OPEN_AD_UNIT_ID";
    public AdConfig(Context mContext) {
        prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        context = mContext;
    }
    public SharedPreferences prefs;

    /**
     * The result is false when there is no active network or when looking up the connectivity
     * service throws; the exception is only printed.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        NetworkInfo networkinfo = null;
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkinfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A network that is still connecting counts here, whereas
        // InterstitialManager.isNetworkConnected requires a finished connection.
        return networkinfo != null && networkinfo.isConnectedOrConnecting();
    }
}
