// Stand-in (stubs/) for Firebase Remote Config, which no registry serves: only what the app calls.
package com.google.firebase.remoteconfig;

import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for Firebase Remote Config. It stands for the values published on the console: a fetch
 * reads key=value lines (java.util.Properties) from the file that the system property
 * "remoteconfig.file" names and makes them active. With no such property or file the fetch fails,
 * as with no server, and the active values stay. A key with no value reads "".
 */
public class FirebaseRemoteConfig {
    private static final String CONFIG_FILE_PROPERTY = "remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Properties active = new Properties();
    /**
     * The last fetch time is kept only in memory, so a new process fetches at once, whereas the
     * SDK stores the last fetch time on the device and throttles across restarts.
     */
    private long lastFetchTime = -1;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** The task's result tells whether the fetched values changed the active ones. */
    public Task<Boolean> fetchAndActivate() {
        long now = SystemClock.elapsedRealtime();
        // A clock behind the last fetch is a new boot (Robolectric starts each test's clock anew).
        if (lastFetchTime >= 0 && now >= lastFetchTime && now - lastFetchTime < settings.getMinimumFetchIntervalInSeconds() * 1000) {
            return Tasks.forResult(false);
        }
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null) {
            return Tasks.forException(new IOException("No remote config: system property " + CONFIG_FILE_PROPERTY + " is not set"));
        }
        Properties fetched = new Properties();
        try (InputStream in = new FileInputStream(new File(path))) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        lastFetchTime = now;
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
