// Stand-in (stubs/) for a part of the PageIndicatorView library that com.rd.IndicatorManager uses.
package com.rd.animation;

import com.rd.animation.controller.ValueController;
import com.rd.animation.data.Value;
import com.rd.draw.data.Indicator;

/**
 * Stand-in part of PageIndicatorView (com.rd): the animation manager. It turns the pager's scroll
 * position into the marker's position, kept within the indicator's dots, and reports it.
 */
public class AnimationManager {
    private final Indicator indicator;
    private final ValueController.UpdateListener listener;

    public AnimationManager(Indicator indicator, ValueController.UpdateListener listener) {
        this.indicator = indicator;
        this.listener = listener;
    }

    /** position: the page at the pager's left edge; offset: how far (0..1) it is scrolled on. */
    public void moveTo(int position, float offset) {
        // No animation runs here and the marker is set straight to the position, whereas the
        // library animates the marker between dots.
        float last = Math.max(0, indicator.getCount() - 1);
        listener.onValueUpdated(new Value(Math.max(0f, Math.min(last, position + offset))));
    }
}
