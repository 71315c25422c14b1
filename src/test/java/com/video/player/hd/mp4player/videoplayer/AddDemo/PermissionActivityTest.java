/*
 * Checks the permission screen. A tap on the permission view requests the media permissions, and
 * the answer leads either to the main screen or to a toast. tapAndAnswer plays the system's part:
 * it grants in the shadow application when told to, then passes matching results to
 * onRequestPermissionsResult.
 */
package com.video.player.hd.mp4player.videoplayer.AddDemo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.video.player.hd.mp4player.videoplayer.Device;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private Smart_Permission_Activity activity;

    @Before
    public void setUp() {
        Device.prepare();
        activity = Robolectric.buildActivity(Smart_Permission_Activity.class).setup().get();
    }

    /** Taps the screen and answers the system's request as the user would; returns what was asked. */
    private String[] tapAndAnswer(boolean grant) {
        activity.findViewById(R.id.permissionImageview).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (grant) {
            // Granting in the shadow application makes later permission checks report granted,
            // which matches the results passed below.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        // 0 and -1 are PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED; there is one
        // result per requested permission.
        java.util.Arrays.fill(results, grant ? 0 : -1);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Idling runs anything the result handler posted, such as the next screen's start or the
        // toast.
        ShadowLooper.idleMainLooper();
        return request.requestedPermissions;
    }

    /** The screen last started in the app (the system's permission dialog is none). */
    private String startedScreen() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An intent without a component is not an app screen, so it counts as nothing started.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theTapRequestsTheMediaPermissionsAndGrantingOpensTheMainScreen() {
        String[] asked = tapAndAnswer(true);

        // assertArrayEquals compares by position, so the request order is part of the check.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, asked);
        assertEquals(Smart__MainActivity.class.getName(), startedScreen());
    }

    @Test
    public void denyingSaysPermissionNotGranted() {
        tapAndAnswer(false);

        assertEquals("Permission not granted.", ShadowToast.getTextOfLatestToast());
        assertNull(startedScreen());
    }
}
