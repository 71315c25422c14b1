// Stand-in (stubs/) for a part of the PageIndicatorView library that com.rd.IndicatorManager uses.
package com.rd.animation.controller;

import com.rd.animation.data.Value;

/**
 * Stand-in part of PageIndicatorView (com.rd): the value controller's callback, through which
 * com.rd.IndicatorManager is told each new indicator value.
 */
public interface ValueController {

    interface UpdateListener {
        void onValueUpdated(Value value);
    }
}
