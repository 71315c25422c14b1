// Stand-in (stubs/) for a part of the PageIndicatorView library that com.rd.IndicatorManager uses.
package com.rd.animation.data;

/**
 * Stand-in part of PageIndicatorView (com.rd): one indicator value, the position of the
 * selected-page marker counted in pages (1.5 lies halfway between the second and third dot).
 */
public class Value {
    private final float position;

    public Value(float position) {
        this.position = position;
    }

    public float getPosition() {
        return position;
    }
}
