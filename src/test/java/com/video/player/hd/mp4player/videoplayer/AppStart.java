/*
 * Launches the app as a launcher tap would and walks through up to ten screens, following each
 * activity the current one starts. For each screen it runs the main looper in one-second steps for
 * up to thirty seconds. At each step it prints the screen's visible texts and saves a PNG of the
 * decor view and of any shown dialog, then prints new toasts. A screen ends when it starts another
 * activity in the app. An implicit intent that leaves the app is printed and dropped, and the walk
 * stops once a screen starts nothing.
 */
package com.video.player.hd.mp4player.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The start command's launcher (the host's part, not a test): Robolectric plays the device. It starts the
 * app as a launcher tap does, from the manifest's Application and MAIN/LAUNCHER activity, with the MediaStore
 * stand-in serving the folder that -Dmedia.dir names, advances the clock so that each screen runs its
 * course, and prints every screen it reached (activity and visible texts), saving a PNG of each under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Identity-based so that each window root is printed and saved only once, even if it is seen
     * again in later seconds or screens; `equals` overrides on views cannot merge two roots.
     */
    private final Set<Object> saved = Collections.newSetFromMap(new IdentityHashMap<>());

    @Test
    public void start() throws Exception {
        // Must run before the activity is built, because the first screen may query the MediaStore
        // or the ANDROID_ID during `setup()`.
        Device.prepare();
        // A device creates the manifest's providers at start; this one attaches ProcessLifecycleOwner.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.video.player.hd.mp4player.videoplayer.lifecycle-process");
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's MAIN/LAUNCHER entry, so the first screen is
        // whatever the manifest declares; a null intent skips the loop entirely.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        int toasts = 0;
        // Capped at ten screens so an app that keeps restarting activities cannot loop forever.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // `setup()` drives create, start, resume and visible, so the window has a decor view
            // before it is snapshotted.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // The screen number prefixes the simple name, for example `3-Foo`, so files of
            // revisited activities do not overwrite each other.
            String name = screen + "-" + type.getSimpleName();
            // Cleared so the inner loop waits for this screen's own next activity rather than
            // reusing the one that launched it.
            intent = null;
            for (int second = 0; second < 30 && intent == null; second++) {
                // Runs tasks already posted, so the first snapshot shows content loaded right
                // after resume.
                ShadowLooper.idleMainLooper();
                show(activity.getWindow().getDecorView(), name);
                List<Dialog> dialogs = ShadowDialog.getShownDialogs();
                for (int i = 0; i < dialogs.size(); i++) {
                    // The list holds every dialog shown so far, so `isShowing()` filters out
                    // dismissed ones; the index keeps names apart, as in `2-Foo-dialog0`.
                    if (dialogs.get(i).isShowing()) show(dialogs.get(i).getWindow().getDecorView(), name + "-dialog" + i);
                }
                // Advancing the clock by one second fires delayed posts such as splash timers;
                // without it a screen waiting on a timer would never move on.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // `toasts` persists across screens, so only toasts shown since the last check are
                // printed; each new one prints the latest toast's text.
                for (; toasts < ShadowToast.shownToastCount(); toasts++) {
                    System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
                }
                // Taking the next started intent consumes it, so the same start is not followed
                // twice.
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
                // An intent without a component, such as a chooser or a view of a link, targets
                // another app; it is reported and the wait on this screen goes on.
                if (intent != null && intent.getComponent() == null) {
                    System.out.println("-> leaves the app: " + intent);
                    intent = null;
                }
            }
        }
    }

    private void show(View root, String name) throws Exception {
        // `add` returns false for a root already seen, so a screen's snapshot is the first state
        // seen for that window; later changes in it are not saved.
        if (saved.add(root)) save(root, name);
    }

    private static void save(View root, String name) throws Exception {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== screen " + name + ": " + texts);
        // A view that was never laid out has width or height 0, which `createBitmap` rejects, so
        // both are raised to at least 1 pixel.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; `mkdirs` is harmless when the folder
        // already exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the tree depth-first in drawing order, so texts appear top-down as the hierarchy nests
     * them. An INVISIBLE or GONE view skips its whole subtree, and empty texts are left out;
     * buttons count because they are TextViews.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
