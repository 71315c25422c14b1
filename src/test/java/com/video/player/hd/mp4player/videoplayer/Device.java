/*
 * Installs the MediaStore stub under the `media` authority and writes a fixed ANDROID_ID into
 * secure settings. `prepare()` must run before any activity that queries either is built.
 */
package com.video.player.hd.mp4player.videoplayer;

import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.media.MediaStoreProvider;

/** What a real device has and Robolectric lacks: a MediaStore over the sample videos, and an ANDROID_ID. */
public final class Device {
    private Device() {
    }

    public static void prepare() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }
}
