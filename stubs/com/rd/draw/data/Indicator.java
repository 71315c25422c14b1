// Stand-in (stubs/) for a part of the PageIndicatorView library that com.rd.IndicatorManager uses.
package com.rd.draw.data;

/**
 * Stand-in part of PageIndicatorView (com.rd): the indicator's state, its number of dots, where the
 * selected-page marker stands (in pages) and the dots' sizes in pixels.
 */
public class Indicator {
    private int count;
    private float selection;
    private float radius;
    private float spacing;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getSelection() {
        return selection;
    }

    public void setSelection(float selection) {
        this.selection = selection;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Gap between two neighbouring dots. */
    public float getSpacing() {
        return spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }
}
