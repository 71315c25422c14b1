/*
 * Turns raw touch events into the players' gesture hooks through a GestureDetector. The inner
 * listener claims every down event so the detector keeps tracking the gesture. It then forwards
 * confirmed single taps, double taps and qualifying horizontal flings to the outer hook methods.
 */
package utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener with hooks for horizontal swipes, single taps and double taps, which do nothing
 * here and are overridden by the players. onTouch feeds every event to a GestureDetector and
 * returns false, so the view still handles the touch itself (a PlayerView shows or hides its
 * controller on a tap).
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
    /**
     * A fling counts as a swipe when it travels more than 100 px, mostly sideways, faster than
     * 100 px/s.
     */
    private static final int SWIPE_DISTANCE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        // The GestureDetector is built on the calling thread, which needs a Looper, normally the
        // main thread, for its tap timing.
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    public void onSingleTap() {
    }

    public void onDoubleTap() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        gestureDetector.onTouchEvent(motionEvent);
        return false;
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown is what lets the detector go on to report taps and flings
            // for this gesture.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // This runs only once the double-tap timeout passes without a second tap, so a double
            // tap never also fires onSingleTap.
            onSingleTap();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // The call is qualified with the outer class because the inner method has the same
            // name and would otherwise call itself.
            OnSwipeTouchListener.this.onDoubleTap();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // e1 is null when the down event of this fling was not seen.
            if (e1 == null) {
                return false;
            }
            float distanceX = e2.getX() - e1.getX();
            float distanceY = e2.getY() - e1.getY();
            // For example, a fling from x=100 to x=300 that moves 40 px vertically at velocityX
            // 800 is a right swipe. A 90 px fling, or one that moves more vertically than
            // sideways, is ignored.
            if (Math.abs(distanceX) > Math.abs(distanceY) && Math.abs(distanceX) > SWIPE_DISTANCE_THRESHOLD
                    && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (distanceX > 0) {
                    onSwipeRight();
                } else {
                    onSwipeLeft();
                }
                // Only the detector sees this return value; onTouch still returns false for every
                // event.
                return true;
            }
            return false;
        }
    }
}
