// Stand-in (stubs/) for a part of the PageIndicatorView library that com.rd.IndicatorManager uses.
package com.rd.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rd.animation.data.Value;
import com.rd.draw.data.Indicator;

/**
 * Stand-in part of PageIndicatorView (com.rd): the draw manager. It holds the indicator's
 * state, applies each new value to it and draws it: one outlined dot a page, and a filled dot where
 * the selected-page marker stands (on the selected page's dot when the pager is at rest).
 */
public class DrawManager {
    private final Indicator indicator = new Indicator();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The colours and styles are fixed here, whereas the library takes them from the view's
     * attributes and setters.
     */
    public DrawManager() {
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setColor(0xFF9E9E9E);
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setColor(0xFF1E88E5);
    }

    public Indicator indicator() {
        return indicator;
    }

    public void updateValue(Value value) {
        indicator.setSelection(value.getPosition());
    }

    public int getWidth() {
        int count = indicator.getCount();
        return count == 0 ? 0 : Math.round(count * 2 * indicator.getRadius() + (count - 1) * indicator.getSpacing());
    }

    public int getHeight() {
        return Math.round(2 * indicator.getRadius());
    }

    /** Draws the dots in a row whose top left corner is at (left, top). */
    public void draw(Canvas canvas, float left, float top) {
        float radius = indicator.getRadius();
        float step = 2 * radius + indicator.getSpacing();
        float stroke = radius / 3;
        dotPaint.setStrokeWidth(stroke);
        float y = top + radius;
        for (int i = 0; i < indicator.getCount(); i++) {
            canvas.drawCircle(left + radius + i * step, y, radius - stroke / 2, dotPaint);
        }
        if (indicator.getCount() > 0) {
            canvas.drawCircle(left + radius + indicator.getSelection() * step, y, radius, markerPaint);
        }
    }
}
