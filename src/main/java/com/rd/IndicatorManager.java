/*
 * Joins the indicator's drawing and its animation. It owns a DrawManager and an AnimationManager
 * built over the same Indicator data, and it registers itself as the animation's UpdateListener.
 * Each animated value goes to the DrawManager first, and then the listener is told to redraw.
 * Callers reach the parts through the accessor methods.
 */
package com.rd;

import com.rd.animation.AnimationManager;
import com.rd.animation.controller.ValueController;
import com.rd.animation.data.Value;
import com.rd.draw.DrawManager;
import com.rd.draw.data.Indicator;

public class IndicatorManager implements ValueController.UpdateListener {

    interface Listener {
        void onIndicatorUpdated();
    }

    private Listener listener;

    private DrawManager drawManager;
    private AnimationManager animationManager;

    IndicatorManager(Listener listener) {
        this.listener = listener;
        drawManager = new DrawManager();
        // Built after drawManager because it takes drawManager.indicator(); reversing these two
        // lines would dereference a null field.
        animationManager = new AnimationManager(drawManager.indicator(), this);
    }

    @Override
    public void onValueUpdated(Value result) {
        drawManager.updateValue(result);
        // The listener may be null; the value is still stored for drawing either way.
        if (listener != null) listener.onIndicatorUpdated();
    }

    public AnimationManager animate() {
        return animationManager;
    }

    public DrawManager drawer() { return drawManager; }

    public Indicator indicator() { return this.drawManager.indicator(); }
}
